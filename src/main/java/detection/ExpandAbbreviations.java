/*
 * Rewrites one abbreviated path-expression node into its full form. The input's constructor is
 * compared against each abbreviation constructor held in detect, and the matching branch either
 * builds the expanded term with the factory or takes a shared constant from detect. Only the top
 * node is rewritten; subterms such as the test or the index are carried over as they are. A term
 * that matches no branch is returned unchanged, so the strategy does not fail on it and pushes no
 * context frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class ExpandAbbreviations extends Strategy 
{ 
   public static ExpandAbbreviations instance = new ExpandAbbreviations();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
		IStrategoTerm result = term;
		// cons stays null for lists, strings and other non-application terms. Matching uses ==, so
		// it depends on the constructor instances being the same objects as those held in detect.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		/*
		 * AbbrFwdStep(test) -> FwdStep(AxisChild(), test)
		 */
		
		if (cons == detect._consAbbrFwdStep_1) {
			IStrategoTerm test = term.getSubterm(0);
			term = factory.makeAppl(detect._consFwdStep_2,new IStrategoTerm[] { detect.constAxisChild0, test });
					}
		/*
		 * AbbrIndexStep(index) -> FwdStep(AxisChildIndexed(index), Wildcard())
		 */
		
		else if (cons == detect._consAbbrIndexStep_1) {
			IStrategoTerm index = term.getSubterm(0);
			term = factory.makeAppl(detect._consFwdStep_2,new IStrategoTerm[] { factory.makeAppl(detect._consAxisChildIndexed_1,new IStrategoTerm[] { index }), detect.constWildcard0 });
					}
		/*
		 * AnnoAbbrFwdStep(test) -> FwdStep(AxisAnnotation(), test)
		 */
		
		else if (cons == detect._consAnnoAbbrFwdStep_1) {
			IStrategoTerm test = term.getSubterm(0);
			term = factory.makeAppl(detect._consFwdStep_2,new IStrategoTerm[] { detect.constAxisAnnotation0, test });
					}
		/*
		 * AbbrPath(path) -> AbsPath(Step(<FwdStep constant>, path))
		 */
		
		else if (cons == detect._consAbbrPath_1) {
			IStrategoTerm path = term.getSubterm(0);
			// For example, AbbrPath(p) becomes AbsPath(Step(constFwdStep0, p)), so the
			// abbreviation gains a leading step in front of its path.
			term = factory.makeAppl(detect._consAbsPath_1,new IStrategoTerm[] { factory.makeAppl(detect._consStep_2,new IStrategoTerm[] { detect.constFwdStep0, path }) });
					}
		/*
		 * AbbrStep(first, second) -> Step(first, Step(<FwdStep constant>, second))
		 */
		
		else if (cons == detect._consAbbrStep_2) {
			IStrategoTerm first = term.getSubterm(0);
			IStrategoTerm second = term.getSubterm(1);
			// AbbrStep(a, b) becomes Step(a, Step(constFwdStep0, b)): the constant step is
			// inserted between the two operands rather than appended at the end.
			term = factory.makeAppl(detect._consStep_2,new IStrategoTerm[] { first, factory.makeAppl(detect._consStep_2,new IStrategoTerm[] { detect.constFwdStep0, second }) });
					}
		/*
		 * AbbrContextStep() -> predefined context step
		 */
		
		else if (cons == detect._consAbbrContextStep_0) {
			
			term = detect.constFwdStep1;
					}
		/*
		 * AbbrListTest() -> predefined list test
		 */
		
		else if (cons == detect._consAbbrListTest_0) {
			
			term = detect.constListTest0;
					}
		/*
		 * AbbrTupleTest() -> predefined tuple test
		 */
		
		else if (cons == detect._consAbbrTupleTest_0) {
			
			term = detect.constTupleTest0;
					}
		/*
		 * AbbrAnnotationTest() -> predefined annotation test
		 */
		
		else if (cons == detect._consAbbrAnnotationTest_0) {
			
			term = detect.constAnnotationTest0;
					}
		/*
		 * SQuoted(x) -> x
		 */
		
		else if (cons == detect._consSQuoted_1) {
			// A quoting wrapper is removed by returning its only child.
			term = term.getSubterm(0);
					}
		/*
		 * DQuoted(x) -> x
		 */
		
		else if (cons == detect._consDQuoted_1) {
			term = term.getSubterm(0);
					}
		else {
			// term was never reassigned on this path, so this returns the original input.
			term = result;
		}
		return term;
  }
}
