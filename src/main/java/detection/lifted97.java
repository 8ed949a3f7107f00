/*
 * Puts detect.constMinCard0 at the front of an Att term's annotation list, failing when the input
 * is not an Att or when get$Att$Ann_0_1 with detect.const15 already finds an annotation.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted97 extends Strategy 
{ 
  
  public static final lifted97 instance = new lifted97(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm value = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    // The whole Att is kept in t because the lookup below overwrites term with the annotation it
    // finds.
    IStrategoTerm t = term;
    // only add the minimum cardinality when the annotation is not present yet
    term = get$Att$Ann_0_1.instance.invoke(context, t, detect.const15);
    if(term != null)
    {
      return null;
    }
    term = t;
    // checkListTail gives null when annos is not a list, so a malformed annotation field makes the
    // strategy fail rather than build a cons onto a non-list.
    IStrategoList annoList = Term.checkListTail(annos);
    if(annoList == null) return null;
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{name, value, termFactory.makeListCons(detect.constMinCard0, annoList)});
    return term;
  }

}
