/*
 * Delegates the structural test to a fresh lifted269 that shares n_281, then binds or checks t_144
 * against the term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted267 extends Strategy
{ 
  
  TermReference n_281;
  TermReference t_144;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Matches Att(Name(n_281), _, _), as lifted269 does, and binds t_144 to the Att, which the
    // caller reads.
    lifted269 match = new lifted269();
    match.n_281 = n_281;
    if(match.invoke(context, current) == null)
    { 
      return null;
    }
    // An unbound t_144 takes the term. One already bound must equal it, or the whole match fails
    // even though the pattern matched.
    if(t_144.value == null)
    { 
      t_144.value = current;
    }
    else if(t_144.value != current && !t_144.value.match(current))
    { 
      return null;
    }
    return current;
  }
}
