/*
 * Steps a stored progress counter each time it runs and hands back its input term unchanged. It
 * reads the counter through $Progress$Indicator$Counter_0_0, creating it with detect.const7 if the
 * read fails. It then compares the counter with MaxCount using gt_0_0. Below the limit the counter
 * is incremented; above it, detect.const18 is printed and the counter goes back to detect.const7.
 * The new value is stored through set$Progress$Indicator$Counter_0_0. If any step fails, a failure
 * is reported with the current stack frame names.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Generated strategy: progressIndicator(|MaxCount)
 * Steps the progress counter; once it passes MaxCount, prints and resets it.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 
  /**
   * Callers use this shared instance. The class has no fields, so the counter's state lives only
   * behind the counter get and set strategies.
   */
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm MaxCount_0)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    // This frame must be popped on every return, with popOnSuccess or popOnFailure, and each
    // return below does so.
    context.push("progressIndicator_0_1");
    // The input is kept aside because term is overwritten by every call, and the input term is
    // what gets returned.
    IStrategoTerm input = term;
    IStrategoTerm initial = detect.const7;
    // read the counter, initialising it when it is not set yet
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, initial);
    if(term == null)
    {
      // When the counter cannot be read, it is stored with the initial value, and that value then
      // serves as the current count.
      term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial);
    }
    step:
    {
      if(term != null)
      {
        result = term;
        // gt succeeds only when the counter is strictly greater than MaxCount. A counter equal to
        // MaxCount is still incremented, and the print happens on the next call, once it exceeds
        // the limit.
        term = factory.makeTuple(result, MaxCount_0);
        term = gt_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // Increments the saved counter in result, because term now holds the null left by the
          // failed gt.
          term = inc_0_0.instance.invoke(context, result);
          if(term == null)
          {
            break step;
          }
        }
        else
        {
          // counter passed MaxCount: print and reset it
          term = fprint_0_0.instance.invoke(context, detect.const18);
          if(term == null)
          {
            break step;
          }
          // The reset value is the same constant the counter was created with.
          term = detect.const7;
        }
        // Stores either the incremented or the reset value; success returns the untouched input.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = input;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // On failure the report refers to the original input, not to an intermediate value.
    term = input;
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
    {
      failedTerm.value = term;
    }
    else if(failedTerm.value == term || failedTerm.value.match(term))
    {
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    // report_failure gets the context's frame names, and lifted133 carries the failed term for the
    // message.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {
      lifted133 failureMessage = new lifted133();
      failureMessage.e_77 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, failureMessage);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    // If reporting succeeds, the strategy still succeeds and returns its input.
    result = input;
    context.popOnSuccess();
    return result;
  }
}
