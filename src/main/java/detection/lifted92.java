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
    IStrategoTerm x1 = null;
    IStrategoTerm p1 = null;
    IStrategoTerm p2 = null;
    IStrategoTerm p3 = null;
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    p1 = term.getSubterm(0);
    p2 = term.getSubterm(1);
    p3 = term.getSubterm(2);
    x1 = p3;
    // Drops the annotation selected by const13 from the third subterm and fails if that removal
    // fails.
    term = remove$Att$Ann_0_1.instance.invoke(context, x1, detect.const13);
    if(term == null) return null;
    // conc puts constCons4's elements in front of what remains, so the new annotations come first.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons4, term});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) return null;
    // The first two subterms are carried over unchanged.
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{p1, p2, term});
    return term;
  }

}
