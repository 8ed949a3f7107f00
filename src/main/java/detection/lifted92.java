/*
 * Rebuilds an Att(name, value, annos) term with a changed annotation list: remove$Att$Ann_0_1
 * drops the annotation selected by detect.const13, and detect.constCons4 is placed in front of
 * what remains. Name and value pass through unchanged; a non-Att input or a failing step gives
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted92 extends Strategy 
{ 
  
  public static final lifted92 instance = new lifted92(); 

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
    term = remove$Att$Ann_0_1.instance.invoke(context, annos, detect.const13);
    if(term == null) return null;
    // conc_0_0 concatenates the pair's lists in order, so the constant list comes first.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons4, term});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{name, value, term});
    return term;
  }

}
