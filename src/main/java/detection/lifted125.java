/*
 * Appends the elements of detect.constCons5 to the third argument of an Att(name, value, annos)
 * term, but only for an attribute that has no detect.const8 annotation yet, and fails with null
 * otherwise. It pushes no frame on the context stack.
 */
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

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm att)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm term, result; 
    IStrategoTerm name, value, annos; 

    if (att.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)att).getConstructor())
    {
      return null;
    }
    
    name = att.getSubterm(0);
    value = att.getSubterm(1);
    annos = att.getSubterm(2);
    
    // Extend the annotation list only when no const8 annotation is present yet
    term = get$Att$Ann_0_1.instance.invoke(context, att, detect.const8);
    if (term != null)
    {
      return null;
    }
    
    // Because conc_0_0 appends, annos [p, q] becomes [p, q] followed by constCons5's elements,
    // while name and value are carried over unchanged.
    term = factory.makeTuple(new IStrategoTerm[]{annos, detect.constCons5});
    term = conc_0_0.instance.invoke(context, term);
    if (term != null)
    { 
      result = factory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{name, value, term});
      return result; 
    }
    
    return null;
  }

  }
