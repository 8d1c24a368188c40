package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Soil-testing guide: the view shows the numbered tips; the model sends nothing itself.
 */
public interface SoilToNewContract {
    interface View extends IView {
        /**
         * Receives the tip list as TipsCallback parsed it, unchanged and in order.
         */
        void showTips(List<String> tips);
    }

    interface Model extends IModel {
    }
}
