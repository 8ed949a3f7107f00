/*
 * Applies lifted288 to every direct subterm with SRTS_all, handing it the visit strategy through
 * its d_453 field, and then applies visit to the rebuilt term. The children are handled before the
 * term itself. If the call fails on any child, or visit fails on the term, the result is null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Applies lifted288 to all subterms, then the given strategy to the term itself.
 */
final class b_453 extends Strategy 
{ 
public static final b_453 instance = new b_453();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy visit) {
  lifted288 childVisit = new lifted288();
  childVisit.d_453 = visit;
  current = SRTS_all.instance.invoke(context, current, childVisit);
  if (current != null) {
    current = visit.invoke(context, current);
    if (current != null) {
      return current;
    }
  }
  return null;
}
}
