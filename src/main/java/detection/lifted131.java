/*
 * Replaces the head of a non-empty list with the result of to_upper_0_0 on it, keeping the tail
 * and the list's own annotations. It fails with null for a non-list, an empty list, or a head that
 * to_upper_0_0 rejects.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class lifted131 extends Strategy 
{ 

  public static final lifted131 instance = new lifted131();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm list)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm upperHead, result; 
    IStrategoTerm head, tail; 
    IStrategoList annos, tailList; 

    if (list.getTermType() != IStrategoTerm.LIST
      || ((IStrategoList)list).isEmpty())
    {
      return null;
    }
    
    head = ((IStrategoList)list).head();
    tail = ((IStrategoList)list).tail();
    annos = list.getAnnotations();
    
    // Upper-case the head and keep the tail and annotations
    upperHead = to_upper_0_0.instance.invoke(context, head);
    if (upperHead != null)
    { 
      // checkListTail yields null for a tail that is not a list, which fails the strategy.
      tailList = Term.checkListTail(tail);
      if (tailList == null)
      {
        return null;
      }
      
      // Re-annotating carries the original cons cell's annotations over to the rebuilt list.
      result = factory.annotateTerm(factory.makeListCons(upperHead, tailList), Term.checkListAnnos(factory, annos));
      return result; 
    }
    
    return null;
  }

  }
