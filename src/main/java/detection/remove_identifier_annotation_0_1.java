/*
 * Applies lifted151 at every node of the term with topdown_1_0, parent before children, and fails
 * if it fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy {
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm lRef) {
    // Wrapping l in a reference lets lifted151 read it through the field l_80.
    final TermReference l = new TermReference(lRef);
    context.push("remove_identifier_annotation_0_1");
    lifted151 removeStrategy = new lifted151();
    removeStrategy.l_80 = l;
    term = topdown_1_0.instance.invoke(context, term, removeStrategy);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
