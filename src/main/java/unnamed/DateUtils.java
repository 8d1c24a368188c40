/*
 * The three overloads chain: format(time) supplies the fixed pattern, format(time, pattern)
 * creates a SimpleDateFormat, and format(time, DateFormat) does the formatting.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps; without a pattern, "yyyy-MM-dd HH:mm".
 */
public class DateUtils {

    public static String format(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    public static String format(long time, String pattern) {
        // A new SimpleDateFormat is made per call, using the default locale and default time zone,
        // so one timestamp can print differently on two devices.
        return format(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String format(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }
}
