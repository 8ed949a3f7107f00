/*
 * Computes the type's name through type$Name and uses it to match or bind n_161.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted272 extends Strategy
{ 
  
  TermReference n_161;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;
    // Accepts a type whose name (type$Name) is n_161 and returns the type unchanged.
    current = type$Name_0_0.instance.invoke(context, input);
    if(current == null)
    { 
      return null;
    }
    // An unbound n_161 is set to this name. Once it is bound, later calls sharing the reference
    // accept only types whose name is equal; for example, once it is bound to "A", a type named
    // "B" fails.
    if(n_161.value == null)
    { 
      n_161.value = current;
    }
    else if(n_161.value != current && !n_161.value.match(current))
    { 
      return null;
    }
    return input;
  }
}
