/*
 * Emptiness means length zero, not blank: a string of spaces counts as not empty.
 */
package unnamed;

import java.util.Collection;

/**
 * Null-safe emptiness checks for strings and collections.
 */
public class DataUtils {
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * Delegates to the CharSequence check, so null and a zero-length string both give true.
     */
    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    public static boolean isNotEmpty(Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
