/*
 * Passes the current term to aux_$Progress$Indicator$Counter together with the term held in
 * counter. Returns its result, or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted526 extends Strategy
{ 
  
  TermReference counter;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, current, counter.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
