/*
 * Applies lifted273 over and over to the term until it no longer applies, then gives lifted274 one
 * optional attempt on the result. Both helpers share the argument through a TermReference.
 * lifted274 also gets four fresh, unbound references, which it can bind for its own use. If the
 * try step does not apply, the term from the repeat stage is returned as it is.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Repeatedly rewrites the transformation list, then tries one more rewrite on the result.
 */
public class advance$Transformations_0_1 extends Strategy 
{ 
public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg) {
  // Wrapping the argument in a reference lets both lifted helpers read the same term through their
  // a_162 field.
  TermReference argRef = new TermReference(arg);
  context.push("advanceTransformations_0_1");
  TermReference node = new TermReference();
  TermReference dest = new TermReference();
  TermReference pref = new TermReference();
  TermReference newpref = new TermReference();
  lifted273 lifted_0_0 = new lifted273();
  lifted_0_0.a_162 = argRef;
  // repeat stops at the first failure and yields the last successful term.
  current = repeat_1_0.instance.invoke(context, current, lifted_0_0);
  if (current != null) {
    lifted274 lifted_1_1 = new lifted274();
    lifted_1_1.a_162 = argRef;
    lifted_1_1.g_162 = dest;
    lifted_1_1.f_162 = node;
    lifted_1_1.h_162 = pref;
    lifted_1_1.i_162 = newpref;
    current = try_1_0.instance.invoke(context, current, lifted_1_1);
    if (current != null) {
      context.popOnSuccess();
      return current;
    }
  }
  context.popOnFailure();
  return null;
}
}
