/*
 * Null-tolerant emptiness check: a null collection and a zero-size collection both count as empty.
 */
package unnamed;

import java.util.Collection;

/**
 * 集合的工具类
 */

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
