package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Emptiness checks: null, an empty string and an empty collection count as empty; any other
 * object is not empty.
 */
public class StringUtils {

    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            // Whitespace counts as content: " " is not empty.
            return ((CharSequence) o).length() == 0;
        }
        // Only CharSequence and Collection are inspected. Maps and arrays fall through to false,
        // even when empty.
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }
}
