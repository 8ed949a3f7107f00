/*
 * Converts a property declaration term into an Att(Name(name), type, attributes) term by trying
 * four pattern rules in order. The rules cover a simple-kind primitive, a single composite or
 * reference, a Set of one sort, and a List of one sort. PropertyNoAnno is first rebuilt as
 * Property with an empty annotation list and passed back through invoke. Each rule turns the
 * annotations with attribute$Annotations2m3_0_0 and puts its own cardinality constants in front.
 * If that conversion fails, the rule reports a failure and control falls through to the next rule.
 * The strategy fails with null when no rule produces a result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Generated strategy: prop2m3
 */
public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared instance used for both outside calls and the recursive call below.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm srt )
  {
    ITermFactory factory = context.getFactory();
    context.push("prop2m3_0_0");
    IStrategoTerm result = null;
    IStrategoConstructor constructor = null;
    // Only application terms have a constructor. For any other term, constructor stays null, every
    // rule is skipped, and the strategy fails.
    if(srt.getTermType() == IStrategoTerm.APPL)
    {
      constructor = ((IStrategoAppl)srt).getConstructor();
    }
    else
    {
      constructor = null;
    }
    // PropertyNoAnno(name, kind, sort) is retried as Property(name, kind, sort, [])
    if(constructor == detect._consPropertyNoAnno_3)
    {
      // The rebuilt term uses constNil0 as its annotation list and goes through invoke again,
      // which pushes a new frame. If that call fails, the later rules are no help here: they all
      // test the original PropertyNoAnno constructor against Property, so the strategy ends in
      // failure.
      result = factory.makeAppl(detect._consProperty_4, new IStrategoTerm[]{srt.getSubterm(0), srt.getSubterm(1), srt.getSubterm(2), detect.constNil0});
      result = invoke(context, result);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    // Property(name, Simple(), SimpleSort(sort), annos): primitive typed attribute
    simpleProperty:
    {
      if(constructor == detect._consProperty_4)
      {
        IStrategoTerm name = srt.getSubterm(0);
        IStrategoTerm kind = srt.getSubterm(1);
        if(kind.getTermType() == IStrategoTerm.APPL && detect._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
        {
          IStrategoTerm sortTerm = srt.getSubterm(2);
          if(sortTerm.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)sortTerm).getConstructor())
          {
            IStrategoTerm sort = sortTerm.getSubterm(0);
            IStrategoTerm attributes = null;
            // The annotation list is converted first. Term.checkListTail then requires the result
            // to be a list, so that detect.constMinCard0 and detect.constMaxCard0 can be consed in
            // front, giving [constMinCard0, constMaxCard0 | converted].
            result = attribute$Annotations2m3_0_0.instance.invoke(context, srt.getSubterm(3));
            if(result != null)
            {
              IStrategoList tail = Term.checkListTail(result);
              if(tail != null)
              {
                attributes = factory.makeListCons(detect.constMinCard0, factory.makeListCons(detect.constMaxCard0, tail));
              }
            }
            // attributes stays null when the annotation conversion fails or its result is not a
            // list.
            if(attributes == null)
            {
              // The failed term is recorded so that lifted32 can build the failure message from
              // it.
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
              {
                failedTerm.value = srt;
              }
              else if(failedTerm.value != srt && !failedTerm.value.match(srt))
              {
                break simpleProperty;
              }
              IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", srt, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(frames != null)
              {
                lifted32 failureMessage = new lifted32();
                failureMessage.c_63 = failedTerm;
                // The result of report_failure is ignored. Control then leaves this block and
                // tries the next rule, so a report does not end the strategy.
                report_failure_1_0.instance.invoke(context, frames, failureMessage);
              }
            }
            else
            {
              // A simple property becomes Att(Name(name), PrimType(Name(sort)), attributes).
              result = factory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), factory.makeAppl(detect._consPrimType_1, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{sort})}), attributes});
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // Property(name, kind, SimpleSort(sort), annos) for composite or reference kinds
    singleProperty:
    {
      if(constructor == detect._consProperty_4)
      {
        IStrategoTerm name = srt.getSubterm(0);
        IStrategoTerm kind = srt.getSubterm(1);
        IStrategoTerm sortTerm = srt.getSubterm(2);
        if(sortTerm.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)sortTerm).getConstructor())
        {
          IStrategoTerm sort = sortTerm.getSubterm(0);
          // kind is compared with detect.constComp0 first and detect.constRef0 second. If it
          // equals neither, this rule is skipped and the Set rule is tried.
          result = factory.makeTuple(kind, detect.constComp0);
          result = eq_0_0.instance.invoke(context, result);
          if(result == null)
          {
            result = factory.makeTuple(kind, detect.constRef0);
            result = eq_0_0.instance.invoke(context, result);
            if(result == null)
            {
              break singleProperty;
            }
          }
          IStrategoTerm attributes = null;
          result = attribute$Annotations2m3_0_0.instance.invoke(context, srt.getSubterm(3));
          if(result != null)
          {
            IStrategoList tail = Term.checkListTail(result);
            if(tail != null)
            {
              // This rule differs from the simple rule only in using constMinCard1 as the minimum;
              // the maximum is still constMaxCard0.
              attributes = factory.makeListCons(detect.constMinCard1, factory.makeListCons(detect.constMaxCard0, tail));
            }
          }
          if(attributes == null)
          {
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null)
            {
              failedTerm.value = srt;
            }
            else if(failedTerm.value != srt && !failedTerm.value.match(srt))
            {
              break singleProperty;
            }
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", srt, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames != null)
            {
              lifted34 failureMessage = new lifted34();
              failureMessage.m_62 = failedTerm;
              report_failure_1_0.instance.invoke(context, frames, failureMessage);
            }
          }
          else
          {
            // Composite and reference properties get DeclType rather than PrimType around the sort
            // name.
            result = factory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), factory.makeAppl(detect._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{sort})}), attributes});
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    // Property(name, kind, GenericSort("Set", [SimpleSort(sort)]), annos)
    setProperty:
    {
      if(constructor == detect._consProperty_4)
      {
        IStrategoTerm name = srt.getSubterm(0);
        IStrategoTerm kind = srt.getSubterm(1);
        IStrategoTerm sortTerm = srt.getSubterm(2);
        if(sortTerm.getTermType() == IStrategoTerm.APPL && detect._consGenericSort_2 == ((IStrategoAppl)sortTerm).getConstructor())
        {
          IStrategoTerm collection = sortTerm.getSubterm(0);
          // The collection name must be exactly the string "Set"; "List" is handled by the next
          // rule.
          if(collection.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)collection).stringValue()))
          {
            IStrategoTerm parameters = sortTerm.getSubterm(1);
            // The parameter list must hold exactly one SimpleSort. For example, GenericSort("Set",
            // [SimpleSort(a), SimpleSort(b)]) passes the head check but fails the empty-tail
            // check, so this rule is skipped.
            if(parameters.getTermType() == IStrategoTerm.LIST && !((IStrategoList)parameters).isEmpty())
            {
              IStrategoTerm parameter = ((IStrategoList)parameters).head();
              if(parameter.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)parameter).getConstructor())
              {
                IStrategoTerm sort = parameter.getSubterm(0);
                IStrategoTerm rest = ((IStrategoList)parameters).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  result = factory.makeTuple(kind, detect.constComp0);
                  result = eq_0_0.instance.invoke(context, result);
                  if(result == null)
                  {
                    result = factory.makeTuple(kind, detect.constRef0);
                    result = eq_0_0.instance.invoke(context, result);
                    if(result == null)
                    {
                      break setProperty;
                    }
                  }
                  IStrategoTerm attributes = null;
                  result = attribute$Annotations2m3_0_0.instance.invoke(context, srt.getSubterm(3));
                  if(result != null)
                  {
                    // try keeps the converted list as it is whenever lifted36 fails on it, so
                    // failure here comes only from the annotation conversion itself.
                    result = try_1_0.instance.invoke(context, result, lifted36.instance);
                    if(result != null)
                    {
                      IStrategoList tail = Term.checkListTail(result);
                      if(tail != null)
                      {
                        // Both the minimum and maximum cardinality constants differ from those of
                        // a single property: [constMinCard1, constMaxCard1 | tail].
                        attributes = factory.makeListCons(detect.constMinCard1, factory.makeListCons(detect.constMaxCard1, tail));
                      }
                    }
                  }
                  if(attributes == null)
                  {
                    TermReference failedTerm = new TermReference();
                    if(failedTerm.value == null)
                    {
                      failedTerm.value = srt;
                    }
                    else if(failedTerm.value != srt && !failedTerm.value.match(srt))
                    {
                      break setProperty;
                    }
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", srt, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(frames != null)
                    {
                      lifted38 failureMessage = new lifted38();
                      failureMessage.u_61 = failedTerm;
                      report_failure_1_0.instance.invoke(context, frames, failureMessage);
                    }
                  }
                  else
                  {
                    // A Set property produces the same Att shape as a single property; only its
                    // attribute list differs.
                    result = factory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), factory.makeAppl(detect._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{sort})}), attributes});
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
    // Property(name, kind, GenericSort("List", [SimpleSort(sort)]), annos): indexed
    listProperty:
    {
      if(constructor == detect._consProperty_4)
      {
        IStrategoTerm name = srt.getSubterm(0);
        IStrategoTerm kind = srt.getSubterm(1);
        IStrategoTerm sortTerm = srt.getSubterm(2);
        if(sortTerm.getTermType() == IStrategoTerm.APPL && detect._consGenericSort_2 == ((IStrategoAppl)sortTerm).getConstructor())
        {
          IStrategoTerm collection = sortTerm.getSubterm(0);
          // Same shape checks as the Set rule, but the collection name must be "List".
          if(collection.getTermType() == IStrategoTerm.STRING && "List".equals(((IStrategoString)collection).stringValue()))
          {
            IStrategoTerm parameters = sortTerm.getSubterm(1);
            if(parameters.getTermType() == IStrategoTerm.LIST && !((IStrategoList)parameters).isEmpty())
            {
              IStrategoTerm parameter = ((IStrategoList)parameters).head();
              if(parameter.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)parameter).getConstructor())
              {
                IStrategoTerm sort = parameter.getSubterm(0);
                IStrategoTerm rest = ((IStrategoList)parameters).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  result = factory.makeTuple(kind, detect.constComp0);
                  result = eq_0_0.instance.invoke(context, result);
                  if(result == null)
                  {
                    result = factory.makeTuple(kind, detect.constRef0);
                    result = eq_0_0.instance.invoke(context, result);
                    if(result == null)
                    {
                      break listProperty;
                    }
                  }
                  IStrategoTerm attributes = null;
                  result = attribute$Annotations2m3_0_0.instance.invoke(context, srt.getSubterm(3));
                  if(result != null)
                  {
                    // lifted64 is applied to the converted annotations with try, so the list is
                    // kept unchanged if it fails.
                    result = try_1_0.instance.invoke(context, result, lifted64.instance);
                    if(result != null)
                    {
                      IStrategoList tail = Term.checkListTail(result);
                      if(tail != null)
                      {
                        // List properties also get detect.constIndexed0 after the cardinalities:
                        // [constMinCard1, constMaxCard1, constIndexed0 | tail].
                        attributes = factory.makeListCons(detect.constMinCard1, factory.makeListCons(detect.constMaxCard1, factory.makeListCons(detect.constIndexed0, tail)));
                      }
                    }
                  }
                  if(attributes == null)
                  {
                    TermReference failedTerm = new TermReference();
                    if(failedTerm.value == null)
                    {
                      failedTerm.value = srt;
                    }
                    else if(failedTerm.value != srt && !failedTerm.value.match(srt))
                    {
                      break listProperty;
                    }
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", srt, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(frames != null)
                    {
                      lifted66 failureMessage = new lifted66();
                      failureMessage.message = failedTerm;
                      report_failure_1_0.instance.invoke(context, frames, failureMessage);
                    }
                  }
                  else
                  {
                    result = factory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), factory.makeAppl(detect._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(detect._consName_1, new IStrategoTerm[]{sort})}), attributes});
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
    // Reached when every rule has been skipped or has only reported a failure. This includes
    // non-application input and a PropertyNoAnno whose recursive call failed.
    context.popOnFailure();
    return null;
  }
}
