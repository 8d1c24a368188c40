/*
 * Starts the Fresco image pipeline from a ready config and hands a controller-builder supplier to
 * FrescoImageView. init initializes the pipeline factory first and only then lets setup build the
 * supplier from it, so the two steps must stay in that order.
 */
package unnamed;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.welravia.baselibrary.classify.view.FrescoImageView;

public class FrescoBootstrap {
   private static PipelineDraweeControllerBuilderSupplier pipelineFactory;

   public static void init(Context context,ImagePipelineConfig config){
       ImagePipelineFactory.initialize(config);
       setup(context);
   }

   private static void setup(Context context){
       pipelineFactory = new PipelineDraweeControllerBuilderSupplier(context);
       FrescoImageView.initialize(pipelineFactory);
   }
}
