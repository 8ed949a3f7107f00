/*
 * Entry strategy: pushes its name onto the context, runs detect_0_0 on the given arguments and
 * pops with the call that matches success or failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The program's main strategy: runs detect_0_0 on the argument list, whose head is the program
 * name.
 */
public class main_0_0 extends Strategy 
{ 
   public static main_0_0 instance = new main_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm args) {
		// Every exit below pops exactly once, which keeps the context's push and pop calls paired.
		context.push("main_0_0");
		IStrategoTerm term = detect_0_0.instance.invoke(context, args);
		if(term != null) {
			context.popOnSuccess();
			return term;
		}
		context.popOnFailure();
		return null;
	}
}
