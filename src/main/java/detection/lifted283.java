/*
 * Negated form of the adds$Removal test with n_162 and o_162. Elements for which it holds fail;
 * others come back unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted283 extends Strategy
{ 
  
  TermReference n_162;
  TermReference o_162;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;
    // The negation of lifted282, so filter drops the Addition that pairs with the Removal.
    current = adds$Removal_0_2.instance.invoke(context, current, n_162.value, o_162.value);
    if(current != null)
    { 
      return null;
    }
    // current is null here, so the saved input is returned.
    return input;
  }
}
