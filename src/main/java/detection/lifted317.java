/*
 * Filter callback that evaluates the expression in l_173 against one child and keeps eval's result
 * in place of the child itself.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted317 extends Strategy 
{ 
  
  /**
   * If unbound, every child fails and is dropped.
   */
  TermReference l_173; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // term is one direct child of env (an element, for a list env); it becomes the env of the
    // node test.
    if(l_173.value == null) return null;
    term = eval_0_1.instance.invoke(context, l_173.value, term);
    // filter keeps the test's result and drops the children for which it fails.
    if(term == null) return null;
    return term;
  }

}
