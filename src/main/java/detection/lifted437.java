/*
 * Hands s_168's term to eval_0_1 with r_281's value as term argument and succeeds with its result,
 * or fails when eval_0_1 does.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted437 extends Strategy 
{ 
  
  TermReference s_168; 
  /**
   * Passed through unchecked; only s_168 is tested for null.
   */
  TermReference r_281; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // split_2_0 hands in the Union node itself, which is not used. The left operand is evaluated
    // in eval's env, read through the shared envRef.
    if(s_168.value == null) return null;
    term = eval_0_1.instance.invoke(context, s_168.value, r_281.value);
    // A failing operand makes split, and so the Union form, fail.
    if(term == null) return null;
    return term;
  }

}
