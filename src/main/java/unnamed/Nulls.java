package unnamed;

import javax.annotation.CheckForNull;

/**
 * Neither method checks anything. assumeNonNull given null returns null.
 */
public final class Nulls {

    /** Returns the value unchanged, for places where it is known not to be null. */
    public static <T> T assumeNonNull(@CheckForNull T value) {
        return value;
    }

    /** Returns null typed as T. */
    public static <T> T nullValue() {
        return null;
    }
}
