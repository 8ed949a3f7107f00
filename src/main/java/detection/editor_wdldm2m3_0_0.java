/*
 * Converts the AST in element 2 of a 5-tuple editor input with wdldm2m3. It returns (file name,
 * result), where the file name is the path in element 3 with the extension held in detect.const52
 * guaranteed. When the conversion or the naming step fails, a failure report is made and the
 * strategy then fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all") public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm wdm2 = null;
    IStrategoTerm m3 = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm result = null;
    // Input that is not a 5-tuple fails at once without a report.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        wdm2 = term.getSubterm(2);
        path = term.getSubterm(3);
        result = term;
        IStrategoTerm saved = term;
        // A null result skips the naming step and goes straight to reporting.
        term = wdldm2m3_0_0.instance.invoke(context, wdm2);
        // The labeled block is left by break done only after both m3 and fileName are set.
        done:
          {
            if (term != null)
              {
                m3 = term;
                term = guarantee_extension_0_1.instance.invoke(context, path, detect.const52);
                if (term != null)
                  {
                    fileName = term;
                    break done;
                  }
              }
            
            // Failure path: the names of the current stack frames, with the original tuple as the
            // message, go to report_failure_1_0.
            term = saved;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term))
              {
                context.popOnFailure();
                return null;
              }
            
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            
            lifted508 reporter = new lifted508();
            reporter.message = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null)
              {
                context.popOnFailure();
                return null;
              }
          }
        
        term = result;
        // After a report, fileName is still null, so the strategy fails here even if reporting
        // succeeded.
        if (fileName != null && m3 != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{fileName, m3});
            context.popOnSuccess();
            return term;
          }
      }
    
    context.popOnFailure();
    return null;
  }
}
