/*
 * Ignores its input and always succeeds with the constant detect.const7.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted392 extends Strategy 
{ 
  
  /**
   * There are no fields, so one shared instance serves every caller.
   */
  public static final lifted392 instance = new lifted392(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The UMinus node handed in by split_2_0 is ignored. const7 (the int 0) is the left value of
    // subt, so UMinus(e) yields 0 minus e.
    term = detect.const7;
    return term;
  }

}
