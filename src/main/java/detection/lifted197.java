/*
 * Per-node visitor that rewrites one target node; h_92 holds the target and i_92 the rewrite, and
 * both are bound before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted197 extends Strategy
{ 
  
  Strategy i_92;
  TermReference h_92;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Kept so the original node can be returned when i_92 fails.
    IStrategoTerm input = current;
    // Applies i_92 to the node that matches the target h_92 (identifier annotations make it
    // unique); every other node, and a failure of i_92, leave the node unchanged.
    if(h_92.value == current || h_92.value.match(current))
    { 
      current = i_92.invoke(context, current);
      if(current != null)
      { 
        return current;
      }
    }
    // This strategy never returns null, so a traversal that calls it on every node is never
    // aborted.
    return input;
  }
}
