/*
 * Runs the detect command line with the two model files written to a per-test temporary folder.
 * The output is read back from the streams that ModelTestBase captures. A good run prints a pair:
 * the transformation list first and the original model second. --help names both options, and a
 * missing input file gives a non-zero status with the file's name on stderr.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class DetectCommandTest extends ModelTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the path of the new file for use after -i or -c; TemporaryFolder.newFile throws if
     * the name is already taken in the folder.
     */
    private String write(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.writeString(file.toPath(), text);
        return file.getPath();
    }

    @Test
    public void twoModelsGiveTheTransformationsAndTheOriginal() throws Exception {
        String changed = MODEL.replace("Name(\"String\")", "Name(\"Date\")");
        // -i names the original model and -c the changed one; run answers the exit status as an
        // int.
        int status = detect.run(context, "-i", write("a.m3", MODEL), "-c", write("b.m3", changed));
        assertEquals(0, status);
        // Stdout holds the result as ATerm text, so it is parsed back into a term.
        IStrategoTerm result = term(out.toString());
        // The second part is the original model, read back from the -i file.
        assertTrue(result.getSubterm(1).match(term(MODEL)));
        // Same path and substitution as in DeriveTransformationTest, but the third part is []
        // where the derivation puts its weight.
        assertEquals(term("[Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),"
                + "Step(AbbrIndexStep(2),Step(AbbrFwdStep(NameTest(\"PrimType\")),Step(AbbrFwdStep(NameTest(\"Name\")),"
                + "Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[]))))))))),Substitution(\"Date\"),[])]"), result.getSubterm(0));
    }

    @Test
    public void helpListsBothModelOptions() {
        assertEquals(0, detect.run(context, "--help"));
        assertTrue(out.toString().contains("-i f"));
        assertTrue(out.toString().contains("-c f"));
    }

    @Test
    public void aMissingModelFileEndsWithAMessageAndAFailureStatus() throws Exception {
        // Only the -i file is missing; the -c file exists, so the failure must come from reading
        // none.m3.
        int status = detect.run(context, "-i", new File(folder.getRoot(), "none.m3").getPath(), "-c", write("b.m3", MODEL));
        assertNotEquals(0, status);
        assertTrue(err.toString().contains("none.m3"));
    }
}
