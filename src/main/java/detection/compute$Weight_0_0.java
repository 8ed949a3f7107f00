/*
 * Gives the weight of a term by choosing between the custom and the default rule.
 * default$Weight_0_0 calls this on list tails, so every element after the head goes through the
 * same choice.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
   public static compute$Weight_0_0 instance = new compute$Weight_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		
		context.push("computeWeight_0_0");
		IStrategoTerm result = term;
		IStrategoTerm weight;

		// Prefer the custom weight and fall back to the default weight of the original term
		term = custom$Weight_0_0.instance.invoke(context, term);
if(term != null) {
	weight = term;


context.popOnSuccess();
return weight;
}
// result is passed here because term is null after a failed custom weight.
term = default$Weight_0_0.instance.invoke(context, result);
if(term != null) {
weight = term;


context.popOnSuccess();
return weight;
}

		context.popOnFailure();
		return null;
	}
}
