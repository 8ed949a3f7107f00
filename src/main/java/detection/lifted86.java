package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted86 extends Strategy 
{ 
  
  TermReference e_64; 
  TermReference f_64; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm map1 = null;
    IStrategoTerm x1 = null;
    IStrategoTerm p1 = null;
    IStrategoTerm p2 = null;
    map1 = term;
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    x1 = term;
    // The annotation selected by const10 must be an Inverse of two Name terms, or the match fails.
    term = get$Att$Ann_0_1.instance.invoke(context, x1, detect.const10);
    if(term == null) return null;
    if(term.getTermType() != IStrategoTerm.APPL || detect._consInverse_2 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    p1 = term.getSubterm(0);
    if(p1.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)p1).getConstructor())
    {
      return null;
    }
    // The first match binds e_64; later matches succeed only for an equal name, so every matched
    // term shares one name.
    if(e_64.value == null) e_64.value = p1.getSubterm(0);
    else if(e_64.value != p1.getSubterm(0) && ! e_64.value.match(p1.getSubterm(0))) return null;
    p2 = term.getSubterm(1);
    if(p2.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)p2).getConstructor())
    {
      return null;
    }
    // f_64 follows the same rule as e_64 for the second name.
    if(f_64.value == null) f_64.value = p2.getSubterm(0);
    else if(f_64.value != p2.getSubterm(0) && ! f_64.value.match(p2.getSubterm(0))) return null;
    // On success the Att term is returned unchanged; only the two references are bound.
    term = map1;
    return term;
  }

}
