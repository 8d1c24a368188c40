// Stand-in for MVPArms (not served): the presenter side of MVP.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
