/*
 * Computes the location two levels above path by removing the last step twice with
 * remove$Last$Step_0_0 and resolving the result against the saved ast with get$Location_0_1. A
 * failure at any step gives null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) { 
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm ast = null;
    ast = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term != null) {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term != null) {
        term = get$Location_0_1.instance.invoke(context, ast, term);
        if (term != null) {
          context.popOnSuccess();
          return term;        	
        }
      }
    }
    context.popOnFailure();
    return null;    
  }
}
