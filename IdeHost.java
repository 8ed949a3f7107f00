/*
 * Runs the strategies of package detection from the command line the way an editor would.
 * InteropRegisterer binds them by name into a VarScope, and main splits the arguments into calls
 * at each "--". For each call, run resolves the name, reads the term files, invokes the strategy
 * and then writes or prints the answer. All calls share one Context and one scope, so a value one
 * call stores in the context's dynamic rules is seen by the calls after it, and call order
 * matters.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.core.VarScope;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

import detection.InteropRegisterer;

/**
 * Example host: does the part of an IDE that loads this component. It registers the strategies by
 * name in an interpreter scope, then runs each call given on the command line, in order, on one
 * shared Context, as an IDE session does.
 *
 * Usage: NAME TERMFILE [ARGFILE...] [-- NAME TERMFILE [ARGFILE...]]...
 * A builder (a name starting with "editor_") gets the 5-tuple (node, position, ast, path,
 * project-path) built from the AST in TERMFILE and its path; other strategies get the term itself.
 * Each ARGFILE holds one term argument.
 */
public class IdeHost {
    public static void main(String[] args) throws IOException {
        Context context = new Context();
        VarScope scope = new VarScope();
        // The lambda hands InteropRegisterer the same scope that run later looks names up in.
        IContext env = () -> scope;
        new InteropRegisterer().register(env, context);
        List<String> call = new ArrayList<>();
        for (String arg : args) {
            // Empty segments, from a leading or doubled "--", are skipped: A f -- -- B g runs A,
            // then B.
            if (!arg.equals("--")) {
                call.add(arg);
            } else if (!call.isEmpty()) {
                run(context, scope, call);
                call.clear();
            }
        }
        // The last call has no trailing "--", so it runs here.
        if (!call.isEmpty())
            run(context, scope, call);
    }

    private static void run(Context context, VarScope scope, List<String> call) throws IOException {
        ITermFactory factory = context.getFactory();
        String name = call.get(0);
        // fail exits the JVM, so the lookup on the next line is reached only for a bound name with
        // a term file.
        if (call.size() < 2 || scope.lookupSVar(name) == null)
            fail(name + ": needs a strategy name that the component binds and a term file");
        Strategy strategy = scope.lookupSVar(name).getStrategy();
        Path file = Path.of(call.get(1));
        IStrategoTerm term = read(factory, file);
        // For models/a.m3 a builder gets (ast, [], ast, "models/a.m3", the absolute parent
        // directory): the position is the empty list and the selected node is the whole AST.
        if (name.startsWith("editor_"))
            term = factory.makeTuple(term, factory.makeList(), term, factory.makeString(file.toString()),
                    factory.makeString(file.toAbsolutePath().getParent().toString()));
        // Every file after the term file becomes a term argument; a fourth one is rejected by the
        // switch, but only after all files have been read.
        IStrategoTerm[] targs = new IStrategoTerm[call.size() - 2];
        for (int i = 0; i < targs.length; i++)
            targs[i] = read(factory, Path.of(call.get(i + 2)));
        IStrategoTerm result;
        try {
            switch (targs.length) {
            case 0: result = strategy.invoke(context, term); break;
            case 1: result = strategy.invoke(context, term, targs[0]); break;
            case 2: result = strategy.invoke(context, term, targs[0], targs[1]); break;
            case 3: result = strategy.invoke(context, term, targs[0], targs[1], targs[2]); break;
            default: throw new IllegalArgumentException("at most three term arguments");
            }
        } catch (StrategoExit e) {
            System.err.println(name + " exited with status " + e.getValue());
            // A requested status of 0 becomes 1; any other status is kept.
            System.exit(e.getValue() == 0 ? 1 : e.getValue());
            return;
        }
        if (result == null)
            fail(name + " failed " + context.getFailureTrace());
        // A (string, content) pair is a file to write. With ("out.txt", "abc") the host writes abc
        // to out.txt in the working directory and prints out.txt; non-string content is written as
        // its term text.
        if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
                && result.getSubterm(0).getTermType() == IStrategoTerm.STRING) {
            String target = ((IStrategoString) result.getSubterm(0)).stringValue();
            IStrategoTerm content = result.getSubterm(1);
            Files.writeString(Path.of(target), content.getTermType() == IStrategoTerm.STRING
                    ? ((IStrategoString) content).stringValue() : content.toString());
            System.out.println(target);
        } else {
            System.out.println(result);
        }
    }

    private static IStrategoTerm read(ITermFactory factory, Path file) throws IOException {
        return factory.parseFromString(Files.readString(file));
    }

    private static void fail(String message) {
        System.err.println(message);
        System.exit(1);
    }
}
