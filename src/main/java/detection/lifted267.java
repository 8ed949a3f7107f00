package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted267 extends Strategy
{ 
  
  TermReference n_281;
  TermReference t_144;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm name = null;
    // Matches Att(Name(n_281), _, _) and binds t_144 to the Att, which the caller reads.
    if(current.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)current).getConstructor())
    { 
      return null;
    }
    name = current.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)name).getConstructor())
    { 
      return null;
    }
    name = name.getSubterm(0);
    if(n_281.value != name && !n_281.value.match(name))
    { 
      return null;
    }
    if(t_144.value == null)
    { 
      t_144.value = current;
    }
    else if(t_144.value != current && !t_144.value.match(current))
    { 
      return null;
    }
    return current;
  }
}
