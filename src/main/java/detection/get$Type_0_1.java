package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Finds a type by name inside an MM node: it runs getfirst with lifted272, which receives the name
 * through its n_161 field, over the MM node's only subterm. Any other input, or finding no match,
 * returns null.
 */
public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) { 
    TermReference nameRef = new TermReference(name);
    context.push("getType_0_1");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl)term).getConstructor()) {
      term = term.getSubterm(0);
      lifted272 getter = new lifted272();
      getter.n_161 = nameRef;
      term = getfirst_1_0.instance.invoke(context, term, getter);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;    
  }
}
