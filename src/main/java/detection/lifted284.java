/*
 * Stateless wrapper that applies detection$Removal$To$Regular$Removal under try. It succeeds on
 * any input, returning the input itself where the conversion fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted284 extends Strategy
{ 
  /**
   * There are no fields, so one shared instance serves all callers.
   */
  public static final lifted284 instance = new lifted284();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Turns the detection form of a removal into the regular one; other terms stay unchanged.
    current = try_1_0.instance.invoke(context, current, detection$Removal$To$Regular$Removal_0_0.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
