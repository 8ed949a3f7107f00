/*
 * Entry strategy: runs lifted509, lifted510 and lifted511 in that order, each wrapped in the
 * library try so that a failure in one does not stop the sequence. It then hands the original
 * input to the library output_wrap, with detect_options_0_0 as the extra options and a lifted513
 * as the wrapped strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.output_wrap_2_0;
import org.strategoxt.stratego_lib.try_1_0;

public class detect_0_0 extends Strategy 
{ 
   public static detect_0_0 instance = new detect_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		
		context.push("detect_0_0");
		IStrategoTerm x1 = null;
		IStrategoTerm x2 = null;
		IStrategoTerm x3 = null;
		TermReference l = new TermReference();
		TermReference m = new TermReference();
		// Each try step runs for its effect only; the input term is passed on unchanged
		x1 = term;
		term = try_1_0.instance.invoke(context, term, lifted509.instance);
		if(term!= null) {
			term = x1;
			x2 = term;
			term = try_1_0.instance.invoke(context, term, lifted510.instance);
			if(term!= null) {
				term = x2;
				x3 = term;
				term = try_1_0.instance.invoke(context, term, lifted511.instance);
				if(term!= null) {
					term = x3;
					// lifted513 receives two fresh, unset TermReference objects in its right and
					// left fields; they are created on every call, so nothing carries over between
					// runs.
					lifted513 s1 = new lifted513();
					s1.right = l;
					s1.left = m;
					term = output_wrap_2_0.instance.invoke(context, term, detect_options_0_0.instance, s1);
					if(term!= null) {
						context.popOnSuccess();
						return term;
					}
				}
			}
		}

		context.popOnFailure();
		return null;
	}
}
