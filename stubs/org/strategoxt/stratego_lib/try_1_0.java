// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(s) = s <+ id. Only failure (null) is caught; an exit passes through. */
public class try_1_0 extends Strategy {
    public static final try_1_0 instance = new try_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        IStrategoTerm result = s.invoke(context, current);
        return result == null ? current : result;
    }
}
