// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-failure(s): writes "rewriting failed" and the frames (its input list) to stderr, then answers <s> of the input. */
public class report_failure_1_0 extends Strategy {
    public static final report_failure_1_0 instance = new report_failure_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        context.getStderr().println("rewriting failed, trace:");
        List<IStrategoTerm> frames = Lib.elements(current);
        if (frames != null)
            for (IStrategoTerm frame : frames)
                context.getStderr().println("\t" + Lib.text(frame));
        return s.invoke(context, current);
    }
}
