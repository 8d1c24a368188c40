/*
 * Serialises any object to JSON with a new Gson instance, returning an empty string for null input
 * or when Gson throws.
 */
package unnamed;

import com.google.gson.Gson;

public class JsonUtils {
    public static String toJson(Object data) {
        if (data == null) {
            return "";
        }
        try {
            Gson converter = new Gson();
            return converter.toJson(data);
        } catch (Exception E) {
            return "";
        }

    }
}
