/*
 * Stateless wrapper that applies simplify$A$Path$Component under try. It succeeds on any input,
 * giving back the input itself where the inner strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted257 extends Strategy
{ 
  /**
   * There are no fields, so one shared instance serves all callers.
   */
  public static final lifted257 instance = new lifted257();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Simplifies one Step (simplify$A$Path$Component); other terms stay unchanged.
    current = try_1_0.instance.invoke(context, current, simplify$A$Path$Component_0_0.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
