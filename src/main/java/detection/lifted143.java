package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Keeps the elements of a list for which lifted145 succeeds, sharing h_79 with it so that every
 * element is compared against the same recorded constructor.
 */
final class lifted143 extends Strategy 
{ 

  TermReference h_79; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm list)
  { 
    IStrategoTerm filtered; 
    lifted145 keepOtherConstructors; 

    keepOtherConstructors = new lifted145();
    keepOtherConstructors.h_79 = h_79;
    // filter_1_0 drops the elements that fail instead of failing itself.
    filtered = filter_1_0.instance.invoke(context, list, keepOtherConstructors);
    if (filtered != null)
    { return filtered; 
    }
    
    return null;
  }

  }
