/*
 * Stateless strategy exposed as one shared instance; since it reads no field, the same object
 * serves every caller.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted16 extends Strategy
{ 
  public static final lifted16 instance = new lifted16();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The input is discarded, and the strategy always succeeds with detect.const0, the message prefix for debug_1_0.
    current = detect.const0;
    return current;
  }
}
