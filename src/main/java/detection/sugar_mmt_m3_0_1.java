/*
 * Runs lifted27 top-down over the input, with m3 wrapped in a TermReference and handed to it
 * through its e_58 field. A new lifted27 is built for each call, so separate calls never share m3.
 * A failure at any node fails the whole call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm m3)
  { 
    TermReference m3Reference = new TermReference(m3);

    context.push("sugar_mmt_m3_0_1");

    lifted27 lifted = new lifted27();
    lifted.e_58=m3Reference;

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
