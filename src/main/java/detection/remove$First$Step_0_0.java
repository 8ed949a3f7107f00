/*
 * Drops subterm 0 of a Step term and keeps subterm 1, trying first to do so through $A$Path_1_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy {
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeFirstStep_0_0");
    IStrategoTerm input = term;
    // This strategy passes itself as the argument, so $A$Path_1_0 can apply it again; only if that
    // fails is the input handled as a bare Step.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if (term == null) {
      term = input;
      if (term.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(1);
    }
    context.popOnSuccess();
    return term;
  }
}
