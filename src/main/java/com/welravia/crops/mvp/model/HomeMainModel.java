/*
 * An activity-scoped HeaderContract model with no request methods; beyond BaseModel it holds two
 * public fields and empties them on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.HeaderContract;
import com.google.gson.Gson;

/**
 * 描述：首页
 */
@ActivityScope
public class HomeMainModel extends BaseModel implements HeaderContract.Model {

    public Gson dataService;
    public Application application;

    public HomeMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both references once super.onDestroy() returns, so the model keeps neither after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
