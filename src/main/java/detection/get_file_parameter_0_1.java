/*
 * Looks up the configuration value stored under param and reads the file it names, ignoring the
 * incoming term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;

@SuppressWarnings("all") public class get_file_parameter_0_1 extends Strategy 
{ 
  public static get_file_parameter_0_1 instance = new get_file_parameter_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param)
  {
    context.push("get_file_parameter_0_1");
    // The current term is replaced by param, so the lookup depends only on the term argument; a
    // missing entry fails.
    term = get_config_0_0.instance.invoke(context, param);
    if (term != null)
      {
        // The value found in the configuration is used as the file to read, and a read that fails
        // makes the strategy fail.
        term = $Read$From$File_0_0.instance.invoke(context, term);
        if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
      }
    
    context.popOnFailure();
    return null;
  }
}
