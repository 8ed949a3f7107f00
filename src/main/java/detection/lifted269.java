/*
 * Structural test used by lifted267. It checks the constructors from the outer term down to the
 * name string and fails at the first mismatch.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted269 extends Strategy
{ 
  
  TermReference n_281;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Accepts Att(Name(n_281), _, _) and returns it unchanged; anything else fails.
    if(current.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)current).getConstructor())
    { 
      return null;
    }
    // The first child must be a Name node; the other two children are never examined.
    IStrategoTerm name = current.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)name).getConstructor())
    { 
      return null;
    }
    name = name.getSubterm(0);
    // n_281 must already be bound. With n_281 = "x", Att(Name("x"), ...) passes and Att(Name("y"),
    // ...) fails.
    if(n_281.value != name && !n_281.value.match(name))
    { 
      return null;
    }
    return current;
  }
}
