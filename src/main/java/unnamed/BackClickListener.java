/*
 * Butter Knife listener for the back button: DebouncingOnClickListener filters rapid repeat clicks
 * and calls doClick for the click it lets through, which forwards to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.welravia.crops.mvp.ui.activity.SoilToNewActivity;
import com.welravia.crops.mvp.ui.activity.SoilToNewActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button's click of SoilToNewActivity_ViewBinding: calls the activity's onViewClicked.
 */
public class BackClickListener extends DebouncingOnClickListener {
    private final SoilToNewActivity target;

    public BackClickListener(SoilToNewActivity_ViewBinding binding, SoilToNewActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked();
    }
}
