/*
 * Reads a whole file into memory and returns its contents as Base64 text using the DEFAULT flag,
 * which wraps the output into lines. The static fields hold shared values, and the external
 * storage root is resolved once when the class loads.
 */
package unnamed;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

   public static String defaultText = "";

   private static String cachedPath = "";

   private static final File externalDir = Environment.getExternalStorageDirectory();

   public static String encodeToBase64(String fileCanonicalPath) {
       byte[] buffer = new byte[0];
       try {
           InputStream inputFile = new FileInputStream(fileCanonicalPath);
           // The buffer length comes from available(), and the buffer is filled by a single read
           // call.
           buffer = new byte[inputFile.available()];
           inputFile.read(buffer);
           inputFile.close();
       } catch (IOException e) {
           e.printStackTrace();
       }
       // If opening the file throws, buffer stays empty and an empty string is returned.
       return Base64.encodeToString(buffer, Base64.DEFAULT);
   }

}
