/*
 * Removes each element of a list from a model in turn: remove$From$Model_0_1 removes the head, and
 * the recursive call passes the updated model on to the tail. Any failing step fails the whole
 * call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy {
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm input = term;
    // an empty list leaves the model unchanged
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
      term = input;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      // A non-list term gets past the empty test above and fails here, so only lists are accepted.
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      term = remove$From$Model_0_1.instance.invoke(context, model, head);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      // For [a, b], a is removed first, that model goes to the call for [b], and [] returns it
      // unchanged.
      term = invoke(context, tail, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      term = model;
    }
    context.popOnSuccess();
    return term;
  }
}
