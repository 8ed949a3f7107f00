/*
 * b_453 drives a bottom-up pass with c_453 as the visit. The call fails only if b_453 does,
 * because c_453 always succeeds by falling back to its input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * innermost(Normalize): rewrites every abbreviation in an APath expression, nested ones included,
 * until none is left. Applies c_453 bottom-up through b_453.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = b_453.instance.invoke(context, term, c_453.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
