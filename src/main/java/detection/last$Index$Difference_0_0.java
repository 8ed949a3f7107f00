/*
 * Walks two paths in parallel and yields the pair of index terms (i, j) found in their final
 * steps. Three alternatives are tried in order on a pair. The first unwraps APath on both sides
 * and recurses. The second drops an equal leading Step from both and recurses. The third matches
 * both as Step(AbbrFwdStep(ListTest()), AbbrIndexStep(_)) and returns the indices. A failed
 * recursive call falls through to the next alternative on the same pair, and each call pushes its
 * own frame on the context.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 

  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm paths)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm left, trm_21, trm_22, result; 
    context.push("lastIndexDifference_0_0");

    // Unwrap a pair of APath terms
    if (paths.getTermType() == IStrategoTerm.TUPLE
      && paths.getSubtermCount() == 2)
    { 
      // Both sides must be APath; a pair with only one side wrapped fails here and cannot match
      // the later alternatives either, since they need Step on both sides.
      trm_21 = paths.getSubterm(0);
      if (trm_21.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)trm_21).getConstructor())
      { 
        left = trm_21.getSubterm(0);
        trm_21 = paths.getSubterm(1);
        if (trm_21.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)trm_21).getConstructor())
        { 
          trm_21 = trm_21.getSubterm(0);
          trm_22 = factory.makeTuple(new IStrategoTerm[]{left, trm_21});
          trm_22 = invoke(context, trm_22);
          if (trm_22 != null)
          { result = trm_22; 
            context.popOnSuccess();
            return result; 
          }
        }
      }
    }
    
    // Drop a common leading step from both paths
    if (paths.getTermType() == IStrategoTerm.TUPLE
      && paths.getSubtermCount() == 2)
    { 
      trm_21 = paths.getSubterm(0);
      // The leading step is dropped only when another Step follows it on both sides, so the last
      // two steps of each path are kept for the final alternative.
      if (trm_21.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)trm_21).getConstructor())
      { 
        IStrategoTerm head = trm_21.getSubterm(0);
        left = trm_21.getSubterm(1);
        if (left.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { 
          IStrategoTerm leftStep = left.getSubterm(0);
          IStrategoTerm leftRest = left.getSubterm(1);
          trm_21 = paths.getSubterm(1);
          // Heads are compared by identity or structural match; when the heads differ this
          // alternative ends, and unless the pair already has the final shape the whole call
          // fails.
          if (trm_21.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)trm_21).getConstructor()
            && (trm_21.getSubterm(0) == head || head.match(trm_21.getSubterm(0))))
          { 
            trm_22 = trm_21.getSubterm(1);
            if (trm_22.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)trm_22).getConstructor())
            { 
              IStrategoTerm rightStep = trm_22.getSubterm(0);
              IStrategoTerm rightRest = trm_22.getSubterm(1);
              // The rebuilt tuple holds the two remaining tails, so (Step(X, Step(s, r1)), Step(X,
              // Step(t, r2))) recurses on (Step(s, r1), Step(t, r2)).
              trm_22 = factory.makeTuple(new IStrategoTerm[]{
                factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{leftStep, leftRest}),
                factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{rightStep, rightRest})});
              trm_22 = invoke(context, trm_22);
              if (trm_22 != null)
              { result = trm_22; 
                context.popOnSuccess();
                return result; 
              }
            }
          }
        }
      }
    }
    
    // Both paths end in Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i)): yield the two indices
    if (paths.getTermType() != IStrategoTerm.TUPLE
      || paths.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    
    // Worked trace: with L = AbbrFwdStep(ListTest()), the input (APath(Step(X, Step(L,
    // AbbrIndexStep(2)))), APath(Step(X, Step(L, AbbrIndexStep(5))))) is unwrapped, X is dropped,
    // and the call then lands here and yields (2, 5).
    trm_22 = paths.getSubterm(0);
    if (trm_22.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)trm_22).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    trm_21 = trm_22.getSubterm(0);
    if (trm_21.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl)trm_21).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    trm_21 = trm_21.getSubterm(0);
    if (trm_21.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl)trm_21).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    // The index terms are taken as found, with no check that they are integers.
    left = trm_22.getSubterm(1);
    if (left.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)left).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    left = left.getSubterm(0);
    
    trm_22 = paths.getSubterm(1);
    if (trm_22.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)trm_22).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    trm_21 = trm_22.getSubterm(0);
    if (trm_21.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl)trm_21).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    trm_21 = trm_21.getSubterm(0);
    if (trm_21.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl)trm_21).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    trm_21 = trm_22.getSubterm(1);
    if (trm_21.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)trm_21).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    trm_21 = trm_21.getSubterm(0);
    // The result is the two indices themselves, (i, j), not any value computed from them.
    trm_22 = factory.makeTuple(new IStrategoTerm[]{left, trm_21});
    result = trm_22;
    context.popOnSuccess();
    return result; 
  }
}
