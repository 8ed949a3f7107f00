/*
 * Reports an error message and then fails in every case.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

@SuppressWarnings("all") public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("errf_0_1");
    // report the error, then always fail
    term = err_0_1.instance.invoke(context, term, message);
    // The result of err_0_1 is ignored; the strategy fails whether or not err_0_1 succeeded.
    context.popOnFailure();
    return null;
  }
}
