/*
 * Compares a term's constructor, obtained through SSL_get_constructor, with the one in h_79,
 * returning the term when they differ and null when they match.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted145 extends Strategy 
{ 

  TermReference h_79; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm cons; 

    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); 
    
    // The first constructor seen is recorded; only terms with a different constructor are kept
    if (h_79.value == null)
      {
        // The first term seen is dropped too, so lifted143 applied to [A(1), B(2), A(3)] keeps
        // only B(2).
        h_79.value = cons;
      }
    else if (h_79.value != cons && !h_79.value.match(cons))
      {
        return term;
      }
    
    return null;
  }

  }
