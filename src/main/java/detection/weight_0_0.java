/*
 * Gets a term's weight from its annotation when possible and otherwise computes it. It fails only
 * when both strategies fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
   public static weight_0_0 instance = new weight_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("weight_0_0");
    IStrategoTerm original = term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    // The failed lookup left term null, so the original input is restored before compute$Weight is
    // tried.
    term = original;
    term = compute$Weight_0_0.instance.invoke(context, term);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  } 
}
