// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** ReadFromFile: a file name -> the term written in ATerm text in that file; fails, saying why on stderr, when it cannot. */
public class $Read$From$File_0_0 extends Strategy {
    public static final $Read$From$File_0_0 instance = new $Read$From$File_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        String file = ((IStrategoString) current).stringValue();
        try {
            // Reads the file as UTF-8 and parses it only as text, whereas the library's
            // ReadFromFile also reads binary ATerm files.
            return context.getFactory().parseFromString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            context.getStderr().println("cannot read file " + file + " (" + e.getClass().getSimpleName() + ")");
        } catch (IllegalArgumentException e) {
            context.getStderr().println("cannot read a term from file " + file + ": " + e.getMessage());
        }
        return null;
    }
}
