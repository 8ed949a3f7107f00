/*
 * Map callback that evaluates the expression in j_174 with the current element as its argument.
 * Eval's result replaces the element.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted291 extends Strategy 
{ 
  
  TermReference j_174; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // term is one element of the Step head's list result; it becomes the env of the Step tail,
    // read through eval's stepTail reference.
    if(j_174.value == null) return null;
    // The expression is the term eval runs on, and the element goes in as its term argument.
    term = eval_0_1.instance.invoke(context, j_174.value, term);
    // A failing element makes map, and so this Step form, fail. The result should be a list,
    // because eval concatenates the per-element results.
    if(term == null) return null;
    return term;
  }

}
