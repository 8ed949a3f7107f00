/*
 * Rewrites an APath term into a shorter abbreviated path, using what m3 holds at the locations the
 * path reaches; any other term fails. Five alternatives are tried in a fixed order, each on the
 * unchanged input, and the first whose lookups and constructor checks all succeed supplies the
 * result. Lookups go through get$Location_0_1, the get$…Parent$Location_0_1 family, type_name_0_0
 * and the path step helpers, each of which reports failure by returning null. The context frame
 * pushed on entry is popped exactly once on every exit.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which this strategy is invoked; it holds no per-call state, because
   * every working value lives in locals of invoke.
   */
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  /**
   * Returns the first alternative that succeeds, so order decides which abbreviation wins. An
   * APath whose own location already yields a type name becomes a lone AbbrEntityStep, even when a
   * later alternative would also match.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm m3)
  { 
    ITermFactory factory = context.getFactory();
    context.push("sugar_m3_apath_0_1");

    IStrategoConstructor constructor;

    IStrategoTerm path, shorterPath, prefix, location, parentLocation, grandParentLocation, greatGrandParentLocation, ancestorLocation, attName, typeName, secondLastStep, lastStep;

    // Lets each failed alternative restore the input before the next constructor test. Without the
    // restore, current could still hold a location or type name, and every remaining APath test
    // would fail.
    IStrategoTerm originalTerm = current;
    constructor=current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // First alternative: the type name of the path's own location gives
    // APath(AbbrEntityStep(typeName)).
    if(constructor==detect._consAPath_1)
    {
      path=current;
      current=get$Location_0_1.instance.invoke(context, m3, path);
      if(current!=null)
      {
        location=current;
        current=type_name_0_0.instance.invoke(context, location);
        if(current!=null)
        {
          typeName=current;
          current=factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{typeName})});
          context.popOnSuccess();
          return current;
        }
      }
      current=originalTerm;
    }
    constructor=current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // Second alternative: when the path's location is an Att, its first subterm becomes the
    // attribute step. The entity comes from the type name of the grandparent location, giving
    // APath(Step(AbbrEntityStep(type), AbbrAttStep(att))).
    if(constructor==detect._consAPath_1)
    {
      path=current;
      current=get$Location_0_1.instance.invoke(context, m3, path);
      if(current!=null)
      {
        location=current;
        current=get$Grand$Parent$Location_0_1.instance.invoke(context, m3, path);
        if(current!=null)
        {
          grandParentLocation=current;
          current=location;
          // Only the constructor and the first subterm of the Att are used; its other two subterms
          // are ignored.
          if(current.getTermType()==IStrategoTerm.APPL && detect._consAtt_3==((IStrategoAppl)current).getConstructor())
          {
            attName=current.getSubterm(0);
            current=type_name_0_0.instance.invoke(context, grandParentLocation);
            if(current!=null)
            {
              typeName=current;
              current=factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{typeName}),factory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
      current=originalTerm;
    }
    constructor=current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // Third alternative: the parent location must be a Name and the grandparent an Att. The type
    // name comes from the location returned by get$Grand$Grand$Grand$Parent$Location_0_1, and the
    // path ends with the constant AbbrNameStep after the entity and attribute steps.
    if(constructor==detect._consAPath_1)
    {
      path=current;
      current=get$Parent$Location_0_1.instance.invoke(context, m3, path);
      if(current!=null)
      {
        parentLocation=current;
        current=get$Grand$Parent$Location_0_1.instance.invoke(context, m3, path);
        if(current!=null)
        {
          grandParentLocation=current;
          // All three lookups run before any constructor check, so a failing ancestor lookup
          // rejects this alternative even when the parent and grandparent would match.
          current=get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m3, path);
          if(current!=null)
          {
            ancestorLocation=current;
            current=parentLocation;
            if(current.getTermType()==IStrategoTerm.APPL && detect._consName_1==((IStrategoAppl)current).getConstructor())
            {
              current=grandParentLocation;
              if(current.getTermType()==IStrategoTerm.APPL && detect._consAtt_3==((IStrategoAppl)current).getConstructor())
              {
                attName=current.getSubterm(0);
                current=type_name_0_0.instance.invoke(context, ancestorLocation);
                if(current!=null)
                {
                  typeName=current;
                  current=factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{typeName}),factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName}),detect.constAbbrNameStep0})})});
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
        }
      }
      current=originalTerm;
    }
    constructor=current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // Fourth alternative: like the third, but with a PrimType or DeclType between the Name and the
    // Att. The attribute is therefore read from the great-grandparent, and the type name from the
    // location given by get$Grand$Grand$Grand$Grand$Parent$Location_0_1.
    if(constructor==detect._consAPath_1)
    {
      path=current;
      current=get$Parent$Location_0_1.instance.invoke(context, m3, path);
      if(current!=null)
      {
        parentLocation=current;
        current=get$Grand$Parent$Location_0_1.instance.invoke(context, m3, path);
        if(current!=null)
        {
          grandParentLocation=current;
          current=get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m3, path);
          if(current!=null)
          {
            greatGrandParentLocation=current;
            current=get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m3, path);
            if(current!=null)
            {
              ancestorLocation=current;
              current=parentLocation;
              if(current.getTermType()==IStrategoTerm.APPL && detect._consName_1==((IStrategoAppl)current).getConstructor())
              {
                current=grandParentLocation;
                IStrategoConstructor typeConstructor = current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
                // Either type constructor is accepted; any other term rejects this alternative,
                // including a non-application, for which typeConstructor is null.
                if(typeConstructor==detect._consPrimType_1 || typeConstructor==detect._consDeclType_1)
                {
                  current=greatGrandParentLocation;
                  if(current.getTermType()==IStrategoTerm.APPL && detect._consAtt_3==((IStrategoAppl)current).getConstructor())
                  {
                    attName=current.getSubterm(0);
                    current=type_name_0_0.instance.invoke(context, ancestorLocation);
                    if(current!=null)
                    {
                      typeName=current;
                      // The value get_constructor_0_0 returns for the grandparent becomes the
                      // NameTest inside an AbbrFwdStep. That step sits between the attribute step
                      // and the trailing AbbrNameStep.
                      current=get_constructor_0_0.instance.invoke(context, grandParentLocation);
                      if(current!=null)
                      {
                        current=factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{typeName}),factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName}),factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{current})}),detect.constAbbrNameStep0})})})});
                        context.popOnSuccess();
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
      current=originalTerm;
    }
    constructor=current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // Fifth alternative: remove$Last$Step_0_0 is applied twice to get the prefix, and only that
    // prefix is abbreviated. get$Last$Step_0_0 takes one step from the once-shortened path and one
    // from the full path, and both are kept verbatim after the entity and attribute steps. The
    // prefix must locate an Att, and its grandparent supplies the type name.
    if(constructor==detect._consAPath_1)
    {
      path=current;
      // If any of these helpers fails, this last alternative fails and the strategy returns null.
      current=remove$Last$Step_0_0.instance.invoke(context, path);
      if(current!=null)
      {
        shorterPath=current;
        current=remove$Last$Step_0_0.instance.invoke(context, shorterPath);
        if(current!=null)
        {
          prefix=current;
          current=get$Last$Step_0_0.instance.invoke(context, shorterPath);
          if(current!=null)
          {
            secondLastStep=current;
            current=get$Last$Step_0_0.instance.invoke(context, path);
            if(current!=null)
            {
              lastStep=current;
              current=get$Location_0_1.instance.invoke(context, m3, prefix);
              if(current!=null)
              {
                location=current;
                current=get$Grand$Parent$Location_0_1.instance.invoke(context, m3, prefix);
                if(current!=null)
                {
                  grandParentLocation=current;
                  current=location;
                  if(current.getTermType()==IStrategoTerm.APPL && detect._consAtt_3==((IStrategoAppl)current).getConstructor())
                  {
                    attName=current.getSubterm(0);
                    current=type_name_0_0.instance.invoke(context, grandParentLocation);
                    if(current!=null)
                    {
                      typeName=current;
                      current=factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{typeName}),factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName}),factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{secondLastStep,lastStep})})})});
                      context.popOnSuccess();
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
    // Reached when the input is not an APath or no alternative matched; the frame pushed on entry
    // is popped as a failure.
    context.popOnFailure();
    return null;
  }

}
