/*
 * Computes the default weight of a term by cases tried in order. An empty list weighs const27. A
 * non-empty list multiplies weight_0_0 of its head by compute$Weight_0_0 of its tail, so [a, b]
 * gives weight_0_0(a) × (weight_0_0(b) × const27). A Transformation whose second child is Removal,
 * Addition or Substitution weighs a constant times power_0_1 of the relative-size value of that
 * change's child: const29 with const28, const30 with const28, and const32 with const31
 * respectively. Any other term fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
   public static default$Weight_0_0 instance = new default$Weight_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
		context.push("defaultWeight_0_0");
		IStrategoTerm result = term;
		IStrategoTerm x = null;
		IStrategoTerm xs = null;
		IStrategoTerm xs1 = null;
		IStrategoTerm n = null;
		// The empty list is the base case that ends the recursion through compute$Weight_0_0 on
		// list tails.
		if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
			term = detect.const27;
			context.popOnSuccess();
			return term;
		}
		// A non-empty list weighs the weight of its head times the weight of its tail
		if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty())) {
			x = ((IStrategoList)term).head();
			xs = ((IStrategoList)term).tail();
			term = weight_0_0.instance.invoke(context, x);
			if(term != null) {
				n = term;
				term = compute$Weight_0_0.instance.invoke(context, xs);
				if(term != null) {
					xs1 = term;
					term = factory.makeTuple(new IStrategoTerm[] { n, xs1 });
					term = mul_0_0.instance.invoke(context, term);
					if(term != null) {
						context.popOnSuccess();
						return term;
					}
				}
			}
			// Restoring the list lets cons be computed from it. A list has no constructor, so if a
			// head or tail weight fails, none of the Transformation cases match and the call
			// fails.
			term = result;
		}

		// cons is taken once from the input and reused by the three Transformation cases. Each
		// case restores term afterwards, because it replaces term with a subterm while matching.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		if(cons == detect._consTransformation_3) {
			term = ((term).getSubterm(1));
			if(term.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1==((IStrategoAppl)term).getConstructor()) {
				term = ((term).getSubterm(0));
				term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, term);
				if(term != null) {
					term = power_0_1.instance.invoke(context, term, detect.const28);
					if(term != null) {
						term = factory.makeTuple(new IStrategoTerm[] { detect.const29, term });
						term = mul_0_0.instance.invoke(context, term);
						if(term != null) {
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			// Restoring is needed so that the Addition case matches against the Transformation
			// again, rather than against the Removal child or its size value.
			term = result;
		}
		if(cons == detect._consTransformation_3) {
			term = ((term).getSubterm(1));
			if(term.getTermType() == IStrategoTerm.APPL && detect._consAddition_1==((IStrategoAppl)term).getConstructor()) {
				term = ((term).getSubterm(0));
				term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, term);
				if(term != null) {
					term = power_0_1.instance.invoke(context, term, detect.const28);
					if(term != null) {
						term = factory.makeTuple(new IStrategoTerm[] { detect.const30, term });
						term = mul_0_0.instance.invoke(context, term);
						if(term != null) {
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			term = result;
		}
		if(cons == detect._consTransformation_3) {
			term = ((term).getSubterm(1));
			if(term.getTermType() == IStrategoTerm.APPL && detect._consSubstitution_1==((IStrategoAppl)term).getConstructor()) {
				term = ((term).getSubterm(0));
				term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, term);
				if(term != null) {
					// Substitution uses its own exponent, const31, unlike the const28 shared by
					// Removal and Addition.
					term = power_0_1.instance.invoke(context, term, detect.const31);
					if(term != null) {
						term = factory.makeTuple(new IStrategoTerm[] { detect.const32, term });
						term = mul_0_0.instance.invoke(context, term);
						if(term != null) {
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
		}

		context.popOnFailure();
		return null;
	}
}
