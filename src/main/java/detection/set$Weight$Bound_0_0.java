/*
 * Stores a dynamic rule and passes the input through, like the progress-indicator setter but with
 * name detect.const22 and value tuple (detect.const23, input); both setters use the key
 * detect.constCons8.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
  
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setWeightBound_0_0");
    IStrategoTerm original = null;
    IStrategoTerm value = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current = null;
    original = term;
    value = term;
    current = term;
    ruleName = detect.const22;
    ruleKey = detect.constCons8;
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const23, value});
    // dr_set_rule_0_3 is applied to the input with the name, key and value; a null result means
    // the rule could not be set, and the strategy then fails.
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    // the rule is only set as a side effect; the input is passed through
    term = original;
    context.popOnSuccess();
    return term;
  }
}
