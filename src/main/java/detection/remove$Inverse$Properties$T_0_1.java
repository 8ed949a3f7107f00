/*
 * Rewrites its input with $Type_2_0 and lifted78 or, if that fails, with $Sub$Type_3_0 and
 * lifted83, and each inner strategy receives the input and s through references. The first success
 * is returned, and the strategy fails only if both attempts fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy {
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sRef) {
    final TermReference s = new TermReference(sRef);
    context.push("removeInversePropertiesT_0_1");
    IStrategoTerm input = null;
    input = term;
    // A fresh reference has no value, so the test below always binds it to the current term.
    TermReference typeTerm = new TermReference();
    // first try the term as a type, otherwise as a subtype
    typeAttempt: {
      if (typeTerm.value == null)
        typeTerm.value = term;
      else if (!(typeTerm.value == term || typeTerm.value.match(term)))
        break typeAttempt;

      lifted78 typeStrategy = new lifted78();
      typeStrategy.a_64 = typeTerm;
      typeStrategy.s_278 = s;
      // _Id is the identity strategy, leaving those parts of the term unchanged.
      term = $Type_2_0.instance.invoke(context, term, _Id.instance, typeStrategy);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    // The input is restored because a failed $Type_2_0 leaves term null.
    term = input;
    TermReference subTypeTerm = new TermReference();
    if (subTypeTerm.value == null)
      subTypeTerm.value = term;
    else if (!(subTypeTerm.value == term || subTypeTerm.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }

    lifted83 subTypeStrategy = new lifted83();
    subTypeStrategy.x_63 = subTypeTerm;
    subTypeStrategy.s_278 = s;
    term = $Sub$Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, subTypeStrategy);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
