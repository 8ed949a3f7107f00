/*
 * Recognises the input by comparing its constructor with detect._consAPath_1 by reference, so
 * detect.init must have run on the factory that built the term. The frame pushed on the context is
 * popped on every exit, whether the call succeeds or fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence APath(s1): applies s1 to the path expression of an APath and rebuilds it with the
 * input's annotations. Any other term, or a failing s1, fails.
 */
public class $A$Path_1_0 extends Strategy 
{ 
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    ITermFactory factory = context.getFactory();
    context.push("APath_1_0");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if (arg0 != null)
      {
        // The result is always a new node, even when s1 returns its argument unchanged; only the
        // input's annotations carry over.
        term = factory.annotateTerm(factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{arg0}), Term.checkListAnnos(factory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
