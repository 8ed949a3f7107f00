/*
 * Returns the second element of a list or of a pair: [a, b, c] gives b and (a, b) gives b. A list
 * is tried first. Lists with fewer than two elements, tuples of any other size and all other terms
 * fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  
  public static snd_0_0 instance = new snd_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    IStrategoTerm tail = null;
    IStrategoTerm second = null;
    IStrategoTerm original = term;
    // second element of a list with at least two elements
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList) term).isEmpty())
      {
        tail = ((IStrategoList) term).tail();
        if(tail.getTermType() == IStrategoTerm.LIST)
        {
          if(!((IStrategoList) tail).isEmpty())
          {
            second = ((IStrategoList) tail).head();
            term = second;
            return term;
          }
        }
        
      }
    }
    
    // second element of a pair
    term = original;
    // Non-lists and lists shorter than two reach this point; those that are not tuples fail here,
    // and so does a tuple with three elements.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.push("snd_0_0");
      context.popOnFailure();
      return null;
    }
    
    second = term.getSubterm(1);
    term = second;
    return term;
  }
}
