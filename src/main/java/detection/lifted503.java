/*
 * Forwards the current term to add$Result$To$List with the held strategy and the term in value.
 * Its result, or null on failure, is returned unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted503 extends Strategy
{ 
  
  Strategy strategy;
  TermReference value;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = add$Result$To$List_1_1.instance.invoke(context, current, strategy, value.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
