/*
 * An empty view and model, with no members beyond IView and IModel.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RetryContract {

    interface View2 extends IView {

    }

    interface Model extends IModel {
    }
}
