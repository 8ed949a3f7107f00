/*
 * Builds the model in three steps: collect_all_1_0 gathers the results of wdl2m3_0_0 across the
 * whole tree into a list, the list is wrapped in an MM application, and
 * remove$Inverse$Properties_0_0 rewrites the wrapped term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

public class wdldm2m3_0_0 extends Strategy {
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  /**
   * Converts an entity data-model AST to an M3 model: every entity definition in it, wherever it
   * sits, is converted by wdl2m3 (in document order), the types are wrapped in MM, and the inverse
   * properties are removed. An AST without entities gives MM([]).
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if (term != null) {
      term = termFactory.makeAppl(detect._consMM_1, new IStrategoTerm[]{term});
      // Applied to the MM term rather than to the bare list, so it sees the whole model at once.
      term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    // Either step failing ends here, with popOnFailure matching the push above.
    context.popOnFailure();
    return null;
  }
}
