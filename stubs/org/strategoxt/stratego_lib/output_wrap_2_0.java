// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * output-wrap(extra-opts, s) on the argument list [program, arg1, ...]: handles "-o FILE" and
 * "-h"/"--help" itself and hands every other option with its value to extra-opts as (flag, value).
 * Then it writes <s> of the argument list (a string raw, any other term as ATerm text, and a
 * newline) to FILE or stdout and answers it; it fails when s fails. Help ends the program with
 * status 0, an unknown option or a missing value with status 1.
 */
public class output_wrap_2_0 extends Strategy {
    public static final output_wrap_2_0 instance = new output_wrap_2_0();

    /** The term on which each ArgOption records its usage, in the config under that same term. */
    static IStrategoTerm usageRequest(Context context) {
        ITermFactory factory = context.getFactory();
        return factory.makeAppl(factory.makeConstructor("ArgOption-usage-request", 0));
    }

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy extraOpts, Strategy s) {
        List<IStrategoTerm> args = Lib.elements(current);
        if (args == null)
            return null;
        String program = args.isEmpty() ? "detect" : Lib.text(args.get(0));
        String output = null;
        for (int i = 1; i < args.size(); i++) {
            String flag = Lib.text(args.get(i));
            if (flag.equals("-h") || flag.equals("--help")) {
                help(context, program, extraOpts);
                throw new StrategoExit(0);
            }
            // Unlike the Stratego library, whose extra-opts may also declare switches that take no
            // value, this stub requires every option except help to carry one; a switch given as
            // the last argument ends the run with status 1.
            if (i + 1 == args.size())
                throw error(context, program, "option " + flag + " needs a value");
            // Of the library's own options, only -o is handled here; one such as --verbose goes to
            // extra-opts and is reported as unknown unless extra-opts accepts it.
            if (flag.equals("-o"))
                output = Lib.text(args.get(++i));
            else if (extraOpts.invoke(context, context.getFactory().makeTuple(args.get(i), args.get(++i))) == null)
                throw error(context, program, "unknown option " + flag);
        }
        IStrategoTerm result = s.invoke(context, current);
        if (result == null)
            return null;
        String text = Lib.text(result) + "\n";
        if (output == null) {
            context.getStdout().print(text);
            context.getStdout().flush();
        } else {
            try {
                Files.write(Paths.get(output), text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw error(context, program, "cannot write " + output + " (" + e.getClass().getSimpleName() + ")");
            }
        }
        return result;
    }

    private static void help(Context context, String program, Strategy extraOpts) {
        IStrategoTerm request = usageRequest(context);
        context.setConfig(request, context.getFactory().makeList());
        extraOpts.invoke(context, request);
        StringBuilder text = new StringBuilder("Usage: " + program + " [OPTIONS]\nOptions:\n");
        text.append("  -o f          Write the result to file f (default: stdout)\n");
        text.append("  -h, --help    Show this help and exit\n");
        for (IStrategoTerm usage : Lib.elements(context.getConfig(request)))
            text.append("  ").append(Lib.text(usage)).append('\n');
        context.getStdout().print(text);
        context.getStdout().flush();
    }

    private static StrategoExit error(Context context, String program, String message) {
        context.getStderr().println(program + ": " + message + " (see " + program + " --help)");
        return new StrategoExit(1);
    }
}
