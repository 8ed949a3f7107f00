/*
 * Binds j_78 to the first term it sees, and from then on succeeds, returning the term unchanged,
 * only for terms identical to or matching that bound value.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted134 extends Strategy 
{ 

  TermReference j_78; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if (j_78.value == null)
      {
        j_78.value = term;
      }
    else if (j_78.value != term && !j_78.value.match(term))
      {
        return null;
      }
    
    return term;
  }

  }
