/*
 * Evaluates a path-and-expression query language over Stratego terms. `invoke` takes an expression
 * term and an environment term (the term being queried, possibly null) and returns the result, or
 * null on failure. It tries rule shapes in a fixed order: step composition, root and absolute
 * paths, axis steps, predicates, node tests, comparisons, `Or`/`And`, arithmetic, union, and
 * finally literal values and named calls. A rule that does not produce a result puts `term` back
 * to the expression it was given and moves on to the next rule. Path rules produce lists of terms.
 * Test rules hand back the environment or a checker result. Recursive calls pass a narrowed or
 * different environment. `context.push` at entry is matched by `popOnSuccess` or `popOnFailure` on
 * every exit.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A `Strategy` subclass whose only entry point is `invoke`, so the shared `instance` is what
 * callers and the recursive calls use.
 */
public class eval_0_1 extends Strategy 
{ 

  /**
   * `invoke` keeps everything in locals and holds no fields, so this one shared instance serves
   * every call, recursive ones included.
   */
  public static eval_0_1 instance = new eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env)
  { 
    ITermFactory termFactory = context.getFactory();
    // The environment sits in a `TermReference` so that the strategy objects built for `split`,
    // `map` and `filter` below can be handed the same environment through their `r_281` field.
    TermReference envRef = new TermReference(env);

    // Pushes a trace frame; the single success exit at the end and each early `return null` pop it
    // again, keeping the context stack balanced.
    context.push("eval_0_1");

    // The original expression is kept because the step rule overwrites `term` with intermediate
    // results, and every later rule must start from the expression again.
    IStrategoTerm input = term;
    IStrategoTerm stepHead = null;
    TermReference stepTail = new TermReference();
    // Any rule that finds a result leaves this block with `break l1` and `term` set. Falling out
    // of it normally happens only through the value rules at its end.
    l1: {
      //STEP: evaluate the tail in the context of the head's result(s)
      l2: {
        // Step(head, tail): the head is evaluated against the current environment, and the tail is
        // then evaluated against whatever the head produced.
        if (term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
          stepHead = term.getSubterm(0);
          // `stepTail` was created empty just above, so the tail subterm is bound here on entry to
          // the rule.
          if (stepTail.value == null) {
            stepTail.value = term.getSubterm(1);
          } else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1))) {
            break l2;
          }
          // The head keeps the caller's environment; only the tail sees a new one. If the head
          // fails, the whole step rule is skipped.
          term = invoke(context, stepHead, envRef.value);
          if (term != null) {
            IStrategoTerm headResult = term;
            // `is_list_0_0` decides how the tail is applied: once to a single head result, or once
            // per element when the head produced a list.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              term = headResult;
              if (stepTail.value != null) {
                // Single head result: the tail runs with that result as its environment. For
                // Step(A, B), where A yields term t, this evaluates B against t.
                term = invoke(context, stepTail.value, headResult);
                if (term != null) {
                  break l1;
                }
              }
            } else {
              // List head result: `map_1_0` applies the strategy holding the tail reference to
              // each element and fails if any element fails. `concat_0_0` then joins the
              // per-element lists; for per-element results [x] and [y, z] the answer is [x, y, z].
              lifted291 lifted2910 = new lifted291();
              lifted2910.j_174 = stepTail;
              term = map_1_0.instance.invoke(context, term, lifted2910);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break l1;
                }
              }
            }
          }
        }
      }
      // Every route out of the step rule that did not break has changed `term`, so it is reset to
      // the untouched input before the path rules.
      term = input;
      IStrategoTerm pathTerm = term;
      // Non-application terms get a null constructor, so none of the constructor comparisons that
      // follow can match them.
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // RootPath wraps the environment in a one-element list. With a null environment it does not
      // apply and evaluation continues with the other rules.
      if (pathCons == detect._consRootPath_0) {
        if (envRef.value != null) {
          term = termFactory.makeListCons(envRef.value, (IStrategoList) detect.constNil0);
          break l1;
        }
        term = pathTerm;
      }
      // AbsPath(p) just evaluates `p` against the same environment; if that fails, the remaining
      // rules are tried on the AbsPath term.
      if (pathCons == detect._consAbsPath_1) {
        IStrategoTerm absPath = null;
        absPath = term.getSubterm(0);
        term = invoke(context, absPath, envRef.value);
        if (term != null) {
          break l1;
        }
        term = pathTerm;
      }
      // FwdStep(AxisSelf, test) applies the test to the environment itself and wraps the outcome
      // in a one-element list.
      if (pathCons == detect._consFwdStep_2) {
        IStrategoTerm selfTest = null;
        IStrategoTerm selfAxis = term.getSubterm(0);
        if (selfAxis.getTermType() == IStrategoTerm.APPL && detect._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor()) {
          selfTest = term.getSubterm(1);
          term = invoke(context, selfTest, envRef.value);
          // A failing self test yields an empty list rather than failure, so a path step with no
          // match still succeeds with []. A null environment also lands here, because every test
          // rule checks for one.
          if (term == null) {
            term = detect.constNil0;
            break l1;
          }
          term = termFactory.makeListCons(term, (IStrategoList) detect.constNil0);
          break l1;
        }
        term = pathTerm;
      }

      // FwdStep(AxisDescendant, test): `map_1_0` walks the environment as a list, passing each
      // element to the strategy that holds the test. `concat_0_0` flattens the per-element results
      // into one list.
      IStrategoTerm beforeDescendant = term;
      TermReference descendantTest = new TermReference();
      l3: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantAxis = term.getSubterm(0);
          if (descendantAxis.getTermType() == IStrategoTerm.APPL
              && detect._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor()) {
            if (descendantTest.value == null) {
              descendantTest.value = term.getSubterm(1);
            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
              break l3;
            }
            // Only runs when there is an environment; otherwise this rule is skipped and `term` is
            // reset to the step below.
            if (envRef.value != null) {
              term = envRef.value;
              lifted292 lifted2920 = new lifted292();
              lifted2920.x_173 = descendantTest;
              term = map_1_0.instance.invoke(context, term, lifted2920);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break l1;
                }
              }
            }
          }
        }
      }
      term = beforeDescendant;

      // FwdStep(AxisDescendantOrSelf, test): `collect_all_1_0` traverses the environment, root
      // included, and gathers into one list every subterm for which the strategy holding the test
      // succeeds.
      IStrategoTerm beforeDescendantOrSelf = term;
      TermReference descendantOrSelfTest = new TermReference();
      l4: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
          if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL
              && detect._consAxisDescendantOrSelf_0 == ((IStrategoAppl) descendantOrSelfAxis).getConstructor()) {
            if (descendantOrSelfTest.value == null) {
              descendantOrSelfTest.value = term.getSubterm(1);
            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
              break l4;
            }
            if (envRef.value != null) {
              term = envRef.value;
              lifted298 lifted2980 = new lifted298();
              lifted2980.u_173 = descendantOrSelfTest;
              term = collect_all_1_0.instance.invoke(context, term, lifted2980);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      term = beforeDescendantOrSelf;

      // FwdStep(AxisChild, test): `SSL_get_arguments` gives the environment's direct subterms as a
      // list. `filter_1_0` keeps the results of the test strategy and drops elements where it
      // fails, so no matching children gives [] rather than failure.
      IStrategoTerm beforeChild = term;
      TermReference childTest = new TermReference();
      l5: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm childAxis = term.getSubterm(0);
          if (childAxis.getTermType() == IStrategoTerm.APPL
              && detect._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor()) {
            if (childTest.value == null) {
              childTest.value = term.getSubterm(1);
            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
              break l5;
            }
            if (envRef.value != null) {
              term = envRef.value;
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                  new IStrategoTerm[]{term});
              lifted317 lifted3170 = new lifted317();
              lifted3170.l_173 = childTest;
              term = filter_1_0.instance.invoke(context, term, lifted3170);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      term = beforeChild;

      IStrategoTerm beforeAnnotation = term;
      // The step constructor is read once and shared by the annotation and indexed-child rules,
      // which both need FwdStep.
      IStrategoConstructor stepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // FwdStep(AxisAnnotation, test): an environment carrying no annotations yields an empty list
      // straight away.
      if (stepCons == detect._consFwdStep_2) {
        IStrategoTerm annotationTest = null;
        IStrategoTerm annotationAxis = term.getSubterm(0);
        if (annotationAxis.getTermType() == IStrategoTerm.APPL
            && detect._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor()) {
          annotationTest = term.getSubterm(1);
          IStrategoTerm annotationStep = term;
          if (envRef.value != null) {
            term = envRef.value;
            IStrategoTerm current = term;
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              term = current;
              term = detect.constNil0;
              break l1;
            }
          }
          term = annotationStep;
          term = annotationTest;
          // The test is evaluated with the environment's annotation list as its environment, and a
          // success is wrapped in a one-element list. A null environment, a failed lookup or a
          // failed test all end in the empty list.
          if (envRef.value != null) {
            term = get_annotations_0_0.instance.invoke(context, envRef.value);
            if (term != null) {
              term = invoke(context, annotationTest, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) detect.constNil0);
                break l1;
              }
            }
          }
          term = detect.constNil0;
          break l1;
        }
        term = beforeAnnotation;
      }
      // FwdStep(AxisChildIndexed(n)): `make_int_0_0` turns `n` into the index, which is paired
      // with the argument list as (index, arguments) for `index_0_0`; the chosen child comes back
      // as a one-element list.
      if (stepCons == detect._consFwdStep_2) {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedAxis = term.getSubterm(0);
        if (indexedAxis.getTermType() == IStrategoTerm.APPL
            && detect._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor()) {
          childIndex = indexedAxis.getSubterm(0);
          if (envRef.value != null) {
            term = envRef.value;
            IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{term});
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, childArgs});
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) detect.constNil0);
                break l1;
              }
            }
            // With an environment present, a failed conversion or lookup gives [] rather than
            // failure. With no environment the rule does not apply and `term` is reset to the step
            // below.
            term = detect.constNil0;
            break l1;
          }
        }
        term = beforeAnnotation;
      }

      // Predicate(subject, condition): the subject is evaluated against the environment.
      // `filter_1_0` then keeps the results of the condition strategy over that list and drops
      // elements where it fails, so a predicate matching nothing yields [].
      IStrategoTerm beforePredicate = term;
      IStrategoTerm predicateSubject = null;
      TermReference predicateCondition = new TermReference();
      l6: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
          predicateSubject = term.getSubterm(0);
          if (predicateCondition.value == null) {
            predicateCondition.value = term.getSubterm(1);
          } else if (predicateCondition.value != term.getSubterm(1) && !predicateCondition.value.match(term.getSubterm(1))) {
            break l6;
          }
          term = invoke(context, predicateSubject, envRef.value);
          if (term != null) {
            lifted344 lifted3440 = new lifted344();
            lifted3440.r_172 = predicateCondition;
            term = filter_1_0.instance.invoke(context, term, lifted3440);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforePredicate;

      // The node tests that follow act as guards. NameTest and Wildcard return the environment
      // itself, so a test used as a step or `And` operand passes the current term on unchanged.
      IStrategoTerm beforeTest = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (testCons == detect._consNameTest_1) {
        IStrategoTerm testedName = null;
        testedName = term.getSubterm(0);
        if (envRef.value != null) {
          term = envRef.value;
          // `SSL_get_constructor` gives the environment's constructor, which is compared by
          // identity or `match` with the tested name. NameTest("Foo") on env Foo(1) succeeds and
          // returns Foo(1); on Bar(1) it falls through.
          IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          if (actualCons == testedName || testedName.match(actualCons)) {
            break l1;
          }
        }
        term = beforeTest;
      }
      // Wildcard accepts any non-null environment and returns it.
      if (testCons == detect._consWildcard_0) {
        if (envRef.value != null) {
          term = envRef.value;
          break l1;
        }
        term = beforeTest;
      }
      if (testCons == detect._consConsTest_0) {
        // succeeds only for constructor applications
        if (envRef.value != null) {
          term = envRef.value;
          // The four type checks run in turn, each on the restored environment. The environment is
          // returned only after all four have failed; if any one succeeds, the rule falls through.
          IStrategoTerm beforeIsString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeIsString;
            IStrategoTerm beforeIsInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIsInt;
              IStrategoTerm beforeIsTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeIsTuple;
                IStrategoTerm beforeIsList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeIsList;
                  break l1;
                }
              }
            }
          }
        }
        term = beforeTest;
      }
      // AnnotationTest succeeds with whatever `has_annotation_0_0` returns for the environment.
      if (testCons == detect._consAnnotationTest_0) {
        if (envRef.value != null) {
          term = has_annotation_0_0.instance.invoke(context, envRef.value);
          if (term != null) {
            break l1;
          }
        }
        term = beforeTest;
      }
      // ListTest, TupleTest, StringTest and IntTest each return the matching library check's
      // result for the environment, and fall through when it fails or there is no environment.
      if (testCons == detect._consListTest_0) {
        if (envRef.value != null) {
          term = is_list_0_0.instance.invoke(context, envRef.value);
          if (term != null) {
            break l1;
          }
        }
        term = beforeTest;
      }
      if (testCons == detect._consTupleTest_0) {
        if (envRef.value != null) {
          term = is_tuple_0_0.instance.invoke(context, envRef.value);
          if (term != null) {
            break l1;
          }
        }
        term = beforeTest;
      }
      if (testCons == detect._consStringTest_0) {
        if (envRef.value != null) {
          term = is_string_0_0.instance.invoke(context, envRef.value);
          if (term != null) {
            break l1;
          }
        }
        term = beforeTest;
      }
      if (testCons == detect._consIntTest_0) {
        if (envRef.value != null) {
          term = is_int_0_0.instance.invoke(context, envRef.value);
          if (term != null) {
            break l1;
          }
        }
        term = beforeTest;
      }

      // Eq(left, right): `split_2_0` applies the two strategy objects to this term and pairs their
      // outputs as (left, right). Each object holds one operand reference plus the shared
      // environment reference.
      IStrategoTerm beforeEq = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      l7: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (eqLeft.value == null) {
            eqLeft.value = term.getSubterm(0);
          } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
            break l7;
          }
          if (eqRight.value == null) {
            eqRight.value = term.getSubterm(1);
          } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
            break l7;
          }
          lifted364 lifted3640 = new lifted364();
          lifted362 lifted3620 = new lifted362();
          lifted3640.x_171 = eqRight;
          lifted3640.r_281 = envRef;
          lifted3620.w_171 = eqLeft;
          lifted3620.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3620, lifted3640);
          if (term != null) {
            // The rule succeeds with `eq_0_0`'s result only when the two sides of the pair are
            // equal terms.
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeEq;

      // Neq(left, right) builds the same (left, right) pair as Eq but inverts the outcome.
      IStrategoTerm beforeNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      l8: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (neqLeft.value == null) {
            neqLeft.value = term.getSubterm(0);
          } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
            break l8;
          }
          if (neqRight.value == null) {
            neqRight.value = term.getSubterm(1);
          } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
            break l8;
          }
          lifted369 lifted3690 = new lifted369();
          lifted365 lifted3650 = new lifted365();
          lifted3690.s_171 = neqRight;
          lifted3690.r_281 = envRef;
          lifted3650.o_171 = neqLeft;
          lifted3650.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3650, lifted3690);
          if (term != null) {
            IStrategoTerm operands = term;
            // Neq succeeds with the pair only when `eq_0_0` fails. For operands 1 and 2, eq fails
            // and the result is (1, 2); for 3 and 3 the rule falls through.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              term = operands;
              break l1;
            }
          }
        }
      }
      term = beforeNeq;

      // Gt(left, right): the pair always carries the left operand first, so `gt_0_0` checks left >
      // right. For operands 5 and 2 it succeeds; for 2 and 5 the rule falls through.
      IStrategoTerm beforeGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      l9: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (gtLeft.value == null) {
            gtLeft.value = term.getSubterm(0);
          } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
            break l9;
          }
          if (gtRight.value == null) {
            gtRight.value = term.getSubterm(1);
          } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
            break l9;
          }
          lifted379 lifted3790 = new lifted379();
          lifted372 lifted3720 = new lifted372();
          lifted3790.k_171 = gtRight;
          lifted3790.r_281 = envRef;
          lifted3720.j_171 = gtLeft;
          lifted3720.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3720, lifted3790);
          if (term != null) {
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeGt;

      // Geq(left, right) builds the pair the same way, left first, and succeeds when `geq_0_0`
      // accepts left >= right.
      IStrategoTerm beforeGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      l10: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (geqLeft.value == null) {
            geqLeft.value = term.getSubterm(0);
          } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
            break l10;
          }
          if (geqRight.value == null) {
            geqRight.value = term.getSubterm(1);
          } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
            break l10;
          }
          lifted382 lifted3820 = new lifted382();
          lifted380 lifted3800 = new lifted380();
          lifted3820.f_171 = geqRight;
          lifted3820.r_281 = envRef;
          lifted3800.y_170 = geqLeft;
          lifted3800.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3800, lifted3820);
          if (term != null) {
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeGeq;

      // Lt(left, right) succeeds when `lt_0_0` accepts left < right for the left-first pair.
      IStrategoTerm beforeLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      l11: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (ltLeft.value == null) {
            ltLeft.value = term.getSubterm(0);
          } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
            break l11;
          }
          if (ltRight.value == null) {
            ltRight.value = term.getSubterm(1);
          } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
            break l11;
          }
          lifted385 lifted3850 = new lifted385();
          lifted383 lifted3830 = new lifted383();
          lifted3850.u_170 = ltRight;
          lifted3850.r_281 = envRef;
          lifted3830.t_170 = ltLeft;
          lifted3830.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3830, lifted3850);
          if (term != null) {
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeLt;

      // Leq(left, right) succeeds when `leq_0_0` accepts left <= right for the left-first pair.
      IStrategoTerm beforeLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      l12: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (leqLeft.value == null) {
            leqLeft.value = term.getSubterm(0);
          } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
            break l12;
          }
          if (leqRight.value == null) {
            leqRight.value = term.getSubterm(1);
          } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
            break l12;
          }
          lifted388 lifted3880 = new lifted388();
          lifted386 lifted3860 = new lifted386();
          lifted3880.o_170 = leqRight;
          lifted3880.r_281 = envRef;
          lifted3860.n_170 = leqLeft;
          lifted3860.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3860, lifted3880);
          if (term != null) {
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeLeq;

      IStrategoTerm beforeLogic = term;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Or(a, b) tries `a` first against the environment and evaluates `b` only when `a` fails;
      // the first success is the result.
      if (logicCons == detect._consOr_2) {
        IStrategoTerm orLeft = term.getSubterm(0);
        IStrategoTerm orRight = term.getSubterm(1);
        term = invoke(context, orLeft, envRef.value);
        if (term != null) {
          break l1;
        }
        term = invoke(context, orRight, envRef.value);
        if (term != null) {
          break l1;
        }
        term = beforeLogic;
      }
      // And(a, b) evaluates `b` against `a`'s result, not against the original environment. With a
      // test such as NameTest as `a`, which returns the environment, `b` still sees the same term.
      if (logicCons == detect._consAnd_2) {
        IStrategoTerm andLeft = term.getSubterm(0);
        IStrategoTerm andRight = term.getSubterm(1);
        term = invoke(context, andLeft, envRef.value);
        if (term != null) {
          term = invoke(context, andRight, term);
          if (term != null) {
            break l1;
          }
        }
        term = beforeLogic;
      }

      // Minus(left, right) builds the left-first pair and subtracts with `subt_0_0`. Operands 7
      // and 2 give 5.
      IStrategoTerm beforeMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      l13: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (minusLeft.value == null) {
            minusLeft.value = term.getSubterm(0);
          } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
            break l13;
          }
          if (minusRight.value == null) {
            minusRight.value = term.getSubterm(1);
          } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
            break l13;
          }
          lifted391 lifted3910 = new lifted391();
          lifted389 lifted3890 = new lifted389();
          lifted3910.w_169 = minusRight;
          lifted3910.r_281 = envRef;
          lifted3890.v_169 = minusLeft;
          lifted3890.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3890, lifted3910);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeMinus;

      // UMinus(e): the first side of the pair comes from the shared `lifted392.instance`, which is
      // given no operand; the second side is built from `e`. `subt_0_0` then subtracts the second
      // from the first.
      IStrategoTerm beforeUMinus = term;
      TermReference negated = new TermReference();
      l14: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
          if (negated.value == null) {
            negated.value = term.getSubterm(0);
          } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
            break l14;
          }
          lifted394 lifted3940 = new lifted394();
          lifted3940.r_169 = negated;
          lifted3940.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted392.instance, lifted3940);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeUMinus;

      // Plus(left, right) adds the left-first pair with `add_0_0`. Operands 2 and 3 give 5.
      IStrategoTerm beforePlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      l15: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (plusLeft.value == null) {
            plusLeft.value = term.getSubterm(0);
          } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
            break l15;
          }
          if (plusRight.value == null) {
            plusRight.value = term.getSubterm(1);
          } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
            break l15;
          }
          lifted420 lifted4200 = new lifted420();
          lifted395 lifted3950 = new lifted395();
          lifted4200.n_169 = plusRight;
          lifted4200.r_281 = envRef;
          lifted3950.m_169 = plusLeft;
          lifted3950.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted3950, lifted4200);
          if (term != null) {
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforePlus;

      // Mul(left, right) multiplies the left-first pair with `mul_0_0`.
      IStrategoTerm beforeMul = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      l16: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
          if (mulLeft.value == null) {
            mulLeft.value = term.getSubterm(0);
          } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
            break l16;
          }
          if (mulRight.value == null) {
            mulRight.value = term.getSubterm(1);
          } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
            break l16;
          }
          lifted422 lifted4220 = new lifted422();
          lifted421 lifted4210 = new lifted421();
          lifted4220.i_169 = mulRight;
          lifted4220.r_281 = envRef;
          lifted4210.h_169 = mulLeft;
          lifted4210.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted4210, lifted4220);
          if (term != null) {
            term = mul_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeMul;

      // Div(left, right) divides left by right with `div_0_0`. A failure of `div_0_0` makes the
      // rule fall through instead of producing a value.
      IStrategoTerm beforeDiv = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      l17: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
          if (divLeft.value == null) {
            divLeft.value = term.getSubterm(0);
          } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
            break l17;
          }
          if (divRight.value == null) {
            divRight.value = term.getSubterm(1);
          } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
            break l17;
          }
          lifted425 lifted4250 = new lifted425();
          lifted424 lifted4240 = new lifted424();
          lifted4250.d_169 = divRight;
          lifted4250.r_281 = envRef;
          lifted4240.c_169 = divLeft;
          lifted4240.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted4240, lifted4250);
          if (term != null) {
            term = div_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeDiv;

      // Mod(left, right) takes left modulo right with `mod_0_0`, falling through if that call
      // fails.
      IStrategoTerm beforeMod = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      l18: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
          if (modLeft.value == null) {
            modLeft.value = term.getSubterm(0);
          } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
            break l18;
          }
          if (modRight.value == null) {
            modRight.value = term.getSubterm(1);
          } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
            break l18;
          }
          lifted428 lifted4280 = new lifted428();
          lifted427 lifted4270 = new lifted427();
          lifted4280.y_168 = modRight;
          lifted4280.r_281 = envRef;
          lifted4270.x_168 = modLeft;
          lifted4270.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted4270, lifted4280);
          if (term != null) {
            term = mod_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeMod;

      // Union(left, right) combines the two operand results with `union_0_0`, which expects two
      // lists and drops duplicate elements.
      IStrategoTerm beforeUnion = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      l19: {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
          if (unionLeft.value == null) {
            unionLeft.value = term.getSubterm(0);
          } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
            break l19;
          }
          if (unionRight.value == null) {
            unionRight.value = term.getSubterm(1);
          } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
            break l19;
          }
          lifted444 lifted4440 = new lifted444();
          lifted437 lifted4370 = new lifted437();
          lifted4440.t_168 = unionRight;
          lifted4440.r_281 = envRef;
          lifted4370.s_168 = unionLeft;
          lifted4370.r_281 = envRef;
          term = split_2_0.instance.invoke(context, term, lifted4370, lifted4440);
          if (term != null) {
            term = union_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = beforeUnion;

      IStrategoTerm beforeValue = term;
      IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Literal(x) evaluates to `x` itself. This is the one rule that leaves the labelled block by
      // reaching its end rather than by `break`, and it still ends at `popOnSuccess`.
      if (valueCons == detect._consLiteral_1) {
        term = term.getSubterm(0);
      } else {
        // Numeric(n): a non-string `n` is returned unchanged; a string is converted, so
        // Numeric("42") gives 42.
        if (valueCons == detect._consNumeric_1) {
          IStrategoTerm numeral = null;
          numeral = term.getSubterm(0);
          term = is_string_0_0.instance.invoke(context, numeral);
          if (term == null) {
            term = numeral;
            break l1;
          }
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null) {
            break l1;
          }
          // A numeral string that cannot be converted restores the Numeric term, which then
          // continues through the string, int and call checks below.
          term = beforeValue;
        }
        // A bare string or int expression evaluates to itself; the checks below only decide
        // whether the term is one. Anything else must be a Call.
        IStrategoTerm beforeString = term;
        IStrategoTerm stringValue = null;
        stringValue = term;
        term = is_string_0_0.instance.invoke(context, stringValue);
        if (term == null) {
          term = beforeString;
          IStrategoTerm beforeInt = term;
          IStrategoTerm intValue = null;
          intValue = term;
          term = is_int_0_0.instance.invoke(context, intValue);
          if (term == null) {
            term = beforeInt;
            IStrategoTerm beforeCall = term;
            IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                : null;
            // value() returns the environment when it is a string or an int, and falls through for
            // any other environment or a missing one.
            if (callCons == detect._consCall_2) {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) callName).stringValue())) {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                    && envRef.value != null) {
                  term = envRef.value;
                  IStrategoTerm current = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term != null) {
                    break l1;
                  }
                  term = is_int_0_0.instance.invoke(context, current);
                  if (term != null) {
                    break l1;
                  }
                }
              }
              term = beforeCall;
            }
            // term() returns the environment unchanged, whatever its shape, as long as one is
            // present.
            if (callCons == detect._consCall_2) {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) callName).stringValue())) {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                    && envRef.value != null) {
                  term = envRef.value;
                  break l1;
                }
              }
              term = beforeCall;
            }
            // not(e) takes exactly one argument. It succeeds, returning the Call term itself, only
            // when `e` fails against the environment; when `e` succeeds, the rule falls through.
            if (callCons == detect._consCall_2) {
              IStrategoTerm negatedExpr = null;
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) callName).stringValue())) {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                  negatedExpr = ((IStrategoList) callArgs).head();
                  IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                  if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                    IStrategoTerm notCall = term;
                    term = invoke(context, negatedExpr, envRef.value);
                    if (term == null) {
                      term = notCall;
                      break l1;
                    }
                  }
                }
              }
              term = beforeCall;
            }
            // true() returns the environment, like term(), whenever one is present.
            if (callCons == detect._consCall_2) {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) callName).stringValue())) {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                    && envRef.value != null) {
                  term = envRef.value;
                  break l1;
                }
              }
              term = beforeCall;
            }
            if (callCons == detect._consCall_2) {
              // false() never succeeds
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) callName).stringValue())) {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {}
              }
              term = beforeCall;
            }
            // string-length() with no argument measures the environment. `explode_string_0_0`
            // turns it into a list of characters and `length_0_0` counts them, so env "abc" gives
            // 3. A non-string environment makes the rule fall through.
            if (callCons == detect._consCall_2) {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING
                  && "string-length".equals(((IStrategoString) callName).stringValue())) {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                    && envRef.value != null) {
                  term = is_string_0_0.instance.invoke(context, envRef.value);
                  if (term != null) {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = length_0_0.instance.invoke(context, term);
                      if (term != null) {
                        break l1;
                      }
                    }
                  }
                }
              }
              term = beforeCall;
            }
            // An expression that is not a Call and matched no rule above ends evaluation here with
            // failure, after popping the trace frame.
            if (callCons != detect._consCall_2) {
              context.popOnFailure();
              return null;
            }
            // string-length(expr): length of the string that expr evaluates to
            IStrategoTerm lengthArg = null;
            IStrategoTerm callName = term.getSubterm(0);
            // Any remaining Call must be string-length with an argument; every other call name
            // fails here.
            if (callName.getTermType() != IStrategoTerm.STRING
                || !"string-length".equals(((IStrategoString) callName).stringValue())) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm callArgs = term.getSubterm(1);
            if (callArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList) callArgs).isEmpty()) {
              context.popOnFailure();
              return null;
            }
            // The call must have exactly one argument. It is evaluated against the environment and
            // must yield a string, whose character count becomes the result.
            // string-length(Literal("ab")) gives 2.
            lengthArg = ((IStrategoList) callArgs).head();
            IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
            if (restArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList) restArgs).isEmpty()
                || (term = invoke(context, lengthArg, envRef.value)) == null
                || (term = is_string_0_0.instance.invoke(context, term)) == null
                || (term = explode_string_0_0.instance.invoke(context, term)) == null
                || (term = length_0_0.instance.invoke(context, term)) == null) {
              context.popOnFailure();
              return null;
            }
          } else {
            // An int expression is its own value, so the term checked above is restored as the
            // result.
            term = intValue;
          }
        } else {
          // A string expression is likewise returned as it stands.
          term = stringValue;
        }
      }
    }
    // Every successful route ends here with `term` holding the result, so the trace frame pushed
    // at entry is popped as a success.
    context.popOnSuccess();
    return term;
  }

}
