/*
 * Filter predicate that evaluates the condition held in r_172 with the element as argument, then
 * returns the element rather than eval's result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted344 extends Strategy 
{ 
  
  TermReference r_172; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // term is one element of the predicate subject's result; the condition is evaluated with it
    // as env.
    if(r_172.value == null) return null;
    // Saved before term is overwritten by eval, because it is the value handed back.
    IStrategoTerm element = term;
    term = eval_0_1.instance.invoke(context, r_172.value, element);
    // Failing here is what makes the enclosing filter drop this element.
    if(term == null) return null;
    // The element itself is kept; the condition's result (a pair, for Eq) only signals success.
    term = element;
    return term;
  }

}
