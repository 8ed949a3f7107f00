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
 * strategyBound rather than strategy, and it extends list instead of prefix.
 */
final class lifted502 extends Strategy
{ 
  
  TermReference strategy;
  TermReference removal;
  TermReference bound;
  TermReference first;
  TermReference second;
  TermReference list;
  TermReference strategyBound;
  TermReference bounded;
  TermReference weighted;
  TermReference recursed;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm listTail = null;
    listTail = current;
    if(strategy.value != null
      && removal.value != null)
    { 
      // Removal wraps the bound value so set$Weight$To$Anno can derive its weight annotation.
      IStrategoTerm removalTerm = factory.makeAppl(detect._consRemoval_1, removal.value);
      current = factory.makeAppl(detect._consTransformation_3, strategy.value, removalTerm, detect.constNil0);
      current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
      if(current != null)
      { 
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
        // Used only as a guard. On success the value is replaced by the subtraction on
        // weighted.value.
        current = bound$On$Weight_0_1.instance.invoke(context, current, bound.value);
        if(current != null
          && weighted.value != null)
        { 
          current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value);
          if(current != null)
          { 
            if(bounded.value == null)
            { 
              bounded.value = current;
            }
            else
            if(bounded.value != current
              && !bounded.value.match(current))
            { 
              return null;
            }
            if(first.value != null
              && second.value != null
              && list.value != null)
            { 
              // list must be a list. second is prepended to it, while first is passed to the
              // recursion unchanged.
              IStrategoList listRest = Term.checkListTail(list.value);
              if(listRest != null)
              { 
                current = factory.makeTuple(first.value, factory.makeListCons(second.value, listRest));
                // The remaining bound in bounded limits this recursion.
                current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, strategyBound.value, bounded.value);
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
                  if(weighted.value != null)
                  { 
                    if(recursed.value != null)
                    { 
                      IStrategoList inputTail = Term.checkListTail(listTail);
                      if(inputTail != null)
                      { 
                        // recursed must be a list. The result is [[weighted | recursed] | input],
                        // with the new group placed ahead of the original input.
                        IStrategoList recursedTail = Term.checkListTail(recursed.value);
                        if(recursedTail != null)
                        { 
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
    // Any failed step or missing binding ends here with null.
    return null;
  }
}
