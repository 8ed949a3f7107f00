/*
 * Passes the current term to aux_$Transformation$Detection$Weight$Bound together with the term
 * held in bound. Returns its result, or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted527 extends Strategy
{ 
  
  TermReference bound;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, current, bound.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
