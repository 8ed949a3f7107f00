package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted125 extends Strategy 
{ 

  public static final lifted125 instance = new lifted125();

  /**
   * Appends the detect.constCons5 annotations after att's existing ones and keeps name and value.
   * Fails for a non-Att term, and for an att that already carries a detect.const8 annotation.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm att)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm trm_25, result; 
    IStrategoTerm name, value, annos; 

    if (att.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)att).getConstructor())
    {
      return null;
    }
    
    name = att.getSubterm(0);
    value = att.getSubterm(1);
    annos = att.getSubterm(2);
    
    // Extend the annotation list only when no const8 annotation is present yet
    trm_25 = get$Att$Ann_0_1.instance.invoke(context, att, detect.const8);
    if (trm_25 != null)
    {
      return null;
    }
    
    trm_25 = factory.makeTuple(new IStrategoTerm[]{annos, detect.constCons5});
    trm_25 = conc_0_0.instance.invoke(context, trm_25);
    if (trm_25 != null)
    { 
      result = factory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{name, value, trm_25});
      return result; 
    }
    
    return null;
  }

  }
