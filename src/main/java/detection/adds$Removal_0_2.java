/*
 * Takes a Transformation and checks its operation. If the operation is an Addition of target, it
 * asks last$Index$Difference_0_0 about the pair (replacement, locator), where the locator is the
 * subterm at position 0, named source here. target is compared first by reference and then by
 * match, so a structurally equal term also counts.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy {
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  /**
   * Acts as a test. It returns the transformation unchanged only when its body is Addition of
   * target and last$Index$Difference_0_0 accepts (replacement, source). Every other case fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm replacement, IStrategoTerm target) {
    final ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm source = null;
    IStrategoTerm transformation = null;
    transformation = term;
    if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
      source = term.getSubterm(0);
      IStrategoTerm body = term.getSubterm(1);
      // only an addition of the target counts
      if (body.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)body).getConstructor()
          && (body.getSubterm(0) == target || target.match(body.getSubterm(0)))) {
        // The tuple puts replacement first and the transformation's locator second;
        // last$Index$Difference_0_0 receives it as its subject.
        term = termFactory.makeTuple(new IStrategoTerm[]{replacement, source});
        // Only whether this call succeeds matters, because the result is replaced by the original
        // transformation.
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if (term != null) {
          term = transformation;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // A non-Transformation input, another operation, another target or a refusal all end here.
    context.popOnFailure();
    return null;
  }
}
