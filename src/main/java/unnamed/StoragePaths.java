/*
 * Resolves fixed storage directories under an absolute root and creates each one on request; only
 * the root and the pictures folder are exposed.
 */
package unnamed;

import java.io.File;

public class StoragePaths {
   private static String rootDir = "/mnt/sdcard/exapp";
   private static String filesDir = "files/";
   private static String picturesDir = "pictures/";
   private static String cacheDir = "cache/";
   private static String databasesDir = "databases/";
   private static String logDir = "log/";

   public static File getRootDir() {
       File file = new File(rootDir);
       if (!file.exists()) {
           file.mkdirs();
       }
       return file;
   }

   public static File getPicturesDir() {
       // Goes through getRootDir, so the root is created before the subfolder.
       File file = new File(getRootDir(), picturesDir);
       if (!file.exists()) {
           file.mkdirs();
       }
       return file;
   }
}
