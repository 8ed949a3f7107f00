/*
 * Operand callback for split_2_0. It ignores its input and evaluates the expression in j_171
 * against the term held in r_281, returning that value.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted372 extends Strategy 
{ 
  
  TermReference j_171; 
  /**
   * Read and never bound here; only j_171 is checked for being unbound before the call.
   */
  TermReference r_281; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // split_2_0 hands in the Gt node itself, which is not used. The left operand is evaluated
    // in eval's env, read through the shared envRef.
    if(j_171.value == null) return null;
    term = eval_0_1.instance.invoke(context, j_171.value, r_281.value);
    // A failing operand makes split, and so the Gt form, fail.
    if(term == null) return null;
    return term;
  }

}
