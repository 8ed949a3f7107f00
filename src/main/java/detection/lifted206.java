/*
 * Wraps insert_before so that a traversal can apply it at every node: a node where the insertion
 * fails is passed through as it was.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted206 extends Strategy
{ 
  
  TermReference m_279;
  TermReference n_94;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;
    // n_94 is one located anchor and m_279 the term to add (as add$At$Locator passes them). At the
    // list that holds the anchor, m_279 is inserted just before it; when the node is the anchor
    // list itself, m_279 is appended. Every other node comes back unchanged.
    current = insert_before_0_2.instance.invoke(context, current, m_279.value, n_94.value);
    // A null result means nothing was inserted at this node. Falling back to the saved input keeps
    // the traversal from failing.
    if(current != null)
    { 
      return current;
    }
    return input;
  }
}
