/*
 * Applies transformations to MODEL and compares the result with the expected model. A_LIST and
 * B_LIST are paths to the attribute lists of A and B; A_X and A_Y go one index further, to x and
 * y. Each operation is checked once, then a list applied in order. Last, a path that cannot be
 * evaluated or an unknown operation must make the strategy fail with a message on stderr.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class TransformTest extends ModelTestBase {
    private static final String X = "Att(Name(\"x\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])";
    private static final String Y = "Att(Name(\"y\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])";
    /**
     * An Int attribute with no annotations, so it cannot be mistaken for x or y in a result.
     */
    private static final String Z = "Att(Name(\"z\"),PrimType(Name(\"Int\")),[])";
    /** Paths: the attribute list of type A and of type B, and the attributes of A. */
    private static final String A_LIST = "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest())))";
    private static final String B_LIST = "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),AbbrFwdStep(ListTest())))";
    private static final String A_X = "Step(" + A_LIST + ",AbbrIndexStep(1))";
    private static final String A_Y = "Step(" + A_LIST + ",AbbrIndexStep(2))";

    /**
     * Takes one transformation or a list of them; null means the strategy failed.
     */
    private IStrategoTerm transform(String transformation) {
        return transform_0_1.instance.invoke(context, term(transformation), term(MODEL));
    }

    /**
     * Wraps a path and an operation as a transformation whose third part is the empty list.
     */
    private static String at(String path, String operation) {
        return "Transformation(APath(" + path + ")," + operation + ",[])";
    }

    private static String model(String atts, String bAtts) {
        return "MM([Type(Name(\"A\"),[" + atts + "]),Type(Name(\"B\"),[" + bAtts + "])])";
    }

    @Test
    public void eachOperationGivesTheChangedModel() {
        // Adding at an attribute path puts z in front of x; adding at B_LIST puts z into B's empty
        // list.
        assertEquals(term(model(Z + "," + X + "," + Y, "")), transform(at(A_X, "Addition(" + Z + ")")));
        assertEquals(term(model(X + "," + Y, Z)), transform(at(B_LIST, "Addition(" + Z + ")")));
        assertEquals(term(model(Y, "")), transform(at(A_X, "Removal()")));
        // Substitution at y replaces the whole attribute with z.
        assertEquals(term(model(X + "," + Z, "")), transform(at(A_Y, "Substitution(" + Z + ")")));
        // Move takes x out of A's list and puts it into B's.
        assertEquals(term(model(Y, X)), transform(at(B_LIST, "Move(APath(" + A_X + "))")));
        assertEquals(term(MODEL), transform(at(A_X, "Identity()")));
    }

    @Test
    public void aListOfTransformationsIsAppliedInOrder() {
        // after the removal of x, y is the first attribute
        assertEquals(term(model(Z, "")), transform("[" + at(A_X, "Removal()") + "," + at(A_X, "Substitution(" + Z + ")") + "]"));
        // An empty list applies nothing and gives MODEL back.
        assertEquals(term(MODEL), transform("[]"));
    }

    @Test
    public void aPathThatCannotBeEvaluatedIsReported() {
        // Unknown() is no path step, so evaluating it fails; two messages are printed, one for the
        // path and one for the transformation.
        assertNull(transform(at("Unknown()", "Removal()")));
        assertTrue(err.toString().contains("path could not be evaluated"));
        assertTrue(err.toString().contains("transformation could not be applied"));
    }

    @Test
    public void anUnknownOperationIsReported() {
        // The message quotes the operation term in ATerm text.
        assertNull(transform(at(A_X, "Rename(\"z\")")));
        assertTrue(err.toString().contains("transformation could not be applied: Rename(\"z\")"));
    }

}
