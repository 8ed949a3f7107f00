/*
 * Evaluates the term held in r_169 through eval_0_1, with r_281's value as term argument, and
 * returns the outcome; a null from the reference or from eval_0_1 becomes failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted394 extends Strategy 
{ 
  
  TermReference r_169; 
  TermReference r_281; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // split_2_0 hands in the UMinus node itself, which is not used. The negated operand, the right
    // value of subt, is evaluated in eval's env, read through the shared envRef.
    if(r_169.value == null) return null;
    // The incoming term is replaced and is not the input to eval_0_1.
    term = eval_0_1.instance.invoke(context, r_169.value, r_281.value);
    // A failing operand makes split, and so the UMinus form, fail.
    if(term == null) return null;
    return term;
  }

}
