/*
 * Calls the editor builders with the tuple the editor passes: the AST, an empty list, the AST
 * again, the file path and a project name. Setting the transformation input stores a data model. A
 * later detection compares the changed AST with it and answers a .mmt file name with the change as
 * text; without a stored input, the AST is compared with itself. The M3 builder turns the data
 * model into an MM term under a .m3 name. All three builders fail on any other input.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class EditorBuildersTest extends ModelTestBase {
    /**
     * Three entities: Customer extends Person, with a unique email and a Comp() list of orders
     * whose inverse annotation names Order and customer; Person has a name, and Order has a Ref()
     * customer of sort Customer.
     */
    private static final String DATA_MODEL = "Application(\"shop\", ["
            + "Entity(\"Customer\", \"Person\", [Property(\"email\", Simple(), SimpleSort(\"Email\"), [SimpleAnno(\"unique\")]),"
            + "  Property(\"orders\", Comp(), GenericSort(\"List\", [SimpleSort(\"Order\")]), [InverseAnno(\"Order\", \"customer\")])], []),"
            + "EntityNoSuper(\"Person\", [PropertyNoAnno(\"name\", Simple(), SimpleSort(\"String\"))], []),"
            + "EntityNoSuper(\"Order\", [PropertyNoAnno(\"customer\", Ref(), SimpleSort(\"Customer\"))], [])])";

    /**
     * Only the AST and the path vary in these tests; the empty list and the project string are
     * fixed.
     */
    private IStrategoTerm builderInput(String ast, String path) {
        return context.getFactory().makeTuple(term(ast), term("[]"), term(ast), term("\"" + path + "\""), term("\"project\""));
    }

    /**
     * Throws ClassCastException if the builder answered something other than a string term.
     */
    private static String text(IStrategoTerm term) {
        return ((IStrategoString) term).stringValue();
    }

    @Test
    public void detectionAfterSettingTheInputAnswersTheChangeAsMmtText() {
        // Adds a phone property after Person's name; Person's list is the only one that ends in a
        // String sort, so the replace changes nothing else.
        String changed = DATA_MODEL.replace("SimpleSort(\"String\"))]", "SimpleSort(\"String\")), PropertyNoAnno(\"phone\", Simple(), SimpleSort(\"String\"))]");
        // Storing the input answers None() rather than a file to write.
        assertEquals(term("None()"), editor_set_transformation_input_0_0.instance.invoke(context, builderInput(DATA_MODEL, "shop.app")));
        IStrategoTerm answer = editor_detect_transformation_0_0.instance.invoke(context, builderInput(changed, "shop.app"));
        // The file name is the path with .app replaced by .mmt.
        assertEquals("shop.mmt", text(answer.getSubterm(0)));
        // The change must read as an addition to Person, with any non-space text allowed right
        // after the name, and the new property given min 1 max 1.
        assertTrue(text(answer.getSubterm(1)), text(answer.getSubterm(1)).matches("Person\\S* add phone : String min 1 max 1;"));
    }

    @Test
    public void detectionWithoutStoredInputComparesTheAstWithItself() {
        // No set call comes first in this test, so there is no stored model to compare against.
        IStrategoTerm answer = editor_detect_transformation_0_0.instance.invoke(context, builderInput(DATA_MODEL, "shop.app"));
        assertEquals("shop.mmt", text(answer.getSubterm(0)));
        // Equal models give no change, so the text is empty.
        assertEquals("", text(answer.getSubterm(1)));
    }

    @Test
    public void buildersFailSilentlyOnAnythingButTheEditorTuple() {
        // An empty tuple is not the five-part editor tuple, so each builder fails and answers null
        // instead of throwing.
        assertNull(editor_set_transformation_input_0_0.instance.invoke(context, term("()")));
        assertNull(editor_detect_transformation_0_0.instance.invoke(context, term("()")));
        assertNull(editor_wdldm2m3_0_0.instance.invoke(context, term("()")));
    }

    @Test
    public void theM3BuilderAnswersTheModelOfTheDataModel() {
        // Customer comes out as a SubType of Person, unique becomes Unique() after the default 1
        // and 1 cardinality, and the reference customer becomes a DeclType with 0 and 1.
        IStrategoTerm answer = editor_wdldm2m3_0_0.instance.invoke(context, builderInput(DATA_MODEL, "shop.app"));
        assertEquals("shop.m3", text(answer.getSubterm(0)));
        // The list end of the inverse pair (orders) is left out; the reference end keeps it.
        assertEquals(term("MM(["
                + "SubType(Name(\"Customer\"),Name(\"Person\"),[Att(Name(\"email\"),PrimType(Name(\"Email\")),[MinCard(1),MaxCard(1),Unique()])]),"
                + "Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])]),"
                + "Type(Name(\"Order\"),[Att(Name(\"customer\"),DeclType(Name(\"Customer\")),[MinCard(0),MaxCard(1)])])])"), answer.getSubterm(1));
    }
}
