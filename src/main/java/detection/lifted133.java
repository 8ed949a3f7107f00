/*
 * Logs the current term with severity detect.constCritical0, message detect.const19 and the term
 * held in e_77, then passes log_0_3's result to exit_0_0; if the log call fails, the exit is
 * skipped.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted133 extends Strategy 
{ 

  /**
   * This must be set by the creator before invoke; its value is read here, not bound.
   */
  TermReference e_77; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm logged, result; 

    // Log a critical message and exit
    logged = log_0_3.instance.invoke(context, term, detect.constCritical0, detect.const19, e_77.value);
    if (logged != null)
    { 
      result = exit_0_0.instance.invoke(context, logged);
      if (result != null)
      { return result; 
      }
    }
    
    return null;
  }

  }
