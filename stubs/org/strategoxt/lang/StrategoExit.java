// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

/** Thrown by exit to end the program; try and choice do not catch it, the start turns it into the status. */
public class StrategoExit extends RuntimeException {
    private final int value;

    public StrategoExit(int value) {
        super("exit " + value);
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
