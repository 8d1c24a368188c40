package unnamed;

/**
 * Holds two shared encoders that are built once; encode(o) uses the secure one.
 */
public final class ObjectEncoder {
   private static final bgk secureEncoder = createEncoder(true);
   private static final bgk plainEncoder = createEncoder(false);

   public static String encode(Object o) {
       return encode(o, true);
   }

   public static String encode(Object o, boolean secure) {
       return (secure ? secureEncoder : plainEncoder).a(o);
   }

   private static bgk createEncoder(boolean secure) {
       EncoderBuilder builder = new EncoderBuilder();
       if (secure) {
           builder.enableSecureMode();
       }
       return builder.build();
   }
}
