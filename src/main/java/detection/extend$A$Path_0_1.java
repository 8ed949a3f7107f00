/*
 * Appends the step second to the expression inside an APath by way of extend$A$Path$Expr and
 * rebuilds the APath around the result. When extending fails, a failure report is made for the
 * whole APath and the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all") public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm second)
  {
    final ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm expr = null;
    IStrategoTerm extendedExpr = null;
    IStrategoTerm result = null;
    // Terms that are not APath terms fail without a report.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == detect._consAPath_1)
      {
        expr = term.getSubterm(0);
        result = term;
        // The whole APath is kept in result so that the failure report can refer to it.
        term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, second);
        if (term == null)
          {
            // Failure path: the names of the current stack frames are passed to
            // report_failure_1_0, with the APath term given to the reporter.
            term = result;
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
            
            lifted251 reporter = new lifted251();
            reporter.s_98 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null)
              {
                context.popOnFailure();
                return null;
              }
          }
        else
          extendedExpr = term;
        
        term = result;
        // extendedExpr is only set when extending succeeded, so a successful report still leads to
        // the failure exit below.
        if (extendedExpr != null)
          {
            term = factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{extendedExpr});
            context.popOnSuccess();
            return term;
          }
      }
    
    context.popOnFailure();
    return null;
  }
}
