/*
 * Identifies an MM model by comparing its constructor with detect._consMM_1 by reference, which
 * holds only when detect.init ran on the same factory. Every path out pops the context frame
 * pushed at entry.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence MM(s1): applies s1 to the type list of an MM model as a whole and rebuilds the model
 * with the input's annotations. Any other term, or a failing s1, fails.
 */
public class $M$M_1_0 extends Strategy 
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    ITermFactory factory = context.getFactory();
    context.push("MM_1_0");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      // s1 sees the whole type list as one term; to change single types it must walk the list
      // itself.
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if (arg0 != null)
      {
        term = factory.annotateTerm(factory.makeAppl(detect._consMM_1, new IStrategoTerm[]{arg0}), Term.checkListAnnos(factory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
