/*
 * Handles the case where oldHead is deleted. The removal term is weighed, checked against bound by
 * bound$On$Weight, and subtracted from bound to give remainingBound. Only oldHead is consumed, so
 * the recursion pairs oldTail with the whole new list. Result references follow bind-or-match
 * semantics, and every failed call or mismatch returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Same shape as the addition case, but it wraps the binding in Removal. Recursion uses
 * path rather than advancedPath, and it extends newTail instead of oldTail.
 */
final class lifted502 extends Strategy
{ 
  
  TermReference advancedPath;
  TermReference oldHead;
  TermReference bound;
  TermReference oldTail;
  TermReference newHead;
  TermReference newTail;
  TermReference path;
  TermReference remainingBound;
  TermReference weighted;
  TermReference recursed;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm listTail = null;
    // The input list is saved because current is overwritten by each intermediate step.
    listTail = current;
    if(advancedPath.value != null
      && oldHead.value != null)
    { 
      IStrategoTerm removalTerm = factory.makeAppl(detect._consRemoval_1, oldHead.value);
      current = factory.makeAppl(detect._consTransformation_3, advancedPath.value, removalTerm, detect.constNil0);
      current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        // The first success binds weighted; if weighted is already set, the new term must match it
        // or the strategy fails.
        if(weighted.value == null)
        { 
          weighted.value = current;
        }
        else
        if(weighted.value != current
          && !weighted.value.match(current))
        { 
          return null;
        }
        // Serves only as a check: the returned value is dropped, and the subtraction below uses
        // weighted.value again.
        current = bound$On$Weight_0_1.instance.invoke(context, current, bound.value);
        if(current != null
          && weighted.value != null)
        { 
          current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value);
          if(current != null)
          { 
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
            // oldHead is not needed past this point, because the removal term already carries it.
            if(oldTail.value != null
              && newHead.value != null
              && newTail.value != null)
            { 
              // newTail must be a list. newHead is prepended to it, while oldTail is passed to the
              // recursion unchanged.
              IStrategoList listRest = Term.checkListTail(newTail.value);
              if(listRest != null)
              { 
                // With oldTail [a], newHead n and newTail [m], the recursion sees ([a], [n, m]).
                current = factory.makeTuple(oldTail.value, factory.makeListCons(newHead.value, listRest));
                // The remaining bound in remainingBound limits this recursion.
                current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, path.value, remainingBound.value);
                if(current != null)
                { 
                  // recursed is bound on first success or must match its existing value, otherwise
                  // the strategy fails.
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
                  if(weighted.value != null)
                  { 
                    if(recursed.value != null)
                    { 
                      IStrategoList inputTail = Term.checkListTail(listTail);
                      if(inputTail != null)
                      { 
                        // The recursive result must be a list so that weighted can be prepended to
                        // it.
                        IStrategoList recursedTail = Term.checkListTail(recursed.value);
                        if(recursedTail != null)
                        { 
                          // With weighted w, recursed [r1] and input L, this yields [[w, r1] | L].
                          current = factory.makeListCons(factory.makeListCons(weighted.value, recursedTail), inputTail);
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
    }
    return null;
  }
}
