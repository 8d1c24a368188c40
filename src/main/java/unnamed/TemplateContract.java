/*
 * Declares empty MVP interfaces; a View2 implementation also counts as a View.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TemplateContract {

    interface View extends IView {
    }

    interface View2 extends View {

    }

    interface Model extends IModel {
    }
}
