/*
 * Succeeds, returning its input unchanged, exactly when type$Name_0_0 can derive a name from that
 * input, and fails with null otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result; 
    context.push("isType_0_0");

    result = type$Name_0_0.instance.invoke(context, term);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    // The derived name serves only as a test and is dropped here.
    result = term;
    
    context.popOnSuccess();
    return result; 
  }
}
