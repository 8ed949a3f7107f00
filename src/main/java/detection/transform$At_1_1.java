/*
 * Runs lifted197 top-down over the input, giving it the strategy s in field i_92 and the target,
 * wrapped in a TermReference, in field h_92. A new lifted197 per call keeps these values per
 * invocation, and a failure anywhere fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm target)
  { 
    TermReference targetReference = new TermReference(target);

    context.push("transformAt_1_1");

    lifted197 lifted = new lifted197();
    lifted.i_92=s;
    lifted.h_92=targetReference;

    current=topdown_1_0.instance.invoke(context, current, lifted);
    if(current==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }

}
