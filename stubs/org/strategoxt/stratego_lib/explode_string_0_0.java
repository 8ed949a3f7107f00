// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A string -> the list of its character codes. */
public class explode_string_0_0 extends Strategy {
    public static final explode_string_0_0 instance = new explode_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        List<IStrategoTerm> chars = new ArrayList<>();
        ((IStrategoString) current).stringValue().chars().forEach(c -> chars.add(context.getFactory().makeInt(c)));
        return Lib.list(context, chars);
    }
}
