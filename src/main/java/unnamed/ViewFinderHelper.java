/*
 * Same unchecked generic lookup as ViewFinder, returning null when no view has the id.
 */
package unnamed;

import android.view.View;

public class ViewFinderHelper {
   public static <T extends View> T findView(View view,int id){
       return (T) view.findViewById(id);
   }
}
