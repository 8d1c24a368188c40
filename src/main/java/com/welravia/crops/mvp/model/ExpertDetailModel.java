/*
 * An activity-scoped ExpertDetailContract model without request methods; repository access comes
 * from BaseModel, and its own code only clears two fields on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.ExpertDetailContract;
import com.google.gson.Gson;

@ActivityScope
public class ExpertDetailModel extends BaseModel implements ExpertDetailContract.Model {

    public Gson dataService;
    public Application application;

    public ExpertDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Setting the fields to null after super.onDestroy() lets this instance stop referencing the
     * Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
