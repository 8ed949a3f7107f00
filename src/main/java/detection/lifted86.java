/*
 * Matches an Att term whose annotation, found by get$Att$Ann_0_1 with detect.const10, is
 * Inverse(Name(x), Name(y)), and returns the Att term itself; x and y are bound to, or checked
 * against, the shared e_64 and f_64 references.
 */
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
    IStrategoTerm att = term;
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    term = get$Att$Ann_0_1.instance.invoke(context, term, detect.const10);
    if(term == null) return null;
    if(term.getTermType() != IStrategoTerm.APPL || detect._consInverse_2 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    IStrategoTerm typeName = term.getSubterm(0);
    if(typeName.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)typeName).getConstructor())
    {
      return null;
    }
    // A null reference is bound to the name; a bound one must be the same object or match it, so
    // with e_64 already holding one name a different name makes the strategy return null.
    if(e_64.value == null) e_64.value = typeName.getSubterm(0);
    else if(e_64.value != typeName.getSubterm(0) && ! e_64.value.match(typeName.getSubterm(0))) return null;
    IStrategoTerm attName = term.getSubterm(1);
    if(attName.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)attName).getConstructor())
    {
      return null;
    }
    if(f_64.value == null) f_64.value = attName.getSubterm(0);
    else if(f_64.value != attName.getSubterm(0) && ! f_64.value.match(attName.getSubterm(0))) return null;
    // Restores the Att term, since term now holds the annotation.
    term = att;
    return term;
  }

}
