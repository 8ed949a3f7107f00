/*
 * Annotation-stripping step with no shared instance; l_80 names the constructor to strip and has
 * to be bound before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted151 extends Strategy
{ 
  
  TermReference l_80;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Removes the annotations whose constructor is l_80. delete_anno succeeds on every term, so
    // unrelated nodes pass unchanged.
    current = delete_anno_0_1.instance.invoke(context, current, l_80.value);
    // The null branch covers only a failure of delete_anno and passes it on.
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
