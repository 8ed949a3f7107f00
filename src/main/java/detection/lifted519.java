/*
 * Ignores its input and always succeeds with the constant detect.const62, so every caller gets
 * that fixed term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted519 extends Strategy
{ 
  public static final lifted519 instance = new lifted519();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = detect.const62;
    return current;
  }
}
