// Stand-in for the maker's com.lucanet.base library, which no registry serves: only what ln.expression calls.
package com.lucanet.base.sugar;

public final class Checks {

    private Checks() {
    }

    /**
     * @throws IllegalArgumentException if the condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
