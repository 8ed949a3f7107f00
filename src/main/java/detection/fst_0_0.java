/*
 * Returns the head of a non-empty list or the first element of a 2-tuple, and fails for anything
 * else.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm first = null;
    // A list is tried first; an empty list goes on to the tuple check and then fails.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        term = first;
      }
    else
      {
        term = result;
        IStrategoTerm tupleFirst = null;
        // Any tuple that does not have exactly two elements fails, and so does any term that is
        // not a tuple.
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          {
            // The frame is pushed only on this failure path so that the push and the pop stay
            // balanced; the success paths never touch the stack.
            context.push("fst_0_0");
            context.popOnFailure();
            return null;
          }
        tupleFirst = term.getSubterm(0);
        term = tupleFirst;
      }
    
    return term;
  }
}
