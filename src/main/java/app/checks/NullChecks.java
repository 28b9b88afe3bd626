/*
 * Null checks that throw NullPointerException with this class's own frames cut from the stack
 * trace, so the trace begins at the code that made the check. Every throwing path ends in
 * trimStackTrace, and checkParameterNotNull also reads its caller's frame to name that method in
 * the message.
 */
package app.checks;

import java.util.Arrays;

public class NullChecks {

    public static void throwIfNull(Object obj) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException();
            throw trimStackTrace(npe);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // Frame 0 is getStackTrace and frame 1 this method, so frame 2 is the method that
            // passed the null.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            throwParameterIsNullException(paramName, caller);
        }
    }

    private static void throwParameterIsNullException(String paramName, StackTraceElement caller) {
        String className = caller.getClassName();
        String methodName = caller.getMethodName();

        NullPointerException exception =
                new NullPointerException(
                        "Parameter specified as non-null is null: "
                        + "method " + className + "." + methodName
                        + ", parameter " + paramName);

        throw trimStackTrace(exception);
    }

    public static <T extends Throwable> T trimStackTrace(T e) {
        String thisClass = NullChecks.class.getName();
        StackTraceElement[] stackTrace = e.getStackTrace();
        int lastValid = -1;
        int size = stackTrace.length;
        for (int i = 0; i < size; i++) {
            if (thisClass.equals(stackTrace[i].getClassName())) {
                lastValid = i;
            }
        }

        // Keeps only the frames after the last NullChecks frame: [throwParameterIsNullException,
        // checkParameterNotNull, Foo.bar] gives lastValid 1, then 2, leaving [Foo.bar]; with no
        // match, -1 becomes 0 and nothing is cut.
        lastValid++;

        e.setStackTrace(Arrays.copyOfRange(stackTrace, lastValid, size));

        return e;
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal, and a null first argument never reaches equals.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullNamed(Object value, String paramName) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(paramName + " must not be null");

            throw trimStackTrace(exception);
        }
    }
}
