/*
 * Reads back a value kept in the context's dynamic rules rather than in a Java field. It therefore
 * lasts as long as the Context does and is seen by every later strategy call on it. A failure of
 * either the lookup or the selection by lifted526 ends in popOnFailure and null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Answers the progress counter last stored by set$Progress$Indicator$Counter_0_0, or fails when
 * none is stored. The current term only goes along to lifted526.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    TermReference subject = new TermReference(term);
    // The stored values come as a list under rule name detect.const20 and key detect.constCons8;
    // lifted526 accepts only the pair tagged with this rule's hash string.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const20, detect.constCons8);
    if (term != null)
    {
      // Each call builds its own lifted526, so no state passes between lookups through the counter
      // field.
      lifted526 getter = new lifted526();
      getter.counter = subject;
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
