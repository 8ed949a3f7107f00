/*
 * Computes a special weight for a Transformation whose second child is Removal(Type(...)), and
 * fails for every other term, so that compute$Weight_0_0 falls back to the default weight. The
 * result is the default weight of the whole term times const25, multiplied again by the result of
 * power_0_1 applied with const26 to the relative-size value of the Type node. A failure at any
 * step of the nested chain fails the whole call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
   public static custom$Weight_0_0 instance = new custom$Weight_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
		context.push("customWeight_0_0");
		IStrategoTerm T = null;
		IStrategoTerm defaultResult = null;
		IStrategoTerm extra = null;
		// Removal of a Type node: scaled default weight times a power of its relative size
		if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3==((IStrategoAppl)term).getConstructor()) {
			T = term.getSubterm(1);
						if(T.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1==((IStrategoAppl)T).getConstructor()) {
				T = T.getSubterm(0);
								if(T.getTermType() == IStrategoTerm.APPL && detect._consType_2==((IStrategoAppl)T).getConstructor()) {
					// The default weight is taken from the whole Transformation, not from the Type
					// node, so it comes from the Removal case of default$Weight_0_0.
					term = default$Weight_0_0.instance.invoke(context, term);
										if(term != null) {
						defaultResult = term;
						term = factory.makeTuple(new IStrategoTerm[] { defaultResult, detect.const25 });
						term = mul_0_0.instance.invoke(context, term);
												if(term != null) {
							extra = term;
							// T still holds the Type node here, so the size measure is of the
							// removed type, not of the transformation.
							term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, T);
														if(term != null) {
								term = power_0_1.instance.invoke(context, term, detect.const26);
																if(term != null) {
									term = factory.makeTuple(new IStrategoTerm[] { extra, term });
									term = mul_0_0.instance.invoke(context, term);
																		if(term != null) {
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}
			}
		}

		context.popOnFailure();
		return null;
	}
}
