package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Common request fields: the client id, paging, and the sign computed from the request timestamp.
 */
public class ApiSignUtils {

    /**
     * Sent as clientId and also used as the prefix of every sign, so the two always change
     * together.
     */
    private static final String CLIENT_ID = "app";

    /**
     * A new mutable map on each call, so post() can add its fields without touching other
     * requests.
     */
    public static Map<String, Object> getClientParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", CLIENT_ID);
        return params;
    }

    /**
     * Holds paging only, with no clientId, so it must be merged with getClientParams() to get the
     * client fields.
     */
    public static Map<String, Object> getQueryParams(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryPage", page);
        params.put("querySize", size);
        return params;
    }

    /**
     * MD5 of the client id followed by the timestamp, e.g. "app1580000000000".
     */
    public static String signTimestamp(long timestamp) {
        return Md5Util.md5(CLIENT_ID + timestamp);
    }
}
