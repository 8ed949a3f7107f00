package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Builds Transformation(strategy, Addition(weight), []) and annotates it with its weight. It
 * checks the term against the bound, recurses with head prepended to prefix, and returns the new
 * group consed onto the input list.
 */
final class lifted501 extends Strategy
{ 
  
  TermReference weight;
  TermReference bound;
  TermReference head;
  TermReference prefix;
  TermReference list;
  TermReference strategy;
  TermReference anno;
  TermReference weighted;
  TermReference result;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm listTail = null;
    listTail = current;
    if(strategy.value != null
      && weight.value != null)
    { 
      IStrategoTerm addition = factory.makeAppl(detect._consAddition_1, weight.value);
      current = factory.makeAppl(detect._consTransformation_3, strategy.value, addition, detect.constNil0);
      // The weight becomes an annotation before the bound check, so bound$On$Weight sees the
      // annotated term.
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
        // This result only serves as a guard. It is discarded at the next step, which subtracts
        // from weighted.value instead.
        current = bound$On$Weight_0_1.instance.invoke(context, current, bound.value);
        if(current != null
          && weighted.value != null)
        { 
          current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value);
          if(current != null)
          { 
            if(anno.value == null)
            { 
              anno.value = current;
            }
            else
            if(anno.value != current
              && !anno.value.match(current))
            { 
              return null;
            }
            if(head.value != null
              && prefix.value != null
              && list.value != null)
            { 
              // prefix must be a list. For example, head h and prefix [a, b] give [h, a, b] for
              // the recursive call.
              IStrategoList prefixTail = Term.checkListTail(prefix.value);
              if(prefixTail != null)
              { 
                current = factory.makeTuple(factory.makeListCons(head.value, prefixTail), list.value);
                // The remaining bound stored in anno limits the recursion.
                current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, strategy.value, anno.value);
                if(current != null)
                { 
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
                        // result must be a list. The output is [[weighted | result] | input], so
                        // the new group becomes one element in front of the input.
                        IStrategoList resultTail = Term.checkListTail(result.value);
                        if(resultTail != null)
                        { 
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
    // Any failed step or missing binding ends here with null.
    return null;
  }
}
