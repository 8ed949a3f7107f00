/*
 * Succeeds when the input number leaves remainder 0 under mod_0_0 with detect.const16 as the
 * divisor, and fails with null otherwise; the context push is paired with popOnSuccess or
 * popOnFailure on each exit.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 

  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm num)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm result; 
    context.push("isEven_0_0");

    num = factory.makeTuple(new IStrategoTerm[]{num, detect.const16});
    num = mod_0_0.instance.invoke(context, num);
    // The returned term is the zero remainder, not the input, and a non-numeric input makes
    // mod_0_0 fail.
    if (num != null && num.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)num).intValue())
    { result = num; 
      context.popOnSuccess();
      return result; 
    }
    
    context.popOnFailure();
    return null; 
  }
}
