/*
 * An activity-scoped ExpertSearchContract model that declares no queries, so it exposes only
 * BaseModel's repository access and the cleanup of its two fields.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.ExpertSearchContract;
import com.google.gson.Gson;

@ActivityScope
public class AgricultureExpertModel extends BaseModel implements ExpertSearchContract.Model {

    public Gson dataService;
    public Application application;

    public AgricultureExpertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base release, then clears the Gson and Application references so a destroyed model
     * keeps neither alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
