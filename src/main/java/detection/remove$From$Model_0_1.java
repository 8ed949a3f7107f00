/*
 * Runs lifted202 over the model with topdown_1_0, which applies it at each node before that node's
 * children and fails if it fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy {
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm dRef) {
    // The reference lets lifted202 read d through its field d_94.
    final TermReference d = new TermReference(dRef);
    context.push("removeFromModel_0_1");
    lifted202 removeStrategy = new lifted202();
    removeStrategy.d_94 = d;
    term = topdown_1_0.instance.invoke(context, term, removeStrategy);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
