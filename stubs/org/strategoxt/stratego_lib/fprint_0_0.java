// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.io.PrintStream;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (stream, [t1, ..., tn]) -> prints t1 ... tn to stderr() or stdout(), without a newline; answers the stream. */
public class fprint_0_0 extends Strategy {
    public static final fprint_0_0 instance = new fprint_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 2) || current.getSubterm(0).getTermType() != IStrategoTerm.APPL)
            return null;
        String name = ((IStrategoAppl) current.getSubterm(0)).getConstructor().getName();
        // Only a term named stderr or stdout picks a stream here, whereas the library's fprint
        // also writes to a stream opened with fopen.
        PrintStream stream = name.equals("stderr") ? context.getStderr() : name.equals("stdout") ? context.getStdout() : null;
        List<IStrategoTerm> terms = Lib.elements(current.getSubterm(1));
        if (stream == null || terms == null)
            return null;
        for (IStrategoTerm term : terms)
            stream.print(Lib.text(term));
        stream.flush();
        return current.getSubterm(0);
    }
}
