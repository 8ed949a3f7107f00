package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the result of $Transformation$Detection$Weight$Bound_0_0 for the term, or detect.const24
 * when that strategy fails, so this call never fails.
 */
public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("getWeightBound_0_0");
    term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
    if (term == null) {
      term = detect.const24;
    }
    context.popOnSuccess();
    return term;
  }
}
