/*
 * Tests the constructor by identity with detect._consType_2, so SubType and AbstractType nodes
 * fail. s1 runs before s2, and a failing s1 means s2 never runs. On success a new Type is built
 * with the input's annotations, and every exit pops the pushed frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence Type(s1, s2): applies s1 to the name and s2 to the attribute list, and rebuilds the
 * Type with the input's annotations. Any other term, or a failing argument strategy, fails.
 */
public class $Type_2_0 extends Strategy 
{ 
  public static $Type_2_0 instance = new $Type_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    context.push("Type_2_0");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if (arg0 != null)
      {
        // s2 gets the attribute list whole; to rewrite attributes one by one it must walk the list
        // itself.
        IStrategoTerm arg1 = s2.invoke(context, term.getSubterm(1));
        if (arg1 != null)
        {
          term = factory.annotateTerm(factory.makeAppl(detect._consType_2, new IStrategoTerm[]{arg0, arg1}), Term.checkListAnnos(factory, term.getAnnotations()));
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
