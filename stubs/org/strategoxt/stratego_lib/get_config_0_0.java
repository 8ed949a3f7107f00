// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** key -> the value stored under key in the run's config; fails when there is none. */
public class get_config_0_0 extends Strategy {
    public static final get_config_0_0 instance = new get_config_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return context.getConfig(current);
    }
}
