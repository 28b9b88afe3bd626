/*
 * Checks the null-check helpers. A null argument must raise a NullPointerException whose message
 * names the calling class, method and parameter, and whose stack trace starts at the caller.
 * areEqual must handle null on either side.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.checks.NullChecks;

import org.junit.Test;

public class NullChecksTest {
    private static void takesName(String name) {
        NullChecks.checkParameterNotNull(name, "name");
    }

    @Test
    public void theMessageNamesTheCallingMethodAndTheTraceStartsThere() {
        // Returning from the catch is the passing path; reaching the AssertionError means no
        // exception was thrown.
        try {
            takesName(null);
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: method " + NullChecksTest.class.getName()
                    + ".takesName, parameter name", e.getMessage());
            // Frame 0 must be takesName, so the trace shows no frame of the helper itself.
            assertEquals("takesName", e.getStackTrace()[0].getMethodName());
            return;
        }
        throw new AssertionError("no exception");
    }

    @Test
    public void areEqualTreatsNullsAsEqualOnlyToNull() {
        assertTrue(NullChecks.areEqual(null, null));
        assertFalse(NullChecks.areEqual(null, "a"));
        assertFalse(NullChecks.areEqual("a", null));
        assertTrue(NullChecks.areEqual("a", "a"));
    }
}
