// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (key, value) -> stores value under key in the run's config and succeeds with its input. */
public class set_config_0_0 extends Strategy {
    public static final set_config_0_0 instance = new set_config_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 2))
            return null;
        context.setConfig(current.getSubterm(0), current.getSubterm(1));
        return current;
    }
}
