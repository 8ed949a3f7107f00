/*
 * Failure handler that reports the term held in u_61 and then stops the program. The incoming term
 * is only handed on to the log and exit calls; it is not inspected.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted38 extends Strategy
{ 
  
  TermReference u_61;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Logs the failed term u_61 at critical severity with detect.const6, then ends the program
    // through exit_0_0. Null results only if either call fails.
    current = log_0_3.instance.invoke(context, current, detect.constCritical0, detect.const6, u_61.value);
    if(current != null)
    { 
      // exit runs only after the log call has succeeded.
      current = exit_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        return current;
      }
    }
    return null;
  }
}
