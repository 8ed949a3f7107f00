/*
 * Negated form of the removes$Addition test with c_163 and g_163. Elements for which it holds
 * fail; others come back unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted281 extends Strategy
{ 
  
  TermReference c_163;
  TermReference g_163;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;
    // The negation of lifted275, so filter drops the Removal that pairs with the Addition.
    current = removes$Addition_0_2.instance.invoke(context, current, c_163.value, g_163.value);
    if(current != null)
    { 
      return null;
    }
    // current is null here, so the saved input is returned.
    return input;
  }
}
