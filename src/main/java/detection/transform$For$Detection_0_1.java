/*
 * First rewrites the transformation term by running lifted284 top-down over it. Then it applies
 * the rewritten transformation to m3 through transform_0_1 and returns the resulting model. A
 * failure in either stage returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm m3)
  { 
    context.push("transformForDetection_0_1");

    current=topdown_1_0.instance.invoke(context, current, lifted284.instance);
    if(current!=null)
    {
      current=transform_0_1.instance.invoke(context, current, m3);
      if(current!=null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  }

}
