/*
 * Wraps has_constructor so it can be passed as a strategy argument. The name is taken from o_281
 * at call time.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted270 extends Strategy
{ 
  
  /**
   * Must be bound before invoke.
   */
  TermReference o_281;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Accepts an annotation whose constructor name is o_281, returning it unchanged.
    current = has_constructor_0_1.instance.invoke(context, current, o_281.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
