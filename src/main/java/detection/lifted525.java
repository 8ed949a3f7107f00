/*
 * Acts as a filter that rejects terms built with the one-argument Weight constructor. The test
 * compares the constructor by identity with detect._consWeight_1, and non-application terms always
 * pass.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted525 extends Strategy
{ 
  public static final lifted525 instance = new lifted525();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // fails on Weight terms, succeeds unchanged otherwise
    if(current.getTermType() == IStrategoTerm.APPL)
    { 
      if(detect._consWeight_1 == ((IStrategoAppl)current).getConstructor())
      { 
        return null;
      }
    }
    return current;
  }
}
