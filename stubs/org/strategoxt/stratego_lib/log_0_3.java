// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** log(|severity, msg, term): writes "[ severity ] msg: term" to stderr; answers the current term. */
public class log_0_3 extends Strategy {
    public static final log_0_3 instance = new log_0_3();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term) {
        String level = severity.getTermType() == IStrategoTerm.APPL
                ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : Lib.text(severity);
        // This stub writes every message whatever the run's verbosity, unlike the Stratego
        // library, whose log drops messages of a severity above the set verbosity level.
        context.getStderr().println("[ " + level + " ] " + Lib.text(msg) + ": " + Lib.text(term));
        return current;
    }
}
