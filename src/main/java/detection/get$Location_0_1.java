/*
 * Resolves path against ast with apath_eval_0_1 and returns the first match. When there is no
 * match, it asks errf_0_1 with detect.const37 and the (path, ast) tuple for a substitute value. If
 * evaluation fails, or errf_0_1 fails too, it reports the failure along with the current stack
 * frame names through report_failure and lifted217, and then returns null. Only a set location
 * ends in success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) { 
    ITermFactory termFactory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm ast = null;
    IStrategoTerm location = null;
    IStrategoTerm originalPath = null;
    ast = term;
    term = path;
    originalPath = path;
    IStrategoTerm original = term;
    check: {
      term = apath_eval_0_1.instance.invoke(context, ast, path);
      if (term != null) {
        // getfirst with the identity strategy picks the first element of the evaluation result,
        // and it fails when that result is an empty list.
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if (term != null) {
          location = term;
          break check;    		
        }
        term = termFactory.makeTuple(new IStrategoTerm[] { path, ast });
        term = errf_0_1.instance.invoke(context, term, detect.const37);
        if (term != null) {
          location = term;
          break check;    		
        }
      }
      // Evaluation failed: report the failure with the current stack frames
      term = original;
      // pathRef is fresh, so it is always bound to the original path, which lifted217 reads
      // through its p_95 field while building the report.
      TermReference pathRef = new TermReference();
      if (pathRef.value == null) {
        pathRef.value = term;
      }
      else if (pathRef.value == term || pathRef.value.match(term)) {
      }
      else {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted217 reporter = new lifted217();
      reporter.p_95 = pathRef;
      // location is still null on this branch, so even when report_failure succeeds, the method
      // ends with popOnFailure below.
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = originalPath;
    if (location != null) {
      term = location;
      context.popOnSuccess();
      return term;        	
    }
    context.popOnFailure();
    return null;    
  }
}
