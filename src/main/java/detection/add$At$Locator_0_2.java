/*
 * Works in two steps: apath_eval_0_1 evaluates the locator against the model term, and
 * insert_all_before_0_2 inserts the addition relative to the nodes found. The model is saved in a
 * local first, because term is overwritten by the located nodes and the insertion must start again
 * from the model.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class add$At$Locator_0_2 extends Strategy {
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  /**
   * Evaluates the locator on the model, then inserts addition before every located node (at the
   * end, when the located node is the list itself).
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm addition) {
    context.push("addAtLocator_0_2");
    IStrategoTerm model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if (term == null) {
      // As in remove$At$Locator: when the locator fails, err_0_1 gets the locator, and whatever it
      // returns is used as the list of located nodes.
      term = err_0_1.instance.invoke(context, locator, detect.const36);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // The model is the subject; the addition and the located nodes go in as term arguments.
    term = insert_all_before_0_2.instance.invoke(context, model, addition, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
