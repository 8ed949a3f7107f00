package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  
  public static power_0_1 instance = new power_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm base = term;
    // The base case is tested first; when exponent equals const7 the result is const5 and the base is
    // never inspected.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const7, exponent});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = base;
      // Failure of is$Even is what selects the odd branch, not an error.
      term = is$Even_0_0.instance.invoke(context, exponent);
      if(term == null) 
      {
        // odd exponent: base * base^(exponent - 1)
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, detect.const5});
        term = subt_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        // Recursion ends only when the exponent reaches const7.
        term = invoke(context, base, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm lowerPower = term;
        term = base;
        term = termFactory.makeTuple(new IStrategoTerm[]{term, lowerPower});
        term = mul_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        // even exponent: square of base^(exponent / 2)
        term = base;
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, detect.const16});
        term = div_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        term = invoke(context, base, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm halfPower = term;
        // The half power is computed once and multiplied by itself instead of recursing twice, so
        // the recursion depth grows with the logarithm of exponent.
        term = termFactory.makeTuple(new IStrategoTerm[]{halfPower, halfPower});
        term = mul_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    else
    {
      term = base;
      term = detect.const5;
    }
    context.popOnSuccess();
    return term;
  }
}
