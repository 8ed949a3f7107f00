/*
 * Runs map_1_0 with remove$Weight$Anno_0_0 over the term, inside a context push and pop that stay
 * paired on both outcomes.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class remove$Weight$Annos_0_0 extends Strategy {
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  /**
   * map(remove$Weight$Anno): strips the Weight annotations from every transformation of a list.
   * Fails on a non-list, or when one element is not a Transformation.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeWeightAnnos_0_0");
    // map_1_0 keeps the list's order and length; if one element fails, the whole call returns
    // null.
    term = map_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
