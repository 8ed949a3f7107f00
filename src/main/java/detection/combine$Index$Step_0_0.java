/*
 * Delegates to try_1_0 with combine$Index$Step$F_0_0, so a path that the merge rule rejects comes
 * back unchanged. The strategy as a whole fails only if try_1_0 returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(combine$Index$Step$F): merges a trailing pair of index steps into one, and keeps a path in
 * which nothing merges (such as the first element's path, with a single index step) unchanged.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
   public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("combineIndexStep_0_0");
		term = try_1_0.instance.invoke(context, term, combine$Index$Step$F_0_0.instance);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
