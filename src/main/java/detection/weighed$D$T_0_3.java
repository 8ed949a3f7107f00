/*
 * Sets the weight bound from the bound argument, then derives a transformation from the pair
 * (first, second) and returns that result. The incoming term is ignored. The bound step's result
 * matters only for whether it succeeds, and a failure in either step makes the whole call fail
 * with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weighed$D$T_0_3 extends Strategy 
{ 
   public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm bound) { 
    ITermFactory factory = context.getFactory();
    context.push("weighedDT_0_3");
    // The current term is replaced by bound, so the value the strategy was applied to never takes
    // part.
    term = bound;
    term = set$Weight$Bound_0_0.instance.invoke(context, term);
    if (term != null) {
      term = factory.makeTuple(new IStrategoTerm[]{first, second});
      term = derive$Transformation_0_0.instance.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  } 
}
