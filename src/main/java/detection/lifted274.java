/*
 * Rebuilds a non-empty list, keeping its head and passing its tail through advance$Transformations
 * with a_162 as argument. The match binds f_162, g_162 and i_162 in that order. Any binding that
 * disagrees with an earlier value fails the whole call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted274 extends Strategy
{ 
  
  TermReference a_162;
  TermReference f_162;
  TermReference g_162;
  TermReference h_162;
  TermReference i_162;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    // [x | xs] -> [x | <advance$Transformations(|a_162)> xs]: advance$Transformation only looks at
    // the head, so the tail is advanced in turn. f_162 holds x, g_162 xs and i_162 the advanced
    // tail; h_162 is set by the caller but not needed here.
    if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
    { 
      // An empty list or any non-list fails here.
      return null;
    }
    if(f_162.value == null)
    { 
      f_162.value = ((IStrategoList)current).head();
    }
    else if(f_162.value != ((IStrategoList)current).head() && !f_162.value.match(((IStrategoList)current).head()))
    { 
      return null;
    }
    if(g_162.value == null)
    { 
      g_162.value = ((IStrategoList)current).tail();
    }
    else if(g_162.value != ((IStrategoList)current).tail() && !g_162.value.match(((IStrategoList)current).tail()))
    { 
      return null;
    }
    // The recursive step works on the bound tail, not on current.
    current = advance$Transformations_0_1.instance.invoke(context, g_162.value, a_162.value);
    if(current == null)
    { 
      return null;
    }
    if(i_162.value == null)
    { 
      i_162.value = current;
    }
    else if(i_162.value != current && !i_162.value.match(current))
    { 
      return null;
    }
    // The advanced tail must itself be a list before the head can be consed onto it; otherwise the
    // call fails.
    IStrategoList tail = Term.checkListTail(i_162.value);
    if(tail == null)
    { 
      return null;
    }
    // For [t1, t2, t3], f_162 = t1 and g_162 = [t2, t3]. If the tail advances to [u2, u3], the
    // result is [t1, u2, u3].
    return factory.makeListCons(f_162.value, tail);
  }
}
