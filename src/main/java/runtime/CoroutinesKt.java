/*
 * Each method throws NullPointerException on a null value and otherwise returns nothing. For
 * example, checkNotNullParameter(null, "query") reports "Parameter specified as non-null is null:
 * query".
 */
package runtime;

/**
 * Null checks on values that must be there.
 */
public final class CoroutinesKt {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * The only check that throws with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
