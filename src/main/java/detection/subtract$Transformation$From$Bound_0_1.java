package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  /**
   * Returns the bound divided by the weight of the term, as a real. For example, bound 10 and
   * weight 4 give 2.5. Weights multiply (a list weighs the product of its elements), so this is the
   * bound that the rest must exceed. It fails if the weight cannot be computed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  { ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    if((term = weight_0_0.instance.invoke(context, term)) != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
      if((term = divr_0_0.instance.invoke(context, term)) != null)
      {
        context.popOnSuccess();
        return term;
      }
      
    }
    
    context.popOnFailure();
    return null;
  }
}
