/*
 * Applies lifted521 through try, which falls back to the original term when lifted521 fails. This
 * strategy therefore succeeds whenever try does.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted520 extends Strategy
{ 
  public static final lifted520 instance = new lifted520();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = try_1_0.instance.invoke(context, current, lifted521.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
