// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|msg): writes "msg: term" to stderr; answers the current term unchanged. */
public class err_0_1 extends Strategy {
    public static final err_0_1 instance = new err_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg) {
        context.getStderr().println(Lib.text(msg) + ": " + Lib.text(current));
        return current;
    }
}
