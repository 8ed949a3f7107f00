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

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x0) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm x1 = null;
    IStrategoTerm t = null;
    IStrategoTerm x2 = null;
    IStrategoTerm map3 = null;
    IStrategoTerm x3 = null;
    IStrategoTerm map4 = null;
    IStrategoTerm map5 = null;
    IStrategoTerm map6 = null;
    x1 = term;
    t = term;
    // The base case is tested first; when x0 equals const7 the result is const5 and the base is
    // never inspected.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const7, x0});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = t;
      x2 = term;
      // Failure of is$Even is what selects the odd branch, not an error.
      term = is$Even_0_0.instance.invoke(context, x0);
      if(term == null) 
      {
        // odd exponent: base * base^(exponent - 1)
        x3 = x1;
        term = termFactory.makeTuple(new IStrategoTerm[]{x0, detect.const5});
        term = subt_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        // Recursion ends only when the exponent reaches const7.
        term = invoke(context, x3, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        map3 = term;
        term = x3;
        term = termFactory.makeTuple(new IStrategoTerm[]{term, map3});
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
        term = x2;
        map4 = x1;
        term = termFactory.makeTuple(new IStrategoTerm[]{x0, detect.const16});
        term = div_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        term = invoke(context, map4, term);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        map5 = term;
        // The half power is computed once and multiplied by itself instead of recursing twice, so
        // the recursion depth grows with the logarithm of x0.
        map6 = term;
        term = map5;
        term = termFactory.makeTuple(new IStrategoTerm[]{map6, term});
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
      term = t;
      term = detect.const5;
    }
    context.popOnSuccess();
    return term;
  }
}
