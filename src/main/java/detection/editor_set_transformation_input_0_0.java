/*
 * Records the current AST, element 2 of a 5-tuple editor input, as a dynamic rule and returns
 * detect.constNone0. The rule is set through dr_set_rule_0_3 with the rule name detect.const45,
 * the key detect.constCons8 and the value (detect.const46, AST). When setting the rule fails, a
 * failure report is made and the result is still constNone0 as long as reporting succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all") public class editor_set_transformation_input_0_0 extends Strategy 
{ 
  public static editor_set_transformation_input_0_0 instance = new editor_set_transformation_input_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("editor_set_transformation_input_0_0");
    IStrategoTerm inputTerm = null;
    // Input that is not a 5-tuple fails at once, with no rule set and no report.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        inputTerm = term.getSubterm(2);
        IStrategoTerm original = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        original = term;
        ruleName = detect.const45;
        ruleKey = detect.constCons8;
        // store the AST as the transformation input dynamic rule
        term = factory.makeTuple(new IStrategoTerm[]{detect.const46, inputTerm});
        // The whole editor tuple is the current term for dr_set_rule_0_3; name, key and value
        // arrive as term arguments.
        term = dr_set_rule_0_3.instance.invoke(context, original, ruleName, ruleKey, term);
        if (term != null)
          {
            term = original;
            // The result of setting the rule is dropped, so success always yields constNone0.
            term = detect.constNone0;
            context.popOnSuccess();
            return term;
          }
        
        // Failure path: the editor tuple is what gets reported.
        term = original;
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null)
          failedTerm.value = term;
        else if (failedTerm.value != term && !failedTerm.value.match(term))
          {
            context.popOnFailure();
            return null;
          }
        
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null)
          {
            lifted504 reporter = new lifted504();
            reporter.message = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            // Unlike the other editor strategies, a successful report here leads to success with
            // constNone0 rather than to failure.
            if (term != null)
              {
                term = detect.constNone0;
                context.popOnSuccess();
                return term;
              }
          }
      }
    
    context.popOnFailure();
    return null;
  }
}
