/*
 * Fetches a setting stored earlier in the context's dynamic rules. Before set$Weight$Bound_0_0 has
 * run on this Context, or when lifted527 accepts no entry, the strategy fails. On success it hands
 * back the stored term, not its input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Answers the weight bound last stored by set$Weight$Bound_0_0, or fails when none is stored. The
 * current term only goes along to lifted527.
 */
public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy 
{ 
  public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TransformationDetectionWeightBound_0_0");
    TermReference subject = new TermReference(term);
    // The stored values come as a list under rule name detect.const22 and key detect.constCons8;
    // lifted527 accepts only the pair tagged with this rule's hash string.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const22, detect.constCons8);
    if (term != null)
    {
      // Each call makes its own lifted527, so the bound field never holds a previous call's term.
      lifted527 getter = new lifted527();
      getter.bound = subject;
      term = getfirst_1_0.instance.invoke(context, term, getter);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
