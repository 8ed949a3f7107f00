/*
 * Runs one top-down pass over the term for each element of list, in list order, with lifted206
 * holding key and the current element. An empty list returns the term unchanged. Each later pass
 * works on the output of the earlier passes.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all") public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm list)
  {
    // key is wrapped in a reference so that the lifted strategy can share it; the recursive call
    // passes it on unwrapped as keyAsTerm.value.
    TermReference keyAsTerm = new TermReference(key);
    context.push("insert_all_before_0_2");
    IStrategoTerm saved = term;
    term = list;
    // This branch is entered when list is anything other than an empty list, so an argument that
    // is not a list reaches the check below and fails.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = saved;
        TermReference x = new TermReference();
        IStrategoTerm xs = null;
        term = list;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
        
        if (x.value == null)
          x.value = ((IStrategoList)term).head();
        else if (x.value != ((IStrategoList)term).head() && !x.value.match(((IStrategoList)term).head()))
          {
            context.popOnFailure();
            return null;
          }
        
        xs = ((IStrategoList)term).tail();
        term = saved;
        // insert the head element, then recurse on the remaining elements
        lifted206 insertBefore = new lifted206();
        insertBefore.m_279 = keyAsTerm;
        insertBefore.n_94 = x;
        term = topdown_1_0.instance.invoke(context, term, insertBefore);
        // A failed pass or a failed recursive call makes the whole call fail. Example: for list
        // [p, q] the term goes through a pass with p, then a pass with q, and the empty tail ends
        // the recursion.
        if (term == null || (term = invoke(context, term, keyAsTerm.value, xs)) == null)
          {
            context.popOnFailure();
            return null;
          }
      }
    else
      term = saved;
    
    context.popOnSuccess();
    return term;
  }
}
