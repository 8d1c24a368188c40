/*
 * The shared helper keeps at most one Baidu LocationClient at a time. start discards any earlier
 * client, builds a new one on the given context and forwards each received location to the
 * callback, and stop halts and drops it.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * The device's location through the Baidu location client: start reports each fix to the callback
 * until stop.
 */
public class LocationHelper {
    private static final LocationHelper instance = new LocationHelper();
    private LocationClient client;

    public static LocationHelper getInstance() {
        return instance;
    }

    public void start(Context context, final ViewCallback<BDLocation> callback) {
        // Stopping first makes a second start replace the old client, so the old client does not
        // keep reporting to the old callback.
        stop();
        client = new LocationClient(context);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                callback.onCallback(location);
            }
        });
        client.start();
    }

    public void stop() {
        // The null check lets stop run before any start, or twice, with no effect.
        if (client != null) {
            client.stop();
            client = null;
        }
    }
}
