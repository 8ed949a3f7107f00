/*
 * Applies derive$Transformation$Id_0_1 to the current term with f_175's value as term argument and
 * passes its result or failure straight back.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted490 extends Strategy
{ 
  
  /**
   * Its value is passed on without a null check.
   */
  TermReference f_175;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The identity derivation at path f_175: no transformations when old and new are equal.
    current = derive$Transformation$Id_0_1.instance.invoke(context, current, f_175.value);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
