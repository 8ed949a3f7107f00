/*
 * Runs lifted228 over the whole term with the library topdown traversal, which applies it at a
 * node and then descends into that node's result. If lifted228 fails at any node, the whole call
 * fails and pops its frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class chop$All$A$Paths_0_0 extends Strategy 
{ 
   public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		
		context.push("chopAllAPaths_0_0");
		term = topdown_1_0.instance.invoke(context, term, lifted228.instance);
		   if(term==null) {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return term;
	}
}
