/*
 * Tries the library ArgOption with lifted514, lifted515 and lifted516 and, if that fails, tries it
 * on the saved input with lifted517, lifted518 and lifted519. The call fails only when both
 * attempts fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Arg$Option_3_0;

public class detect_options_0_0 extends Strategy 
{ 
   public static detect_options_0_0 instance = new detect_options_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		
		context.push("detect_options_0_0");
		IStrategoTerm result = term;
		term = $Arg$Option_3_0.instance.invoke(context, term, lifted514.instance, lifted515.instance, lifted516.instance);
		if(term == null) {
			// term is null after the failed first attempt, so the saved input is restored for the
			// second.
			term = result;
			term = $Arg$Option_3_0.instance.invoke(context, term, lifted517.instance, lifted518.instance, lifted519.instance);
			   if(term==null) {
				 context.popOnFailure();
				 return null;
			 }
		}

		 context.popOnSuccess();
		 return term;
	}
}
