// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** new: a fresh string, different from every one it gave before. */
public class new_0_0 extends Strategy {
    public static final new_0_0 instance = new new_0_0();

    private static final AtomicInteger counter = new AtomicInteger();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return context.getFactory().makeString("new_" + counter.incrementAndGet());
    }
}
