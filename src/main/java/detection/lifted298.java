/*
 * Node test run by collect_all. It evaluates the expression in u_173 with the visited subterm as
 * argument and, on success, contributes eval's result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted298 extends Strategy 
{ 
  
  /**
   * The same reference object as the creator's x_173. If it is unbound, every subterm fails.
   */
  TermReference u_173; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // term is env or one of its subterms, as visited by collect_all; it becomes the env of the
    // node test.
    if(u_173.value == null) return null;
    term = eval_0_1.instance.invoke(context, u_173.value, term);
    // A failing test leaves this subterm out of the collected list.
    if(term == null) return null;
    return term;
  }

}
