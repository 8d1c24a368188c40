package unnamed;

import android.content.Context;

import org.simple.eventbus.EventBus;

/**
 * Thin wrappers around the default bus, which take a Context as the subscriber.
 */
public class EventBusHelper {
   public static void register2(Context context){
       EventBus.getDefault().register(context);
   }

   public static void post2(Object event,String tag){
       EventBus.getDefault().post(event, tag);
   }

   public static void unregister2(Context context){
       EventBus.getDefault().unregister(context);
   }
}
