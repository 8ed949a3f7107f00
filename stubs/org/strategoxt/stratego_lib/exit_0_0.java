// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** exit: ends the program with the int status, or 1 for any other term, by throwing StrategoExit. */
public class exit_0_0 extends Strategy {
    public static final exit_0_0 instance = new exit_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        throw new StrategoExit(current.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) current).intValue() : 1);
    }
}
