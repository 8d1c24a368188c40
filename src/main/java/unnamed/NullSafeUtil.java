/*
 * Maps a null string to the empty string; any other string passes through unchanged.
 */
package unnamed;

public class NullSafeUtil {
	public static String nullToEmpty(String origin){
		return origin == null ? "" : origin;
	}
}
