/*
 * Delegates to derive$Transformation_0_2 with h_176's and c_176's values as its two term
 * arguments, in that order; its result, or its failure, becomes this strategy's.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted499 extends Strategy
{ 
  
  TermReference h_176;
  TermReference c_176;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Derives the transformations for one (old, new) argument pair at the extended path h_176,
    // within bound c_176.
    current = derive$Transformation_0_2.instance.invoke(context, current, h_176.value, c_176.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
