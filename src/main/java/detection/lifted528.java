/*
 * Passes the current term to aux_$Nr$Nodes together with the term held in nodeCount. Returns its
 * result, or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted528 extends Strategy
{ 
  
  TermReference nodeCount;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = aux_$Nr$Nodes_0_1.instance.invoke(context, current, nodeCount.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
