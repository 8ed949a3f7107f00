/*
 * Checks the M3 desugaring on a single type A whose attributes are all Int. Plural, PluralPlus and
 * Optional turn into MinCard/MaxCard pairs, and missing cardinalities are filled in, while given
 * ones and other annotations keep their place.
 */
package detection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DesugarM3Test extends ModelTestBase {
    private static String type(String... atts) {
        return "MM([Type(Name(\"A\"),[" + String.join(",", atts) + "])])";
    }

    private static String att(String name, String annotations) {
        return "Att(Name(\"" + name + "\"),PrimType(Name(\"Int\")),[" + annotations + "])";
    }

    @Test
    public void sugarAnnotationsComeOutAsCardinalities() {
        // Plural gives 0 and -1, PluralPlus gives 1 and -1, and Optional gives 0 and 1.
        assertEquals(term(type(att("a", "MinCard(0),MaxCard(-1)"), att("b", "MinCard(1),MaxCard(-1)"), att("c", "MinCard(0),MaxCard(1)"))),
                desugar$M3_0_0.instance.invoke(context, term(type(att("a", "Plural()"), att("b", "PluralPlus()"), att("c", "Optional()")))));
    }

    @Test
    public void missingCardinalitiesGetTheirDefaultsAndGivenOnesStay() {
        // A missing MinCard(1) goes in front and a missing MaxCard(1) at the end. So e keeps
        // MinCard(3) followed by MaxCard(1), and f's Indexed() lands between the two.
        assertEquals(term(type(att("d", "MinCard(1),MaxCard(1)"), att("e", "MinCard(3),MaxCard(1)"), att("f", "MinCard(1),Indexed(),MaxCard(7)"))),
                desugar$M3_0_0.instance.invoke(context, term(type(att("d", ""), att("e", "MinCard(3)"), att("f", "Indexed(),MaxCard(7)")))));
    }
}
