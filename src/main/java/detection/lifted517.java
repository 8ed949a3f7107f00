/*
 * Succeeds, returning the term unchanged, only when it is the string "-c". Any other string or
 * non-string term fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted517 extends Strategy
{ 
  public static final lifted517 instance = new lifted517();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    if(current.getTermType() == IStrategoTerm.STRING)
    { 
      if("-c".equals(((IStrategoString)current).stringValue()))
      { 
        return current;
      }
    }
    return null;
  }
}
