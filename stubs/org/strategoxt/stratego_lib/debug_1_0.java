// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** debug(s): writes the prefix <s> t followed by t to stderr; answers t. Fails when s fails. */
public class debug_1_0 extends Strategy {
    public static final debug_1_0 instance = new debug_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        IStrategoTerm prefix = s.invoke(context, current);
        if (prefix == null)
            return null;
        context.getStderr().println(Lib.text(prefix) + Lib.text(current));
        return current;
    }
}
