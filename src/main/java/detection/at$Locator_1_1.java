package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Applies the given strategy at the nodes located by the path pattern;
 * reports an error when the path can't be evaluated.
 */
public class at$Locator_1_1 extends Strategy 
{ 
public static at$Locator_1_1 instance = new at$Locator_1_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy transform, IStrategoTerm path) {
  context.push("atLocator_1_1");
  IStrategoTerm node = null;
  // The original term is kept because transform is applied to it, not to the evaluation result.
  node = current;
  current = apath_eval_0_1.instance.invoke(context, current, path);
  if (current == null) {
    // If err succeeds, its result takes the place of the evaluation result passed to
    // transform$At$Each. If err fails, the whole strategy fails.
    current = err_0_1.instance.invoke(context, path, detect.const36);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
  }
  current = transform$At$Each_1_1.instance.invoke(context, node, transform, current);
  if (current != null) {
    context.popOnSuccess();
    return current;
  }
  context.popOnFailure();
  return null;
}
}
