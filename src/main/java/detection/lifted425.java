/*
 * Runs eval_0_1 over d_169's term with r_281's value as its term argument and yields that result;
 * the input term plays no part.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted425 extends Strategy 
{ 
  
  TermReference d_169; 
  /**
   * Handed to eval_0_1 without a null check of its own.
   */
  TermReference r_281; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // split_2_0 hands in the Div node itself, which is not used. The right operand is evaluated
    // in eval's env, read through the shared envRef.
    if(d_169.value == null) return null;
    term = eval_0_1.instance.invoke(context, d_169.value, r_281.value);
    // A failing operand makes split, and so the Div form, fail.
    if(term == null) return null;
    return term;
  }

}
