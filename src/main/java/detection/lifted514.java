/*
 * Tests a term first by type and then by content; the type test has to come first because it
 * guards the cast to IStrategoString.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted514 extends Strategy
{ 
  public static final lifted514 instance = new lifted514();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Succeeds only on a string term exactly equal to "-i", returning it unchanged. Any other term
    // fails.
    if(current.getTermType() == IStrategoTerm.STRING)
    { 
      // Calling equals on the literal makes a null stringValue a plain mismatch; the comparison is
      // exact and case-sensitive.
      if("-i".equals(((IStrategoString)current).stringValue()))
      { 
        return current;
      }
    }
    return null;
  }
}
