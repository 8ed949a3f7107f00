/*
 * Checks that the eager and the lazy registration of the interop strategies fill a scope with the
 * same 138 names, each bound to the same strategy object.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.spoofax.interpreter.core.VarScope;

public class InteropRegistererTest extends ModelTestBase {
    @Test
    public void registerAndRegisterLazyBindTheSameStrategies() {
        VarScope eager = new VarScope();
        VarScope lazy = new VarScope();
        // Each registration gets its own scope through the supplier, so the two results can be
        // compared.
        new InteropRegisterer().register(() -> eager, context);
        new InteropRegisterer().registerLazy(() -> lazy, context, getClass().getClassLoader());
        assertEquals(138, eager.getSVarNames().size());
        assertEquals(eager.getSVarNames(), lazy.getSVarNames());
        for (String name : eager.getSVarNames())
            assertSame(name, eager.lookupSVar(name).getStrategy(), lazy.lookupSVar(name).getStrategy());
    }
}
