/*
 * Passes the current term to aux_$Editor$Transformation$Input together with the term held in
 * input. Returns its result, or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted529 extends Strategy
{ 
  
  TermReference input;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = aux_$Editor$Transformation$Input_0_1.instance.invoke(context, current, input.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
