/*
 * Passes the term in a_162 as the argument of advance$Transformation and returns its result
 * unchanged, so it can serve as a repeated step.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted273 extends Strategy
{ 
  
  TermReference a_162;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // One Addition/Removal to Move merge at the head of the list; repeat in the caller reapplies it.
    current = advance$Transformation_0_1.instance.invoke(context, current, a_162.value);
    // A null result is what ends a repeat in the caller.
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
