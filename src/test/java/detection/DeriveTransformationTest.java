/*
 * Derives transformations from an original and a changed model and checks the result. One changed
 * primitive type gives one transformation made of a path, a substitution and a weight, and equal
 * models give none. Round trips strip the weights, apply the derived list to the original and
 * expect the changed model back. A weight bound decides whether the weighted derivation fails.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class DeriveTransformationTest extends ModelTestBase {
    private static final String X = "Att(Name(\"x\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])";
    private static final String Y = "Att(Name(\"y\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])";
    private static final String Z = "Att(Name(\"z\"),DeclType(Name(\"B\")),[MinCard(0),MaxCard(-1)])";

    /**
     * An empty bAtts gives type B an empty attribute list, as in MODEL.
     */
    private static String model(String atts, String bAtts) {
        return "MM([Type(Name(\"A\"),[" + atts + "]),Type(Name(\"B\"),[" + bAtts + "])])";
    }

    /**
     * The strategy takes the pair (original, changed) and answers the list of derived
     * transformations, or null when it fails.
     */
    private IStrategoTerm derive(String original, String changed) {
        return derive$Transformation_0_0.instance.invoke(context, context.getFactory().makeTuple(term(original), term(changed)));
    }

    @Test
    public void aChangedAttributeGivesItsSubstitution() {
        IStrategoTerm derived = derive(MODEL, MODEL.replace("Name(\"String\")", "Name(\"Date\")"));
        assertEquals(1, derived.getSubtermCount());
        IStrategoTerm transformation = derived.getSubterm(0);
        // Reading the path: type 1 of the model (A), then attribute 2 of its list (y), then
        // PrimType and Name down to the value that gets substituted.
        assertEquals(term("APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),"
                + "Step(AbbrFwdStep(NameTest(\"PrimType\")),Step(AbbrFwdStep(NameTest(\"Name\")),Predicate(AbbrFwdStep(Wildcard()),"
                + "Call(\"value\",[])))))))))"), transformation.getSubterm(0));
        assertEquals(term("Substitution(\"Date\")"), transformation.getSubterm(1));
        // The third part of a transformation carries the weight as a real, two subterms down; for
        // this change it must lie strictly between 0 and 1, and is printed if not.
        double weight = ((IStrategoReal) transformation.getSubterm(2).getSubterm(0).getSubterm(0)).realValue();
        assertTrue(String.valueOf(weight), weight > 0 && weight < 1);
    }

    @Test
    public void equalModelsGiveNoTransformation() {
        assertEquals(term("[]"), derive(MODEL, MODEL));
    }

    @Test
    public void derivedTransformationsTurnTheOriginalIntoTheChangedModel() {
        // Each pair is an original and a changed model: x removed, z put before x, z put between x
        // and y, and type B dropped.
        String[][] pairs = {
            { model(X + "," + Y, ""), model(Y, "") },
            { model(X + "," + Y, ""), model(Z + "," + X + "," + Y, "") },
            { model(X + "," + Y, ""), model(X + "," + Z + "," + Y, "") },
            { model(X, ""), "MM([Type(Name(\"A\"),[" + X + "])])" },
        };
        for (String[] pair : pairs) {
            // Weights are stripped before applying, and the derived list is the message if the
            // result differs.
            IStrategoTerm derived = remove$Weights_0_0.instance.invoke(context, derive(pair[0], pair[1]));
            assertEquals(derived.toString(), term(pair[1]), transform$For$Detection_0_1.instance.invoke(context, derived, term(pair[0])));
        }
    }

    @Test
    public void aBoundAboveTheWeightOfEveryDerivationFails() {
        IStrategoTerm original = term(MODEL), changed = term(MODEL.replace("Name(\"y\")", "Name(\"w\")"));
        // A bound of 0.99 is above every derivation's weight, so the strategy fails; 0.1 lets a
        // derivation through.
        assertNull(weighed$D$T_0_3.instance.invoke(context, term("()"), original, changed, term("0.99")));
        assertNotNull(weighed$D$T_0_3.instance.invoke(context, term("()"), original, changed, term("0.1")));
        // The bound from the last call is what comes back, so this check depends on the 0.1 call
        // running after the 0.99 one.
        assertEquals(term("0.1"), get$Weight$Bound_0_0.instance.invoke(context, term("()")));
    }
}
