/*
 * Converts the input string to its list of characters with the library string_as_chars, applies
 * lifted131 to that list, and turns the result back into a string. It fails and pops its frame if
 * lifted131 fails or the input is not a string.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
   public static capitalize$First_0_0 instance = new capitalize$First_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		
		context.push("capitalizeFirst_0_0");
		term = string_as_chars_1_0.instance.invoke(context, term, lifted131.instance);
		   if(term==null) {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return term;
	}
}
