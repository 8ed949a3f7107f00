/*
 * Filters a list of annotations with lifted271, which gets n through a shared reference, but only
 * after get$Att$Ann_0_1 succeeds for n on the same list; otherwise the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy {
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nRef) {
    final TermReference n = new TermReference(nRef);
    context.push("removeAttAnn_0_1");
    IStrategoTerm annotations = null;
    annotations = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, n.value);
    if (term != null) {
      // The lookup result is dropped because it only gates the filter, which runs on the original
      // list.
      term = annotations;
      lifted271 filterStrategy = new lifted271();
      filterStrategy.n_149 = n;
      term = filter_1_0.instance.invoke(context, term, filterStrategy);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
