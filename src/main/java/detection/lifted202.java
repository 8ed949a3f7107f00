/*
 * Removes from a list every element equal to the term bound in d_94, and passes any other kind of
 * term through untouched, so it can run at every node of a traversal.
 */
package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted202 extends Strategy
{ 
  
  /**
   * Read here, never bound, so it must hold a term before invoke.
   */
  TermReference d_94;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Drops the elements that match d_94 from a list (filter(not(?d))). topdown reaches the
    // located node through its enclosing list. Other terms, and lists without d_94, are returned
    // unchanged.
    if(current.getTermType() != IStrategoTerm.LIST)
    { 
      return current;
    }
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)current; !l.isEmpty(); l = l.tail())
    { 
      IStrategoTerm element = l.head();
      // The identity comparison is a quick check; match then compares the terms structurally.
      if(d_94.value != element && !d_94.value.match(element))
      { 
        kept.add(element);
      }
    }
    // For a list, the subterm count is its length, so equal counts mean nothing was dropped and
    // the original instance is returned. For [a, b, a] with d_94 = a, kept is [b] and a new
    // one-element list is built.
    if(kept.size() == current.getSubtermCount())
    { 
      return current;
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[kept.size()]));
  }
}
