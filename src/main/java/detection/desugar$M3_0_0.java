/*
 * Chains five whole-model passes, each fed the previous result. The first pass to fail stops the
 * chain, pops the frame and fails the desugaring, and no partial result is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar$M3_0_0 extends Strategy {
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  /**
   * Desugars a hand-written M3 model: rewritePlural; rewritePluralPlus; rewriteOptional;
   * includeMinCardinality; includeMaxCardinality. The three rewrites replace a Plural, PluralPlus
   * or Optional annotation by its MinCard and MaxCard; the two includes then add the default
   * MinCard and MaxCard only where an attribute still lacks one, so they must come last.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("desugarM3_0_0");
    term = rewrite$Plural_0_0.instance.invoke(context, term);
    if (term != null) {
      term = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
      if (term != null) {
        term = rewrite$Optional_0_0.instance.invoke(context, term);
        if (term != null) {
          // An include placed before the rewrites would meet attributes whose cardinality is still
          // written as Plural, PluralPlus or Optional and would count them as lacking a MinCard or
          // MaxCard.
          term = include$Min$Cardinality_0_0.instance.invoke(context, term);
          if (term != null) {
            term = include$Max$Cardinality_0_0.instance.invoke(context, term);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
