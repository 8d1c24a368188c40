package unnamed;

public class JsonUtils2 {
    /**
     * Returns an empty string for null input or any conversion failure, never throws.
     */
    public static String toJson(Object data) {
        if (data == null) {
            return "";
        }
        try {
            JsonConverter converter = new JsonConverter();
            return converter.toJson(data);
        } catch (Exception E) {
            return "";
        }

    }
}
