/*
 * Checks the constructor against detect._consSubType_3 by reference, then runs s1, s2 and s3 left
 * to right on the three subterms. It stops at the first failure, so the later strategies are never
 * run. An AbstractSubType has a different constructor and fails here, and every exit pops the
 * context frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence SubType(s1, s2, s3): applies s1 to the name, s2 to the supertype name and s3 to the
 * attribute list, and rebuilds the SubType with the input's annotations. Any other term, or a
 * failing argument strategy, fails.
 */
public class $Sub$Type_3_0 extends Strategy 
{ 
  public static $Sub$Type_3_0 instance = new $Sub$Type_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("SubType_3_0");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consSubType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if (arg0 != null)
      {
        IStrategoTerm arg1 = s2.invoke(context, term.getSubterm(1));
        if (arg1 != null)
        {
          IStrategoTerm arg2 = s3.invoke(context, term.getSubterm(2));
          if (arg2 != null)
          {
            // The annotations come from the input node, not from the rewritten children.
            term = factory.annotateTerm(factory.makeAppl(detect._consSubType_3, new IStrategoTerm[]{arg0, arg1, arg2}), Term.checkListAnnos(factory, term.getAnnotations()));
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
