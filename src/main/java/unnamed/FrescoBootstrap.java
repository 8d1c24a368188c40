package unnamed;

import android.content.Context;

import com.welravia.baselibrary.classify.view.FrescoImageView;

public class FrescoBootstrap {
   private static ph pipelineFactory;

   /**
    * Fresco must be initialised before the image view gets its factory.
    */
   public static void init(Context context,PipelineConfigBuilder config){
       FrescoInitializer.initialize(config);
       setup(context);
   }

   private static void setup(Context context){
       pipelineFactory = new ph(context);
       FrescoImageView.initialize(pipelineFactory);
   }
}
