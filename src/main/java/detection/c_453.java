/*
 * Recursion runs through b_453 with this same instance as the visit, so every rewritten node is
 * walked again from its leaves up. The pass ends only once Normalize fails on every node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The visit of innermost(Normalize): try(Normalize; bottomup(c_453)). A node that Normalize
 * rewrites is normalised again, bottom-up, until no rule applies; any other node stays as it is.
 * Bottom-up with this visit (b_453) is innermost(Normalize).
 */
public class c_453 extends Strategy 
{ 
  public static c_453 instance = new c_453();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("c_453");
    IStrategoTerm input = term;
    term = $Normalize_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = b_453.instance.invoke(context, term, instance);
    }
    // try: when no rule applies, the node is already normal and is kept.
    if (term == null)
    {
      term = input;
    }
    // This is the only exit and it always reports success, which is why a_normalize fails only
    // when b_453 does.
    context.popOnSuccess();
    return term;
  }
}
