// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** map(s): s on every element of a list; fails on a non-list or when s fails on an element. */
public class map_1_0 extends Strategy {
    public static final map_1_0 instance = new map_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        return current.getTermType() == IStrategoTerm.LIST ? SRTS_all.instance.invoke(context, current, s) : null;
    }
}
