/*
 * Constant strategy with no fields; its single static instance can serve every caller.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted516 extends Strategy
{ 
  public static final lifted516 instance = new lifted516();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The input is discarded, and the strategy always succeeds with detect.const61, the usage line of the "-i" option.
    current = detect.const61;
    // The shared constant object is returned as it is.
    return current;
  }
}
