package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Computes the location four levels above path in the ast by applying remove$Last$Step_0_0 four
 * times and resolving what remains with get$Location_0_1. The ast is kept apart from term, which
 * carries the shortened path. The first failure, whether a removal or the lookup, makes the result
 * null.
 */
public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) { 
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm ast = null;
    ast = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term != null) {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term != null) {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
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
      }
    }
    context.popOnFailure();
    return null;    
  }
}
