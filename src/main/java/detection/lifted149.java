/*
 * Node-tagging step with no shared instance; g_80 holds the annotation constructor and has to be
 * bound before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.new_0_0;

final class lifted149 extends Strategy
{ 
  
  TermReference g_80;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Every node gets the annotation g_80(id) with a fresh id, so nodes that are otherwise equal
    // can be told apart when a located node is matched.
    IStrategoTerm id = new_0_0.instance.invoke(context, current);
    // new_0_0 yields a fresh name on each call; if it fails, the node is not annotated and this
    // strategy fails.
    if(id != null)
    { 
      // create_anno takes the constructor and the id and yields the node with the new annotation;
      // a failure there also fails this strategy.
      current = create_anno_0_2.instance.invoke(context, current, g_80.value, id);
      if(current != null)
      { 
        return current;
      }
    }
    return null;
  }
}
