/*
 * Decides whether an attribute's value, read by get$Att$Ann$Value_0_1 with detect.const8, pairs
 * acceptably with that of a related attribute in atts, returning the accepted integer or null. Two
 * alternatives are tried in order. In the first, an Inverse annotation found with detect.const10
 * names a type and attribute that get$Att_0_2 looks up in atts. In the second, for attributes with
 * neither the const10 nor the const11 annotation, the first attribute in atts selected by lifted86
 * is used. Any failed step in the first alternative falls through to the second rather than ending
 * the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 

  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm att, IStrategoTerm type, IStrategoTerm atts)
  { 
    IStrategoTerm trm_47, trm_49, annotation, result; 
    context.push("isRemovableInverseProp_0_2");

    // An attribute with an inverse annotation: its own value annotation must be -1
    // and that of the referenced inverse attribute 1
    trm_47 = get$Att$Ann_0_1.instance.invoke(context, att, detect.const10);
    // The const10 annotation must have the shape Inverse(Name(t), Name(a)); any other shape, or no
    // such annotation, skips straight to the second alternative.
    if (trm_47 != null && trm_47.getTermType() == IStrategoTerm.APPL && detect._consInverse_2 == ((IStrategoAppl)trm_47).getConstructor())
    { 
      IStrategoTerm inverseTypeName = trm_47.getSubterm(0);
      if (inverseTypeName.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)inverseTypeName).getConstructor())
      { 
        inverseTypeName = inverseTypeName.getSubterm(0);
        IStrategoTerm inverseAttName = trm_47.getSubterm(1);
        if (inverseAttName.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)inverseAttName).getConstructor())
        { 
          inverseAttName = inverseAttName.getSubterm(0);
          // This fails, and so drops to the second alternative, when atts holds no attribute a
          // under type t.
          trm_47 = get$Att_0_2.instance.invoke(context, atts, inverseTypeName, inverseAttName);
          if (trm_47 != null)
          { 
            IStrategoTerm inverseAtt = trm_47;
            trm_47 = get$Att$Ann$Value_0_1.instance.invoke(context, att, detect.const8);
            if (trm_47 != null)
            { 
              IStrategoTerm ownValue = trm_47;
              trm_47 = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAtt, detect.const8);
              if (trm_47 != null)
              { 
                IStrategoTerm inverseValue = trm_47;
                trm_47 = ownValue;
                // Only the pair own -1 with inverse 1 succeeds here, and the result is the
                // inverse's 1; for example own 1 with inverse -1 is not accepted by this
                // alternative and is retried below.
                if (trm_47.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)trm_47).intValue())
                { 
                  trm_47 = inverseValue;
                  if (trm_47.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)trm_47).intValue())
                  { result = trm_47; 
                    context.popOnSuccess();
                    return result; 
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // These references start unbound on every call and are filled from att and type below, before
    // being handed to lifted86.
    TermReference typeNameRef = new TermReference();
    TermReference attNameRef = new TermReference();
    
    trm_47 = att;
    // Unlike the first alternative, this one requires att itself to be Att(Name(n), _, _), and the
    // bare name n is what gets bound.
    if (trm_47.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)trm_47).getConstructor())
    { 
      IStrategoTerm attName = trm_47.getSubterm(0);
      if (attName.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)attName).getConstructor())
      { 
        attName = attName.getSubterm(0);
        
        if (attNameRef.value == null)
          {
            attNameRef.value = attName;
          }
        else if (attNameRef.value != attName && !attNameRef.value.match(attName))
          {
            context.popOnFailure();
            return null;
          }
        
        // Attributes carrying either of these annotations are not removable here
        annotation = get$Att$Ann_0_1.instance.invoke(context, att, detect.const10);
        // The presence of either annotation ends the strategy in failure, since no further
        // alternative follows.
        if (annotation == null)
          {
            annotation = get$Att$Ann_0_1.instance.invoke(context, att, detect.const11);
            if (annotation == null)
              {
                // If type$Name_0_0 fails on type, the whole strategy fails as well.
                trm_49 = type$Name_0_0.instance.invoke(context, type);
                if (trm_49 != null)
                  {
                    if (typeNameRef.value == null)
                      {
                        typeNameRef.value = trm_49;
                      }
                    else if (typeNameRef.value != trm_49 && !typeNameRef.value.match(trm_49))
                      {
                        context.popOnFailure();
                        return null;
                      }
                    
                    trm_49 = atts;
                    // lifted86 receives both references through its e_64 and f_64 fields, and
                    // collect_all_1_0 applies it across atts to gather the selected attributes.
                    lifted86 collectMatching = new lifted86();
                    collectMatching.e_64 = typeNameRef;
                    collectMatching.f_64 = attNameRef;
                    trm_49 = collect_all_1_0.instance.invoke(context, trm_49, collectMatching);
                    if (trm_49 != null)
                      {
                        // getfirst_1_0 with _Id takes the first collected attribute and fails when
                        // the collection is empty, so no selected attribute means failure.
                        trm_49 = getfirst_1_0.instance.invoke(context, trm_49, _Id.instance);
                        if (trm_49 != null)
                          {
                            trm_49 = get$Att$Ann$Value_0_1.instance.invoke(context, trm_49, detect.const8);
                            if (trm_49 != null)
                              {
                                // otherValue holds the first collected attribute's detect.const8 value
                                // and ownValue holds att's own.
                                IStrategoTerm otherValue = trm_49;
                                trm_49 = get$Att$Ann$Value_0_1.instance.invoke(context, att, detect.const8);
                                if (trm_49 != null)
                                  {
                                    IStrategoTerm ownValue = trm_49;
                                    trm_49 = otherValue;
                                    // Three (other, own) pairs are accepted, checked in this
                                    // order: (1, 1) returns 1, (-1, -1) returns -1, and (1, -1)
                                    // returns -1; the result is always own's value.
                                    if (trm_49.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)trm_49).intValue())
                                      {
                                        trm_49 = ownValue;
                                        if (trm_49.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)trm_49).intValue())
                                          { result = trm_49; 
                                            context.popOnSuccess();
                                            return result; 
                                          }
                                      }
                                    
                                    trm_49 = otherValue;
                                    // For example, other -1 with own 1 passes none of the three
                                    // checks and reaches the failure exit, and so does any
                                    // non-integer value.
                                    if (trm_49.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)trm_49).intValue())
                                      {
                                        trm_49 = ownValue;
                                        if (trm_49.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)trm_49).intValue())
                                          { result = trm_49; 
                                            context.popOnSuccess();
                                            return result; 
                                          }
                                      }
                                    
                                    trm_49 = otherValue;
                                    if (trm_49.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)trm_49).intValue())
                                      {
                                        trm_49 = ownValue;
                                        if (trm_49.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)trm_49).intValue())
                                          { result = trm_49; 
                                            context.popOnSuccess();
                                            return result; 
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
    
    // This exit is reached when the second alternative's pattern or any check in it fails.
    context.popOnFailure();
    return null; 
  }
}
