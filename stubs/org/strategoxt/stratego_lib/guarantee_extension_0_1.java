// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** guarantee-extension(|ext): a file name -> the name with extension ext, replacing any other extension. */
public class guarantee_extension_0_1 extends Strategy {
    public static final guarantee_extension_0_1 instance = new guarantee_extension_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ext) {
        if (current.getTermType() != IStrategoTerm.STRING || ext.getTermType() != IStrategoTerm.STRING)
            return null;
        String file = Lib.text(current);
        int dot = file.lastIndexOf('.');
        String base = dot > Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) ? file.substring(0, dot) : file;
        return context.getFactory().makeString(base + "." + Lib.text(ext));
    }
}
