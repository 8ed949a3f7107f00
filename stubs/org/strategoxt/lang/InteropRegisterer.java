// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

/** Base of a component's registerer, which binds its strategies by name into an interpreter's scope. */
public class InteropRegisterer {
}
