/*
 * Checks the term's constructor and, on a match, returns a prebuilt constant instead of building a
 * new term; the context push and its matching pop keep the trace balanced on both paths.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Rule Removal(_) -> Removal(): turns the detection form of a removal, which carries the removed
 * node for weighting, into the regular removal that transform_0_2 applies. Any other term fails.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detectionRemovalToRegularRemoval_0_0");
    // The type check comes first, so the cast runs only on application terms and never on lists,
    // strings or numbers.
    if (term.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      // The argument of the input is dropped, and every call returns the same shared object.
      term = detect.constRemoval0;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
