/*
 * Simplifies a whole term by running lifted257 at every node bottom-up, handling children before
 * their parent, and returns the rewritten term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
  
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("simplifyAPath_0_0");
    // bottomup fails if lifted257 fails at any node, and this strategy then fails too.
    if((term = bottomup_1_0.instance.invoke(context, term, lifted257.instance)) == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
