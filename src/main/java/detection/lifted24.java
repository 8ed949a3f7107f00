/*
 * Stateless strategy whose result is a fixed term. Nothing is read from the context or from the
 * input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted24 extends Strategy
{ 
  /**
   * With no per-call state, one shared instance is enough.
   */
  public static final lifted24 instance = new lifted24();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The input is discarded, and the strategy always succeeds with detect.const2, the message prefix for debug_1_0.
    current = detect.const2;
    return current;
  }
}
