/*
 * Applies lifted6 at the root of the input and then, through topdown_1_0, to every subterm of each
 * rewritten result. The call returns null if lifted6 fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_0_0 extends Strategy 
{ 
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    context.push("sugar_mmt_0_0");

    current=topdown_1_0.instance.invoke(context, current, lifted6.instance);
    if(current==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }

}
