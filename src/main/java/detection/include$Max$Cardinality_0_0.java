/*
 * Rewrites the whole term top-down with lifted109, visiting each node before its children.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all") public class include$Max$Cardinality_0_0 extends Strategy 
{ 
  public static include$Max$Cardinality_0_0 instance = new include$Max$Cardinality_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("includeMaxCardinality_0_0");
    // topdown_1_0 fails as soon as lifted109 fails at any node, and in that case the whole
    // strategy fails.
    term = topdown_1_0.instance.invoke(context, term, lifted109.instance);
    if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    
    context.popOnSuccess();
    return term;
  }
}
