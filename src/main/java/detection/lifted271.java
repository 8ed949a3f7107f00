/*
 * Negated constructor test. A success of has_constructor becomes a failure, and a failure becomes
 * success with the original term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted271 extends Strategy
{ 
  
  TermReference n_149;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;
    // Keeps only the annotations whose constructor name is not n_149: a match fails the element.
    current = has_constructor_0_1.instance.invoke(context, current, n_149.value);
    if(current != null)
    { 
      return null;
    }
    // current is null at this point, so the saved input is what gets returned.
    return input;
  }
}
