/*
 * Wraps the term argument in a TermReference, stores it in the h_79 field of a fresh lifted143,
 * and runs the library annotation congruence with _Id for the term and lifted143 for its
 * annotations. If that congruence fails, the call fails and pops its frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
   public static delete_anno_0_1 instance = new delete_anno_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_h) {
		TermReference h = new TermReference(ref_h);
		context.push("delete_anno_0_1");
		lifted143 s1 = new lifted143();
		s1.h_79 = h;
		term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, s1);
		   if(term==null) {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return term;
	}
}
