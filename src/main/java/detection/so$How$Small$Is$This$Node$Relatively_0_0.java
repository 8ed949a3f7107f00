/*
 * Computes detect.const27 minus the ratio of nr$Nodes_0_0 to $Nr$Nodes_0_0, both applied to the
 * input term. The first count is saved and the input restored before the second count runs. divr
 * then divides the two counts as reals, and subt subtracts the quotient from the constant. If any
 * step fails, the whole strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm nodeCount = null;
    IStrategoTerm original = null;
    original = term;
    if((term = nr$Nodes_0_0.instance.invoke(context, term)) != null)
    {
      nodeCount = term;
      term = original;
      if((term = $Nr$Nodes_0_0.instance.invoke(context, term)) != null)
      {
        // The pair order makes nodeCount the numerator, so counts 5 and 20 give 0.25.
        term = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});
        if((term = divr_0_0.instance.invoke(context, term)) != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{detect.const27, term});
          if((term = subt_0_0.instance.invoke(context, term)) != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
