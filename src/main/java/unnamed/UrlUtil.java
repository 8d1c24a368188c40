/*
 * Turns a relative image path into a full URL under a fixed image host, and turns empty input into
 * an empty string.
 */
package unnamed;

public class UrlUtil {
    public static String toFullUrl(String img) {
        if (StringUtils.isEmpty(img)) {
            return "";
        }
        if (!img.startsWith("http://")) {
            return "http://images.example:53321/" + img;
        }
        return img;
    }
}
