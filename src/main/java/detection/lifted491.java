/*
 * Chains two steps: derive$Transformation$Sub_0_1 with f_175's value, then bound$On$Weight_0_1
 * with g_175's value on that result; it succeeds only if both do.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted491 extends Strategy
{ 
  
  TermReference f_175;
  TermReference g_175;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The substitution derivation at path f_175. Unlike the others it takes no bound, so the
    // candidate is kept only when its weight is above the bound g_175.
    current = derive$Transformation$Sub_0_1.instance.invoke(context, current, f_175.value);
    if(current != null)
    { 
      // Runs only after the first step succeeded, so the bound is checked on the derived term and
      // not on the input.
      current = bound$On$Weight_0_1.instance.invoke(context, current, g_175.value);
      if(current != null)
      { 
        return current;
      }
    }
    return null;
  }
}
