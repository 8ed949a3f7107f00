/*
 * Stateless wrapper that applies chop$A$Path under try. It succeeds on any input, giving back the
 * input itself where chop$A$Path fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted228 extends Strategy
{ 
  /**
   * There are no fields, so one shared instance serves all callers.
   */
  public static final lifted228 instance = new lifted228();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Drops the first step of an APath (chop$A$Path); other terms stay unchanged.
    current = try_1_0.instance.invoke(context, current, chop$A$Path_0_0.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
