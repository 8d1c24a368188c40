/*
 * Reports whether a raw collection is null or holds no elements.
 */
package unnamed;

import java.util.Collection;

public class CollectionHelper {
   public static boolean isEmpty(Collection c){
       return c==null || c.isEmpty();
   }
}
