/*
 * Removes the final element of a step chain by taking the pair from remove$Last$Step$Yield_0_0 and
 * keeping its shortened chain.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy {
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeLastStep_0_0");
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if (term != null) {
      IStrategoTerm split = term;
      term = snd_0_0.instance.invoke(context, term);
      // If snd_0_0 fails or the removed element is not an AbbrContextStep, fst_0_0 on the pair
      // gives the result.
      if (term == null || term.getTermType() != IStrategoTerm.APPL
          || detect._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor()) {
        term = fst_0_0.instance.invoke(context, split);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      } else {
        // a removed context step also drops the step before it
        term = split;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null) {
          // For Step(x, Step(y, c)) with c an AbbrContextStep, the split gives Step(x, y), and
          // this call removes y, leaving x.
          term = invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
