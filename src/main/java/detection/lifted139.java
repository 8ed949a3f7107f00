/*
 * Prepends to a list a term that SSL_mkterm builds from the constructor held in c_79 with the
 * single argument in d_79. It fails when either reference is unbound or when the input is not a
 * list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted139 extends Strategy 
{ 

  TermReference c_79; 
  TermReference d_79; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm list)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm made, result; 
    IStrategoList tail; 

    if (c_79.value == null || d_79.value == null)
    {
      return null;
    }
    
    tail = Term.checkListTail(list);
    if (tail == null)
    {
      return null;
    }
    
    // Build a term from the bound constructor and its single argument, and prepend it
    made = context.invokePrimitive("SSL_mkterm", list, Term.NO_STRATEGIES,
      new IStrategoTerm[]{c_79.value, factory.makeListCons(d_79.value, (IStrategoList)detect.constNil0)});
    if (made != null)
    { 
      // For example, c_79 holding the name Foo and d_79 holding t turn [x, y] into [Foo(t), x, y],
      // because the whole input list follows the new term.
      result = factory.makeListCons(made, tail);
      return result; 
    }
    
    return null;
  }

  }
