/*
 * Derives the edit for one aligned pair of list heads and joins it with the edits for the tails.
 * The (oldHead, newHead) pair goes to derive$Transformation under headPath and bound. That result
 * is subtracted from bound to give remainingBound, which then limits the recursive derivation over
 * (oldTail, newTail) along advancedPath. The two results are concatenated, and that list is consed
 * onto the input list. Each result reference is bound on first use or must match a value already
 * there, and any failed call or mismatch returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted500 extends Strategy
{ 
  
  /**
   * A null value marks an unbound reference; the heads, tails, paths and bound must be set before
   * invoke or the strategy fails.
   */
  TermReference oldHead;
  TermReference newHead;
  TermReference headPath;
  TermReference bound;
  TermReference oldTail;
  TermReference newTail;
  TermReference advancedPath;
  TermReference remainingBound;
  TermReference transformed;
  TermReference recursed;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm listTail = null;
    // The input list is kept here because current is reused for every intermediate term and only
    // restored at the end.
    listTail = current;
    if(oldHead.value != null
      && newHead.value != null)
    { 
      current = factory.makeTuple(oldHead.value, newHead.value);
      // Derives a transformation from the (oldHead, newHead) pair under headPath and bound.
      current = derive$Transformation_0_2.instance.invoke(context, current, headPath.value, bound.value);
      if(current != null)
      { 
        // Bind-or-match: an unbound reference takes the new term, while a bound one must be the
        // same object or match it, otherwise the whole strategy fails.
        if(transformed.value == null)
        { 
          transformed.value = current;
        }
        else
        if(transformed.value != current
          && !transformed.value.match(current))
        { 
          return null;
        }
        if(transformed.value != null)
        { 
          current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, transformed.value, bound.value);
          if(current != null)
          { 
            // remainingBound follows the same bind-or-match rule, so a preset bound that differs
            // from bound minus the head transformation makes the strategy fail.
            if(remainingBound.value == null)
            { 
              remainingBound.value = current;
            }
            else
            if(remainingBound.value != current
              && !remainingBound.value.match(current))
            { 
              return null;
            }
            if(oldTail.value != null
              && newTail.value != null)
            { 
              current = factory.makeTuple(oldTail.value, newTail.value);
              // Recurses over the (oldTail, newTail) pair with the reduced bound held in remainingBound.
              current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, advancedPath.value, remainingBound.value);
              if(current != null)
              { 
                if(recursed.value == null)
                { 
                  recursed.value = current;
                }
                else
                if(recursed.value != current
                  && !recursed.value.match(current))
                { 
                  return null;
                }
                current = listTail;
                if(transformed.value != null)
                { 
                  if(recursed.value != null)
                  { 
                    current = factory.makeTuple(transformed.value, recursed.value);
                    // conc joins the two lists, so transformed [t1] and recursed [t2, t3] give
                    // [t1, t2, t3].
                    current = conc_0_0.instance.invoke(context, current);
                    if(current != null)
                    { 
                      result = current;
                      current = listTail;
                      // prepend the concatenated transformations to the input list
                      IStrategoList tail = Term.checkListTail(listTail);
                      if(tail != null)
                      { 
                        // The joined list becomes a single element at the front, so with input L
                        // the result is [[t1, t2, t3] | L].
                        current = factory.makeListCons(result, tail);
                        return current;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
