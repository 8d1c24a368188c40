package unnamed;

/**
 * Lets a list item or helper report back to its screen, e.g. after a login; the return value
 * tells whether the screen consumed it.
 */
public interface ViewCallback<T> {
    /**
     * The caller decides what a false result means; this interface does not.
     */
    boolean onCallback(T data);
}
