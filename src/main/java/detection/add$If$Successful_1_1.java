/*
 * Builds a lifted503 closure that carries s and t and runs it under try_1_0, which falls back to
 * the unchanged input when the closure fails. A null from try_1_0 still pops the frame and fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy {
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  /**
   * try(add$Result$To$List(s | t)): puts the result of s on t in front of the current list, or
   * keeps the list unchanged when s fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t) {
    context.push("addIfSuccessful_1_1");
    // lifted503 is the closure of add$Result$To$List with s and t.
    lifted503 addResult = new lifted503();
    addResult.strategy = s;
    // t is wrapped in a TermReference because the closure reads it through a field.
    addResult.value = new TermReference(t);
    term = try_1_0.instance.invoke(context, term, addResult);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
