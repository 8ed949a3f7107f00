/*
 * Calls editor_detect_transformation with detect.const60 in place of the current term, ignoring
 * the input. Returns its result, or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted510 extends Strategy
{ 
  public static final lifted510 instance = new lifted510();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_detect_transformation_0_0.instance.invoke(context, detect.const60);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
