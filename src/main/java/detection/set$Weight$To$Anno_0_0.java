/*
 * Adds a computed weight to a Transformation term as the head of its third argument. Only a
 * three-argument Transformation is accepted, and compute$Weight_0_0 is run on the whole term. Its
 * result is wrapped in Weight and prepended, so Transformation(a, b, [x]) becomes
 * Transformation(a, b, [Weight(w), x]). Any other input, a failed weight computation, or a third
 * argument that is not a list makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annos = null;
    IStrategoTerm weight = null;
    IStrategoTerm original = null;
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      annos = term.getSubterm(2);
      original = term;
      term = compute$Weight_0_0.instance.invoke(context, term);
      if(term != null)
      {
        weight = term;
        // The weight was computed from the whole term, so the input is restored before the term is
        // rebuilt.
        term = original;
        IStrategoList annoList = Term.checkListTail(annos);
        if(annoList != null)
        {
          // prepend Weight(weight) to the third argument of the transformation
          term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{first, second, termFactory.makeListCons(termFactory.makeAppl(detect._consWeight_1, new IStrategoTerm[]{weight}), annoList)});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
