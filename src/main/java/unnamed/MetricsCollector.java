package unnamed;

import android.support.v4.util.ArraySet;
import android.support.v4.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.airbnb.lottie.utils.MeanCalculator;

/**
 * Keeps one MeanCalculator per key and tells listeners only about values recorded under "root".
 */
public class MetricsCollector {

    /**
     * Starts off, so recordValue ignores everything until setEnabled(true).
     */
    private boolean enabled = false;

    /**
     * A set, so adding the same listener twice still notifies it once.
     */
    private final Set<ValueListener> listeners = new ArraySet<>();

    private Map<String, MeanCalculator> valuesByKey = new HashMap<>();

    // Orders pairs by their value, largest first.
    private final Comparator<Pair<String, Float>> scoreComparator = new Comparator<Pair<String, Float>>() {

        public int compare(Pair<String, Float> left, Pair<String, Float> right) {

            float leftScore = left.second;

            float rightScore = right.second;

            // Descending order: left 2.0 and right 5.0 gives 1, so 5.0 sorts first. NaN matches
            // neither test and compares equal to everything.
            if (rightScore > leftScore) {
                return 1;
            }

            if (leftScore > rightScore) {
                return -1;
            }

            return 0;
        }

    };

    void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    public void recordValue(String key, float score) {

        // disabled measurements are a no-op.

        if (!enabled) {

            return;
        }

        // The first value for a key creates its MeanCalculator; later values go to the same one.
        MeanCalculator stat = valuesByKey.get(key);

        if (stat == null) {

            stat = new MeanCalculator();

            valuesByKey.put(key, stat);
        }

        // Runs before listeners are told, so they see the entry already updated.
        stat.add(score);

        // A null key throws here, after it has already been stored in the map.
        if (key.equals("root")) {

            for (ValueListener listener : listeners) {

                listener.onValueChanged(score);
            }
        }
    }

    public interface ValueListener {

        void onValueChanged(
                
        float score);
    }
}
