// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** id: succeeds with the current term. */
public class _Id extends Strategy {
    public static final _Id instance = new _Id();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return current;
    }
}
