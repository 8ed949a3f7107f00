package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Computes the location one level above path by removing its last step once with
 * remove$Last$Step_0_0 and resolving the result against the saved ast with get$Location_0_1,
 * returning null if either call fails.
 */
public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) { 
    context.push("getParentLocation_0_1");
    IStrategoTerm ast = null;
    ast = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term != null) {
      term = get$Location_0_1.instance.invoke(context, ast, term);
      if (term != null) {
        context.popOnSuccess();
        return term;        	
      }
    }
    context.popOnFailure();
    return null;    
  }
}
