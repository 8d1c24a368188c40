/*
 * Thin static wrappers over the default org.simple EventBus. A context registered here should
 * later be unregistered, and post delivers the event to subscribers matching the tag.
 */
package unnamed;

import android.content.Context;

import org.simple.eventbus.EventBus;

public class EventBusHelper {
   public static void register(Context context){
       EventBus.getDefault().register(context);
   }

   public static void post(Object event,String tag){
       EventBus.getDefault().post(event, tag);
   }

   public static void unregister(Context context){
       EventBus.getDefault().unregister(context);
   }
}
