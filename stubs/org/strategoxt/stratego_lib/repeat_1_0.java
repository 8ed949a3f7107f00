// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** repeat(s): s again and again until it fails; succeeds with the last result. */
public class repeat_1_0 extends Strategy {
    public static final repeat_1_0 instance = new repeat_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        for (IStrategoTerm next; (next = s.invoke(context, current)) != null;)
            current = next;
        return current;
    }
}
