/*
 * Merges two index steps in a path into one whose index is their sum, working recursively through
 * invoke itself. Three cases are tried in order on the same input: descend into an APath, descend
 * into the tail of a Step whose tail is again a Step, and merge a Step whose two children are both
 * AbbrIndexStep. Each recursive call pushes and pops its own frame, and a failure below makes the
 * enclosing case fall through.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
   public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
		context.push("combineIndexStepF_0_0");
		IStrategoTerm result = term;
		IStrategoConstructor ctor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		/*
		 * Descends through APath and nested steps and merges the first pair of
		 * adjacent index steps by adding their indices.
		 */
		
		if (ctor == detect._consAPath_1) {
			IStrategoTerm inner = term.getSubterm(0);
			term = invoke(context, inner);
			if (term != null) {
				term = factory.makeAppl(detect._consAPath_1,new IStrategoTerm[] { term });
				context.popOnSuccess();
				return term;
			}
			// Restoring the input lets the later cases see it. Neither of them matches an APath
			// constructor, though, so a failure below an APath fails the whole call.
			term = result;
		}
		if (ctor == detect._consStep_2) {
			IStrategoTerm first = term.getSubterm(0);
			IStrategoTerm next = term.getSubterm(1);
			if (next.getTermType() == IStrategoTerm.APPL && detect._consStep_2==((IStrategoAppl)next).getConstructor()) {
				IStrategoTerm nextHead = next.getSubterm(0);
				IStrategoTerm nextTail = next.getSubterm(1);
				term = factory.makeAppl(detect._consStep_2,new IStrategoTerm[] { nextHead, nextTail });
				// Only the tail is rewritten here; first is kept, and Step(first, ...) is rebuilt
				// around the tail's result.
				term = invoke(context, term);
				if (term != null) {
					term = factory.makeAppl(detect._consStep_2,new IStrategoTerm[] { first, term });
					context.popOnSuccess();
					return term;
				}
			}
			term = result;
		}
		if (ctor == detect._consStep_2) {
			IStrategoTerm left = term.getSubterm(0);
			if (left.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1==((IStrategoAppl)left).getConstructor()) {
				IStrategoTerm leftIndex = left.getSubterm(0);
				IStrategoTerm right = term.getSubterm(1);
				// The right child must itself be the index step, so a merge happens only at the
				// end of a Step chain, where the second child is not a further Step.
				if (right.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1==((IStrategoAppl)right).getConstructor()) {
					right = right.getSubterm(0);
					// Example: Step(AbbrIndexStep(2), AbbrIndexStep(3)) gives the tuple (2, 3),
					// add_0_0 returns 5, and the result is AbbrIndexStep(5). If add_0_0 fails on
					// the indices, the whole call fails.
					term = factory.makeTuple(new IStrategoTerm[] { leftIndex, right });
					term = add_0_0.instance.invoke(context, term);
					if (term != null) {
						term = factory.makeAppl(detect._consAbbrIndexStep_1,new IStrategoTerm[] { term });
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
