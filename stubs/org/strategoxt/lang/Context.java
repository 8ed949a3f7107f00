// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * The state of one run: the term factory, the stack of strategy frames, the config map, the
 * dynamic-rule store, the output streams and the primitives.
 */
public class Context {
    private final ITermFactory factory;
    private final List<String> frames = new ArrayList<>();
    private List<String> failureTrace = new ArrayList<>();
    private final Map<IStrategoTerm, IStrategoTerm> config = new HashMap<>();
    private final Map<List<IStrategoTerm>, IStrategoTerm> rules = new HashMap<>();
    private PrintStream stdout = System.out;
    private PrintStream stderr = System.err;

    public Context() {
        this(new TermFactory());
    }

    public Context(ITermFactory factory) {
        this.factory = factory;
    }

    public ITermFactory getFactory() {
        return factory;
    }

    public void push(String frame) {
        frames.add(frame);
    }

    public void popOnSuccess() {
        if (!frames.isEmpty())
            frames.remove(frames.size() - 1);
    }

    /** Pops the frame and keeps the innermost failed path of frames, which getFailureTrace answers. */
    public void popOnFailure() {
        if (failureTrace.size() <= frames.size() || !failureTrace.subList(0, frames.size()).equals(frames))
            failureTrace = new ArrayList<>(frames);
        popOnSuccess();
    }

    public List<String> getFailureTrace() {
        return failureTrace;
    }

    public void registerComponent(String name) {
    }

    public PrintStream getStdout() {
        return stdout;
    }

    public void setStdout(PrintStream stdout) {
        this.stdout = stdout;
    }

    public PrintStream getStderr() {
        return stderr;
    }

    public void setStderr(PrintStream stderr) {
        this.stderr = stderr;
    }

    public void setConfig(IStrategoTerm key, IStrategoTerm value) {
        config.put(key, value);
    }

    /** The value stored under the key, or null. */
    public IStrategoTerm getConfig(IStrategoTerm key) {
        return config.get(key);
    }

    /** Defines dynamic rule name for key, replacing what a former call stored. */
    public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
        rules.put(List.of(name, key), value);
    }

    /** The value of dynamic rule name for key, or null when none is defined. */
    public IStrategoTerm lookupRule(IStrategoTerm name, IStrategoTerm key) {
        return rules.get(List.of(name, key));
    }

    /** The term with new subterms, of the same kind and with the same annotations. */
    public IStrategoTerm rebuild(IStrategoTerm term, IStrategoTerm[] subterms) {
        IStrategoTerm result;
        switch (term.getTermType()) {
        case IStrategoTerm.APPL:
            result = factory.makeAppl(((IStrategoAppl) term).getConstructor(), subterms);
            break;
        case IStrategoTerm.TUPLE:
            result = factory.makeTuple(subterms);
            break;
        case IStrategoTerm.LIST:
            result = factory.makeList(subterms);
            break;
        default:
            return term;
        }
        return factory.annotateTerm(result, term.getAnnotations());
    }

    public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
        switch (name) {
        case "SSL_get_constructor":
            return constructorOf(targs[0]);
        case "SSL_get_arguments": {
            IStrategoTerm term = targs[0];
            IStrategoTerm[] arguments = new IStrategoTerm[term.getSubtermCount()];
            for (int i = 0; i < arguments.length; i++)
                arguments[i] = term.getSubterm(i);
            return factory.makeList(arguments);
        }
        case "SSL_mkterm":
            return makeTerm(targs[0], targs[1]);
        case "SSL_stacktrace_get_all_frame_names": {
            IStrategoTerm[] names = new IStrategoTerm[frames.size()];
            for (int i = 0; i < names.length; i++)
                names[i] = factory.makeString(frames.get(names.length - 1 - i));
            return factory.makeList(names);
        }
        // Any other primitive name throws here, whereas the Stratego runtime looks the name up
        // among the primitive libraries it has registered.
        default:
            throw new UnsupportedOperationException("primitive " + name);
        }
    }

    /** The constructor name of an application, "" for a tuple, the quoted text of a string, [] for a list, a number itself. */
    private IStrategoTerm constructorOf(IStrategoTerm term) {
        switch (term.getTermType()) {
        case IStrategoTerm.APPL:
            return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
        case IStrategoTerm.TUPLE:
            return factory.makeString("");
        case IStrategoTerm.STRING:
            return factory.makeString(factory.makeString(((IStrategoString) term).stringValue()).toString());
        case IStrategoTerm.LIST:
            return factory.makeList();
        default:
            return term;
        }
    }

    /** Builds name(args) for a name string, a tuple for "", the number itself for a number with no args; null otherwise. */
    private IStrategoTerm makeTerm(IStrategoTerm name, IStrategoTerm args) {
        IStrategoList list = Term.checkListTail(args);
        if (list == null)
            return null;
        IStrategoTerm[] arguments = new IStrategoTerm[list.getSubtermCount()];
        for (int i = 0; i < arguments.length; i++, list = list.tail())
            arguments[i] = list.head();
        if (name.getTermType() == IStrategoTerm.STRING) {
            String constructor = ((IStrategoString) name).stringValue();
            return constructor.isEmpty() ? factory.makeTuple(arguments)
                    : factory.makeAppl(factory.makeConstructor(constructor, arguments.length), arguments);
        }
        if ((name.getTermType() == IStrategoTerm.INT || name.getTermType() == IStrategoTerm.REAL) && arguments.length == 0)
            return name;
        return null;
    }
}
