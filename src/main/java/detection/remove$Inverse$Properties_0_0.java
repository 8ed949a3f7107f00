/*
 * Applies $M$M_1_0 to the input with lifted68, which gets the whole input through the reference
 * v_63; a failure of $M$M_1_0 fails the strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy {
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeInverseProperties_0_0");
    TermReference model = new TermReference();
    // The reference is new and empty, so this always binds it to the input and the mismatch branch
    // does not run.
    if (model.value == null)
      model.value = term;
    else if (!(model.value == term || model.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }

    lifted68 removeStrategy = new lifted68();
    removeStrategy.v_63 = model;
    term = $M$M_1_0.instance.invoke(context, term, removeStrategy);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
