/*
 * Evaluates a path pattern against the current term. The pattern must be an APath term. Its inner
 * path is first normalized by a_normalize_0_0, then passed as the current term to eval_0_1,
 * together with the original input. The strategy fails if the pattern has another shape or if
 * either step fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Evaluates an APath pattern, after normalizing it, against the current term.
 */
public class apath_eval_0_1 extends Strategy 
{ 
public static apath_eval_0_1 instance = new apath_eval_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm pat) {
  context.push("apath_eval_0_1");
  IStrategoTerm path = null;
  // The input has to be saved here, because current is replaced by the pattern and the input is
  // needed again as eval_0_1's argument.
  IStrategoTerm input = current;
  current = pat;
  if (current.getTermType() == IStrategoTerm.APPL
      && detect._consAPath_1 == ((IStrategoAppl)current).getConstructor()) {
    path = current.getSubterm(0);
    current = a_normalize_0_0.instance.invoke(context, path);
    if (current != null) {
      current = eval_0_1.instance.invoke(context, current, input);
      if (current != null) {
        context.popOnSuccess();
        return current;
      }
    }
  }
  context.popOnFailure();
  return null;
}
}
