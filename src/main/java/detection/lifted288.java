/*
 * Closure that re-enters b_453 with the strategy in d_453, so b_453 can pass its own recursion as
 * a strategy argument.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted288 extends Strategy
{ 
  
  /**
   * A strategy rather than a term reference, handed straight to b_453.
   */
  Strategy d_453;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The recursive call of b_453 with the same visit strategy d_453, so every subterm is visited
    // bottom-up before its parent.
    current = b_453.instance.invoke(context, current, d_453);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
