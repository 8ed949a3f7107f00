/*
 * Applies lifted93 at every node of the term with topdown_1_0, each parent before its children;
 * the strategy fails, returning null, if lifted93 fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Optional_0_0 extends Strategy {
  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("rewriteOptional_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted93.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
