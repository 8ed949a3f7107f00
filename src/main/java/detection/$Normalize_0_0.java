/*
 * Turns the result of ExpandAbbreviations into success or failure by reference comparison, where
 * the same object means no rule applied. c_453 relies on that failure to stop rewriting a node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The Normalize rules: expands one abbreviated APath node with the rules of ExpandAbbreviations,
 * and fails when none of them applies.
 */
public class $Normalize_0_0 extends Strategy 
{ 
  public static $Normalize_0_0 instance = new $Normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Normalize_0_0");
    IStrategoTerm result = ExpandAbbreviations.instance.invoke(context, term);
    // ExpandAbbreviations hands back the very same term when no rule applies; every rule that
    // applies answers another term (a new one, a subterm or a constant of another constructor).
    if (result == term)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
