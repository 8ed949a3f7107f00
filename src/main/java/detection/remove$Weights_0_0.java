/*
 * Applies lifted520 at every node of the term with topdown_1_0, parent before children; if it
 * fails at any node, the strategy fails and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weights_0_0 extends Strategy {
  public static remove$Weights_0_0 instance = new remove$Weights_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeWeights_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted520.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
