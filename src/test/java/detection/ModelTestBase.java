/*
 * Serves as the base of every test class here. createContext runs before each test, and
 * detect.init prepares the new context before any strategy is called.
 */
package detection;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** A fresh context per test, with stdout and stderr captured, and terms read from ATerm text. */
public abstract class ModelTestBase {
    protected Context context;
    /**
     * JUnit makes a new instance for each test, so this buffer and err start empty every time; the
     * context prints its output here.
     */
    protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Messages from failing strategies end up here, where the tests look for them.
     */
    protected final ByteArrayOutputStream err = new ByteArrayOutputStream();

    /** A type A with attributes x and y, and an empty type B. */
    protected static final String MODEL = "MM([Type(Name(\"A\"),[Att(Name(\"x\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)]),"
            + "Att(Name(\"y\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])]),Type(Name(\"B\"),[])])";

    @Before
    public void createContext() {
        context = new Context();
        context.setStdout(new PrintStream(out, true));
        context.setStderr(new PrintStream(err, true));
        detect.init(context);
    }

    /**
     * Parses with the context's own factory, so the terms come from the factory the strategies
     * use.
     */
    protected IStrategoTerm term(String text) {
        return context.getFactory().parseFromString(text);
    }
}
