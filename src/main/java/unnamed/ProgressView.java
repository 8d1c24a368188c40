/*
 * MVP view contract with a nested callback that signals completion through onDone.
 */
package unnamed;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
   abstract interface Callback {
       public abstract void onDone();
   }
}
