/*
 * Serializes objects to JSON with one of two shared Gson instances built once. The default secure
 * encoder writes only fields marked with @Expose, while the plain one writes all eligible fields.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ObjectEncoder {
   private static final Gson secureEncoder = createEncoder(true);
   private static final Gson plainEncoder = createEncoder(false);

   public static String encode(Object o) {
       return encode(o, true);
   }

   public static String encode(Object o, boolean secure) {
       return (secure ? secureEncoder : plainEncoder).toJson(o);
   }

   private static Gson createEncoder(boolean secure) {
       GsonBuilder builder = new GsonBuilder();
       if (secure) {
           builder.excludeFieldsWithoutExposeAnnotation();
       }
       return builder.create();
   }
}
