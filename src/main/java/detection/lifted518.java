/*
 * Stores the current term with set_config under key detect.const55, then returns the input
 * unchanged. The same constant is the key that lifted513 passes to get_file_parameter.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.set_config_0_0;

final class lifted518 extends Strategy
{ 
  public static final lifted518 instance = new lifted518();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    // The input is kept because current is replaced by the key/value tuple.
    input = current;
    current = factory.makeTuple(detect.const55, input);
    current = set_config_0_0.instance.invoke(context, current);
    if(current != null)
    { 
      // Success yields the original input, not the result of set_config.
      current = input;
      return current;
    }
    return null;
  }
}
