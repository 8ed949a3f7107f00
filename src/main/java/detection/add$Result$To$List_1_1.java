/*
 * s runs first, on t, and only then is the current term checked to be a list, so a non-list input
 * still runs s before failing. Term.checkListTail gives the input as a list or null, and
 * makeListCons puts the result at the head.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy {
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  /**
   * Applies s to t, not to the current list, and puts the result in front of the list. Fails when
   * s fails or the current term is not a list.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t) {
    final ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm list = null;
    IStrategoTerm result = null;
    list = term;
    term = s.invoke(context, t);
    if (term != null) {
      result = term;
      IStrategoList tail = Term.checkListTail(list);
      if (tail != null) {
        // For input [b, c], with s producing a, the result is [a, b, c].
        term = termFactory.makeListCons(result, tail);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
