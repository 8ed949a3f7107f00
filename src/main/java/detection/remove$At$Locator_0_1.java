/*
 * Evaluates a locator against the model with apath_eval_0_1 and removes every term it yields from
 * the model with remove$All$From$Model_0_1.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class remove$At$Locator_0_1 extends Strategy {
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator) {
    context.push("removeAtLocator_0_1");
    // The model is kept here because term is overwritten by the lookup.
    IStrategoTerm model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if (term == null) {
      // When the lookup fails, err_0_1 is called with the locator and detect.const36, and its
      // result is used as the list to remove.
      term = err_0_1.instance.invoke(context, locator, detect.const36);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
