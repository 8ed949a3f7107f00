/*
 * Handles the case where newHead is inserted. The addition is weighed, checked against bound by
 * bound$On$Weight, and subtracted from bound to give remainingBound. Only newHead is consumed, so
 * the recursion keeps the full old list while descending into newTail. Shared references follow
 * bind-or-match: they bind when empty and otherwise require a match. Any failure along the way
 * returns null.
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
 * Builds Transformation(advancedPath, Addition(newHead), []) and annotates it with its weight. It
 * checks the term against the bound, recurses with oldHead prepended to oldTail, and returns the new
 * group consed onto the input list.
 */
final class lifted501 extends Strategy
{ 
  
  TermReference newHead;
  TermReference bound;
  TermReference oldHead;
  TermReference oldTail;
  TermReference newTail;
  TermReference advancedPath;
  TermReference remainingBound;
  TermReference weighted;
  TermReference result;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm listTail = null;
    // The input list is saved because current is overwritten by each intermediate step.
    listTail = current;
    if(advancedPath.value != null
      && newHead.value != null)
    { 
      IStrategoTerm addition = factory.makeAppl(detect._consAddition_1, newHead.value);
      current = factory.makeAppl(detect._consTransformation_3, advancedPath.value, addition, detect.constNil0);
      current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        // The first success binds weighted; if weighted is already set, the new weighted term must
        // match it or the strategy fails.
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
        // Only success matters here, because the value returned by bound$On$Weight is discarded
        // and the subtraction below starts again from weighted.value.
        current = bound$On$Weight_0_1.instance.invoke(context, current, bound.value);
        if(current != null
          && weighted.value != null)
        { 
          current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value);
          if(current != null)
          { 
            // remainingBound is bound or matched like weighted, so a preset value that differs
            // from the subtraction result makes the strategy fail.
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
            // newHead is not needed past this point, because the addition term has already used
            // it.
            if(oldHead.value != null
              && oldTail.value != null
              && newTail.value != null)
            { 
              // oldTail must be a list. For example, oldHead h and oldTail [a, b] give [h, a, b] for
              // the recursive call.
              IStrategoList prefixTail = Term.checkListTail(oldTail.value);
              if(prefixTail != null)
              { 
                current = factory.makeTuple(factory.makeListCons(oldHead.value, prefixTail), newTail.value);
                // The remaining bound stored in remainingBound limits the recursion.
                current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, advancedPath.value, remainingBound.value);
                if(current != null)
                { 
                  // The recursive result is bound or matched the same way; a mismatch with an
                  // earlier value fails the strategy.
                  if(result.value == null)
                  { 
                    result.value = current;
                  }
                  else
                  if(result.value != current
                    && !result.value.match(current))
                  { 
                    return null;
                  }
                  current = listTail;
                  if(weighted.value != null)
                  { 
                    if(result.value != null)
                    { 
                      IStrategoList inputTail = Term.checkListTail(listTail);
                      if(inputTail != null)
                      { 
                        // The recursive result must itself be a list so that weighted can be
                        // prepended to it.
                        IStrategoList resultTail = Term.checkListTail(result.value);
                        if(resultTail != null)
                        { 
                          // With weighted w, result [r1, r2] and input L, this yields [[w, r1, r2]
                          // | L].
                          current = factory.makeListCons(factory.makeListCons(weighted.value, resultTail), inputTail);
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
