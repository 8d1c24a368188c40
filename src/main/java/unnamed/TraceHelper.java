/*
 * Keeps a static stack of up to 20 open trace sections, recording each name and start time and
 * opening it in TraceCompat. On end, it checks that the name matches the innermost section, closes
 * it and returns its elapsed time. Sections begun beyond that depth only raise a counter, and the
 * next ends consume that counter first. All state is shared across callers.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.v4.os.TraceCompat;

/**
 * Tracks nested trace sections through [TraceCompat].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TraceHelper {
    private static boolean enabled;
    private static int depth;
    private static int overflowCount;

    private static String[] sectionNames;
    private static long[] sectionStartTimes;

    public static void beginSection(String sectionName) {
        if (!enabled) {
            return;
        }

        // sections nested deeper than 20 are only counted
        if (depth == 20) {
            overflowCount++;
            return;
        }

        sectionNames[depth] = sectionName;
        sectionStartTimes[depth] = System.nanoTime();

        TraceCompat.beginSection(sectionName);
        depth++;
    }

    /**
     * @return the time in milliseconds since the last matching call to [beginSection]
     */
    public static float endSection(String sectionName) {
        // Overflowed sections are ended first and without a name check, since their names were
        // never stored.
        if (overflowCount > 0) {
            overflowCount--;
            return 0f;
        }

        if (!enabled) {
            return 0f;
        }

        depth--;
        if (depth == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
        }

        if (!sectionName.equals(sectionNames[depth])) {
            throw new IllegalStateException("Unbalanced trace call " + sectionName +
                    ". Expected " + sectionNames[depth] + '.');
        }

        TraceCompat.endSection();

        // Nanoseconds become milliseconds: a 2,500,000 ns difference returns 2.5f.
        return (float) (System.nanoTime() - sectionStartTimes[depth]) / 1000000;
    }
}
