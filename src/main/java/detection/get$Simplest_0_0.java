package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Picks one element of a list. It maps weight_0_0 over the elements, hands the list of weights to
 * get$Highest_0_0, and uses that result as a position with index_0_0 to fetch an element from the
 * original list. A non-list input, a failed weight, a failed get$Highest_0_0 or an out-of-range
 * index each gives null.
 */
public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm highest = null;
    IStrategoTerm list = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null) {
      list = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if (term != null) {
        term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null) {
          highest = term;
          // The original list was saved at the start because term now holds the weights, and
          // index_0_0 must look in the original elements, not the weights.
          term = list;
          term = termFactory.makeTuple(new IStrategoTerm[] { highest, term });
          term = index_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;        	
          }
        }
      }
    }
    context.popOnFailure();
    return null;    
  }
}
