/*
 * Rebuilds a Transformation term with its third subterm filtered by lifted153, keeping the first
 * two. When the filter fails, the failure is reported with the current stack frame names and the
 * strategy fails. Any term that is not a Transformation fails as well.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy {
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm anno = null;
    IStrategoTerm strippedAnno = null;
    IStrategoTerm transformation = null;
    if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      anno = term.getSubterm(2);
      transformation = term;
      IStrategoTerm input = term;
      // filter_1_0 keeps the elements of anno for which lifted153 succeeds.
      term = filter_1_0.instance.invoke(context, anno, lifted153.instance);
      if (term == null) {
        // filtering failed: report the failure with the current stack trace
        term = input;
        // The fresh reference is always bound to the Transformation here, and lifted155 reads it
        // through g_88.
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null)
          failedTerm.value = term;
        else if (!(failedTerm.value == term || failedTerm.value.match(term)))
          {
            context.popOnFailure();
            return null;
          }
        // The frame names replace term and become the input of report_failure_1_0.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        lifted155 reportStrategy = new lifted155();
        reportStrategy.g_88 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        strippedAnno = term;
      }
      // strippedAnno stays null on the report path, so that path ends in failure even when
      // report_failure_1_0 returns a term.
      term = transformation;
      if (strippedAnno != null) {
        // Only the third subterm changes; left and right are reused.
        term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{left, right, strippedAnno});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
