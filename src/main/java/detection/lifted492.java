/*
 * Passes the current term to derive$Transformation$Cons_0_2 with the values of f_175 and g_175 as
 * its two term arguments, in that order, and returns its result or failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted492 extends Strategy
{ 
  
  TermReference f_175;
  TermReference g_175;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Derives per argument for two terms with the same constructor, at path f_175 within bound g_175.
    current = derive$Transformation$Cons_0_2.instance.invoke(context, current, f_175.value, g_175.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
