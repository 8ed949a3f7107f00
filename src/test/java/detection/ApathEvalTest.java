/*
 * Checks apath_eval_0_1 against MODEL, using the context, MODEL and term of ModelTestBase; each
 * case turns path text into an APath term, evaluates it and compares the result with an expected
 * term, where null stands for failure.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class ApathEvalTest extends ModelTestBase {
    /**
     * Expected Att terms, spliced into the expected lists below; they must match MODEL's Att
     * entries exactly, card lists included.
     */
    private static final String X = "Att(Name(\"x\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])";
    private static final String Y = "Att(Name(\"y\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])";

    /**
     * Wraps the path in APath(...) and evaluates it with MODEL as the current term; the result is
     * null when apath_eval_0_1 fails.
     */
    private IStrategoTerm eval(String path) {
        return apath_eval_0_1.instance.invoke(context, term(MODEL), term("APath(" + path + ")"));
    }

    /**
     * The path text is also the assertion message, so a failing case names the path that broke.
     */
    private void assertEval(String expected, String path) {
        assertEquals(path, term(expected), eval(path));
    }

    @Test
    public void aPathLocatesTheNodesOfTheModel() {
        // //Type/Name/*[value()]: the names of all types
        assertEval("[\"A\",\"B\"]", "Step(AbbrPath(AbbrFwdStep(NameTest(\"Type\"))),Step(AbbrFwdStep(NameTest(\"Name\")),"
                + "Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[]))))");
    }

    @Test
    public void abbreviationsAreNormalizedBeforeEvaluation() {
        // list()/#"1"/list()/#2 with a quoted name test and a context step
        assertEval("[" + Y + "]", "Step(AbbrFwdStep(AbbrListTest()),Step(AbbrIndexStep(\"1\"),Step(AbbrContextStep(),"
                + "Step(AbbrFwdStep(AbbrListTest()),AbbrIndexStep(2)))))");
        // A single-quoted name test selects the Att terms just as a plain NameTest would, giving X
        // and Y in order.
        assertEval("[" + X + "," + Y + "]", "AbbrStep(AbbrFwdStep(ListTest()),AbbrFwdStep(NameTest(SQuoted(\"Att\"))))");
        // As an AbbrPath, the wildcard reaches every descendant under each PrimType, so each Name
        // is followed by its string, in document order.
        assertEval("[Name(\"Int\"),\"Int\",Name(\"String\"),\"String\"]", "AbbrPath(AbbrStep(AbbrFwdStep(NameTest(DQuoted(\"PrimType\"))),AbbrFwdStep(Wildcard())))");
    }

    @Test
    public void axes() {
        // Reused prefix of a list test, index 1 and another list test; the descendant step below
        // starts from what it selects.
        String list = "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest())))";
        assertEval("[" + X + "," + Y + "]", "Step(" + list + ",FwdStep(AxisDescendant(),NameTest(\"Att\")))");
        // descendant needs a list env; descendant-or-self includes the env itself
        assertNull(eval("FwdStep(AxisDescendant(),NameTest(\"MM\"))"));
        assertEval("[" + MODEL + "]", "FwdStep(AxisDescendantOrSelf(),NameTest(\"MM\"))");
        assertEval("[" + MODEL + "]", "FwdStep(AxisSelf(),ConsTest())");
        // StringTest on the root matches nothing, so the result is an empty list and not a
        // failure.
        assertEval("[]", "FwdStep(AxisSelf(),StringTest())");
        // An index that selects nothing also yields [] rather than failure.
        assertEval("[]", "Step(" + list + ",AbbrIndexStep(3))");
        assertEval("[]", "FwdStep(AxisAnnotation(),Wildcard())");
        // Evaluated on its own term instead of MODEL: the single match [Ann()] is the annotation
        // list of F's child G.
        assertEquals(term("[[Ann()]]"), apath_eval_0_1.instance.invoke(context, term("F(G(){Ann()})"),
                term("APath(Step(AbbrFwdStep(Wildcard()),AnnoAbbrFwdStep(ListTest())))")));
    }

    @Test
    public void predicatesKeepTheElementsWhoseConditionHolds() {
        // Keeps only the Att whose Name value equals y, so X is dropped.
        assertEval("[" + Y + "]", "Predicate(FwdStep(AxisDescendantOrSelf(),NameTest(\"Att\")),"
                + "Eq(Step(AbbrFwdStep(NameTest(\"Name\")),Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[]))),Literal([\"y\"])))");
        // "String" passes because its length 6 is above 4 and "Int" because it equals the literal,
        // while names such as A and B pass neither test.
        assertEval("[\"Int\",\"String\"]", "Predicate(FwdStep(AxisDescendantOrSelf(),StringTest()),"
                + "Or(Gt(Call(\"string-length\",[]),Numeric(\"4\")),Eq(Call(\"value\",[]),Literal(\"Int\"))))");
        // Descendant on the non-list root fails, as the axes case shows, so not holds and the root
        // is kept.
        assertEval("[" + MODEL + "]", "Predicate(RootPath(),Call(\"not\",[FwdStep(AxisDescendant(),Wildcard())]))");
    }

    @Test
    public void expressionsTakeTheirOperandsInOrder() {
        // 3 * -4 = -12 and 7 div 2 minus 7 mod 2 = 3 - 1 = 2, so the sum -12 + 2 gives -10, which
        // relies on integer division.
        assertEval("-10", "Plus(Mul(Numeric(\"3\"),UMinus(Numeric(\"4\"))),Minus(Div(7,2),Mod(7,2)))");
        // Comparisons that hold give back the operand pair as a tuple, and ones that fail make
        // evaluation fail, which assertNull checks.
        assertEval("(3,3)", "Geq(3,3)");
        assertNull(eval("Gt(2,3)"));
        assertNull(eval("Leq(4,3)"));
        assertEval("(2,3)", "Lt(2,3)");
        assertEval("(1,2)", "Neq(1,2)");
        assertNull(eval("Neq(1,1)"));
        // The expected 3 is the length of "abc", so the right operand of And is evaluated on the
        // left operand's value.
        assertEval("3", "And(Literal(\"abc\"),Call(\"string-length\",[]))");
        // Union joins the lists and keeps the shared 2 once, so [1,2] and [2,3] give [1,2,3].
        assertEval("[1,2,3]", "Union(Literal([1,2]),Literal([2,3]))");
        // The call false() makes the whole evaluation fail.
        assertNull(eval("Call(\"false\",[])"));
    }
}
