/*
 * Drops the first step of an absolute path: APath(Step(h, rest)) becomes APath(rest), and any
 * other shape fails. For example, APath(Step(a, Step(b, c))) yields APath(Step(b, c)); each call
 * removes one step only.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
   public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
		// APath(Step(_, rest)) -> APath(rest); the frame is only pushed on the failure path
		if(term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1==((IStrategoAppl)term).getConstructor()) {
			term = term.getSubterm(0);
						// If the APath's child is not a Step, nothing can be dropped, and control
						// falls through to failure.
						if(term.getTermType() == IStrategoTerm.APPL && detect._consStep_2==((IStrategoAppl)term).getConstructor()) {
				term = ((term).getSubterm(1));
				term = factory.makeAppl(detect._consAPath_1,new IStrategoTerm[] { ((term)) });
				return term;
			}
		}
		context.push("chopAPath_0_0");
		context.popOnFailure();
		return null;
	}
}
