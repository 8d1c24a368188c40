/*
 * Declares a view that shows an apply-result message; the model is empty.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MessageContract {
    interface View2 extends IView {
        void showApplyResult(String message);
    }

    interface Model extends IModel {

    }
}
