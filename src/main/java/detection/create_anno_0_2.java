/*
 * Wraps the two term arguments in TermReference objects, stores them in the fields of a fresh
 * lifted139, and runs the library annotation congruence with _Id for the term itself and lifted139
 * for its annotations. If that congruence fails, the call fails and pops its frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
   public static create_anno_0_2 instance = new create_anno_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_c, IStrategoTerm ref_d) {
		TermReference c = new TermReference(ref_c);
		TermReference d = new TermReference(ref_d);
		context.push("create_anno_0_2");
		lifted139 s1 = new lifted139();
		s1.c_79 = c;
		s1.d_79 = d;
		term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, s1);
		   if(term==null) {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return term;
	}
}
