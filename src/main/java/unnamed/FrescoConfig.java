/*
 * Builds the Fresco pipeline configuration for the app and starts Fresco with it through
 * FrescoBootstrap. initFresco combines two memory-cache suppliers, a thread pool sized to the CPU
 * count, downsampling, an HttpURLConnection fetcher and two disk caches under the shared pictures
 * directory. The bitmap cache is sized from the device memory class that ActivityManager reports,
 * and the encoded cache from the VM heap limit. Both suppliers build fresh MemoryCacheParams on
 * each get call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.welravia.baselibrary.base.BaseApp;

public class FrescoConfig {

   /**
    * Set by ActivityMemoryParamsSupplier.getParams just before its computeCacheSize reads it.
    */
   private static ActivityManager activityManager;

   /**
    * The VM heap limit cast to int, and a quarter of it, both computed once at class load.
    */
   private static final int maxMemory = ((int)Runtime.getRuntime().maxMemory());
   private static final int memoryCacheSize = maxMemory / 4;

   public static void initFresco() {
       ImagePipelineConfig config = ImagePipelineConfig.newBuilder(BaseApp.getAppContext())
               .setBitmapMemoryCacheParamsSupplier(new ActivityMemoryParamsSupplier()) // 内存配置
               .setExecutorSupplier(new DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors()))
               .setDownsampleEnabled(true)
               .setEncodedMemoryCacheParamsSupplier(new DefaultMemoryParamsSupplier())
               .setMainDiskCacheConfig(buildMainDiskConfig(BaseApp.getAppContext()))
               .setSmallImageDiskCacheConfig(buildSmallDiskConfig(BaseApp.getAppContext()))
               .setNetworkFetcher(new HttpUrlConnectionNetworkFetcher())
               .build();
       FrescoBootstrap.init(BaseApp.getAppContext(), config); // 初始化Fresco
   }

   /**
    * Main disk cache under pictures/frescoCacheDefault, capped at 80 MiB normally, 50 MiB on low
    * disk space and 30 MiB on very low disk space. The no-op registry means no external trim
    * requests reach this cache.
    */
   public static DiskCacheConfig buildMainDiskConfig(Context context) {
       return DiskCacheConfig.newBuilder(context)
               .setBaseDirectoryPath(StoragePaths.getPicturesDir())
               .setBaseDirectoryName("frescoCacheDefault")
               .setMaxCacheSize(83886080L)
               .setMaxCacheSizeOnLowDiskSpace(52428800L)
               .setMaxCacheSizeOnVeryLowDiskSpace(31457280L)
               .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
               .build();
   }

   /**
    * Small-image cache in a sibling directory, with the same 80 MiB cap but tighter low-space
    * limits of 20 MiB and 10 MiB.
    */
   public static DiskCacheConfig buildSmallDiskConfig(Context context) {
       return DiskCacheConfig.newBuilder(context)
               .setBaseDirectoryPath(StoragePaths.getPicturesDir())
               .setBaseDirectoryName("frescoCacheSmall")
               .setMaxCacheSize(83886080L)
               .setMaxCacheSizeOnLowDiskSpace(20971520L)
               .setMaxCacheSizeOnVeryLowDiskSpace(10485760L)
               .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
               .build();
   }

   /**
    * Supplies the encoded-image memory cache limits: an unbounded entry count, an LRU size equal
    * to the total cap, and an eviction queue limited to a quarter of the cap in bytes.
    */
   public static class DefaultMemoryParamsSupplier implements Supplier {
       @Override
       public Object get() {
           return getParams();
       }

       public MemoryCacheParams getParams() {
           final int maxCacheSize = computeCacheSize();

           final int maxImageCacheNum = Integer.MAX_VALUE;
           final int maxImageLruSize = maxCacheSize;
           final int maxEvictQueueSize = Integer.MAX_VALUE;
           final int maxEvictQueueLruSize = maxCacheSize / 4;
           return new MemoryCacheParams(maxCacheSize,
                                        maxImageCacheNum,
                                        maxImageLruSize,
                                        maxEvictQueueSize,
                                        maxEvictQueueLruSize);

       }

       // 智能内存配置
       private int computeCacheSize() {
           // The heap limit is clamped to Integer.MAX_VALUE before the int cast. A heap under 16
           // MiB gives 1 MiB, under 32 MiB gives 2 MiB, and anything larger gives 4 MiB, so a 24
           // MiB heap gets 2 MiB.
           long maxSize = Runtime.getRuntime().maxMemory();
           maxSize = Math.min(maxSize, Integer.MAX_VALUE);
           int maxMemory = (int)maxSize;

           if (maxMemory < 1024 * 1024 * 16) {
               return 1024 * 1024;
           }
           if (maxMemory < 1024 * 1024 * 32) {
               return 1024 * 1024 * 2;
           }
           return 1024 * 1024 * 4;
       }
   }

   /**
    * Supplies the decoded-bitmap memory cache limits: half the total cap for the LRU and half for
    * the eviction queue, with at most 128 queued entries.
    */
   public static class ActivityMemoryParamsSupplier implements Supplier{
       @Override
       public Object get() {
           return getParams();
       }

       public MemoryCacheParams getParams(){
           // Must run before computeCacheSize, which reads this static field. If the service is
           // null, the lookup throws and computeCacheSize falls through to its 8 MiB default.
           activityManager = (ActivityManager)BaseApp.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
           final int maxCacheSize = computeCacheSize();
           final int maxImageCacheNum = Integer.MAX_VALUE;
           final int maxImageLruSize = maxCacheSize / 2;
           final int maxEvictQueueSize = 128;
           final int maxEvictQueueLruSize = maxCacheSize / 2;
           MemoryCacheParams params = new MemoryCacheParams(maxCacheSize,
                   maxImageCacheNum,
                   maxImageLruSize,
                   maxEvictQueueSize,
                   maxEvictQueueLruSize);
           return params;
       }

       private int computeCacheSize() {
           try {
               // The memory class is in megabytes and is scaled to bytes here. Under 32 MiB gives
               // 4 MiB, under 64 MiB gives 6 MiB, and otherwise the cache gets half the memory, so
               // a memory class of 256 gives 128 MiB.
               long maxMemory = Math.min(activityManager.getMemoryClass() * 1024 * 1024, Integer.MAX_VALUE);
               int maxMemory_int = (int) maxMemory;
               if (maxMemory_int < (1024 * 1024 * 32)) {
                   return 4 * 1024 * 1024;
               }

               if (maxMemory_int < (1024 * 1024 * 64)) {
                   return 6 * 1024 * 1024;
               }

               // Only reached on SDK levels below 11 with a memory class of at least 64 MiB.
               if (Build.VERSION.SDK_INT < 11) {
                   return 8 * 1024 * 1024;
               }

               return maxMemory_int / 2;


           } catch (Exception e) {
               e.printStackTrace();
           }
           // Reached only when the lookup above throws, for example when activityManager is null.
           return 8 * 1024 * 1024;
       }

   }
}
