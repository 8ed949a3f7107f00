/*
 * Operand callback for split_2_0. It ignores its input and evaluates the expression in t_170
 * against the term held in r_281, returning that value.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted383 extends Strategy 
{ 
  
  TermReference t_170; 
  /**
   * Read and never bound here; only t_170 is checked for being unbound before the call.
   */
  TermReference r_281; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // split_2_0 hands in the Lt node itself, which is not used. The left operand is evaluated
    // in eval's env, read through the shared envRef.
    if(t_170.value == null) return null;
    term = eval_0_1.instance.invoke(context, t_170.value, r_281.value);
    // A failing operand makes split, and so the Lt form, fail.
    if(term == null) return null;
    return term;
  }

}
