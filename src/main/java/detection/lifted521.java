/*
 * Builds a new Transformation rather than changing the input: the first two subterms are reused as
 * they are and only the third is replaced by its filtered version.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted521 extends Strategy
{ 
  public static final lifted521 instance = new lifted521();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    // Transformation(p, op, annos) -> Transformation(p, op, annos without Weight(_)), with lifted525
    // as the filter predicate. Other terms fail, and lifted520's try keeps them.
    if(current.getTermType() != IStrategoTerm.APPL || detect._consTransformation_3 != ((IStrategoAppl)current).getConstructor())
    { 
      return null;
    }
    // filter_1_0 keeps, in order, the elements on which lifted525 succeeds and drops the rest; it
    // fails if subterm 2 is not a list, and then this strategy fails too.
    IStrategoTerm annos = filter_1_0.instance.invoke(context, current.getSubterm(2), lifted525.instance);
    if(annos != null)
    { 
      return factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{current.getSubterm(0), current.getSubterm(1), annos});
    }
    return null;
  }
}
