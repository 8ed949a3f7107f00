// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.strategoxt.lang.InteropSDefT;

/** The interpreter's scope of strategy definitions, by name. */
public class VarScope {
    private final Map<String, InteropSDefT> definitions = new LinkedHashMap<>();

    public void addSVar(String name, InteropSDefT definition) {
        definitions.put(name, definition);
    }

    /** The definition bound to the name, or null. */
    public InteropSDefT lookupSVar(String name) {
        // Unlike the real VarScope, no parent scope is searched.
        return definitions.get(name);
    }

    public Set<String> getSVarNames() {
        return Collections.unmodifiableSet(definitions.keySet());
    }
}
