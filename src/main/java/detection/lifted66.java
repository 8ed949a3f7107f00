/*
 * Logs message at critical level with the fixed text detect.const6, then calls the library exit
 * strategy. A null from either call becomes a failure of this strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted66 extends Strategy
{ 
  
  TermReference message;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = log_0_3.instance.invoke(context, current, detect.constCritical0, detect.const6, message.value);
    if(current != null)
    { 
      // exit runs only after logging succeeds, so the message is recorded before the program
      // stops.
      current = exit_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        return current;
      }
    }
    return null;
  }
}
