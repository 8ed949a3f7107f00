/*
 * Constant strategy with no fields, so the single static instance is shared by every caller.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted505 extends Strategy
{ 
  public static final lifted505 instance = new lifted505();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The input is discarded, and the strategy always succeeds with detect.const48, the message prefix for debug_1_0.
    current = detect.const48;
    // The shared constant itself is returned, not a copy of it.
    return current;
  }
}
