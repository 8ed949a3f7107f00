/*
 * invoke wraps the private recursive count in a context push and pop and turns the resulting Java
 * int into an int term through the factory; count is static and keeps no state.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Nodes_0_0 extends Strategy 
{ 

  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  /**
   * The number of nodes of a term, as an int: 1 for the term itself plus the nodes of its
   * subterms (arguments, tuple elements, list elements). A string or a number counts 1. Never
   * fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory factory = context.getFactory();
    context.push("nrNodes_0_0");
    // No failure path is needed, since count always returns a number.
    term = factory.makeInt(count(term));
    context.popOnSuccess();
    return term; 
  }

  private static int count(IStrategoTerm term)
  {
    // Example: F(G(), [1,2]) counts 1 for F, 1 for G, 1 for the list and 1 for each element, 5 in
    // all; the list's cons cells are not counted one by one.
    int n = 1;
    // A list is walked by head and tail, since getSubterm(i) on a list steps through i tails.
    if (term.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
        n += count(list.head());
    else
      for (int i = 0; i < term.getSubtermCount(); i++)
        n += count(term.getSubterm(i));
    return n;
  }
}
