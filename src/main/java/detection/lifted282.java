/*
 * Wraps adds$Removal with the terms in n_162 and o_162, so the pair test can be handed to a list
 * strategy as a predicate. On success its result is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted282 extends Strategy
{ 
  
  TermReference n_162;
  TermReference o_162;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Accepts the Addition of o_162 that pairs with the Removal at n_162 (adds$Removal).
    current = adds$Removal_0_2.instance.invoke(context, current, n_162.value, o_162.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
