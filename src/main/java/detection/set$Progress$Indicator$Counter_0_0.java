/*
 * Records a dynamic rule as a side effect and returns the input term unchanged. The rule is stored
 * under the fixed name detect.const20 and key detect.constCons8. Its value pairs the fixed term
 * detect.const21 with the input, and the call fails only if dr_set_rule_0_3 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm original = null;
    IStrategoTerm value = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current = null;
    original = term;
    value = term;
    current = term;
    ruleName = detect.const20;
    ruleKey = detect.constCons8;
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const21, value});
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if(term == null)
    {
      // On failure the frame pushed above is popped before returning null, which keeps the context
      // stack balanced.
      context.popOnFailure();
      return null;
    }
    
    // the rule is only set as a side effect; the input is passed through
    term = original;
    context.popOnSuccess();
    return term;
  }
}
