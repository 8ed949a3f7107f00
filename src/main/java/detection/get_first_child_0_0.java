/*
 * Returns a child of the term that lifted134 is applied to, taken from the reference the lifted
 * strategy is given.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    TermReference firstChildTerm = new TermReference();
    lifted134 captureChild = new lifted134();
    captureChild.j_78 = firstChildTerm;
    // SRTS_one tries the children left to right and stops at the first one for which captureChild
    // succeeds; a term with no children fails.
    term = SRTS_one.instance.invoke(context, term, captureChild);
    // Success of SRTS_one is not enough on its own, because the result comes from the reference,
    // so an unset reference also fails.
    if (term == null || firstChildTerm.value == null)
      {
        context.popOnFailure();
        return null;
      }
    
    // The child stored in the reference is returned, not the rebuilt term that SRTS_one produced.
    term = firstChildTerm.value;
    context.popOnSuccess();
    return term;
  }
}
