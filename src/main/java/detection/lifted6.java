/*
 * Wraps localize_transformation_0_0 in try_1_0 so that a failed match never fails the caller; the
 * strategy holds no state and is shared through instance.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted6 extends Strategy
{ 
  public static final lifted6 instance = new lifted6();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Groups transformations that share a first step (localize_transformation); other terms stay unchanged.
    current = try_1_0.instance.invoke(context, current, localize_transformation_0_0.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
