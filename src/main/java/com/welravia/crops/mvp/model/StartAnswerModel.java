/*
 * Activity-scoped model that implements GuideContract.Model and adds no requests. It carries the
 * repository manager from BaseModel and two public fields, Gson and Application. onDestroy clears
 * both fields after calling the base teardown.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.GuideContract;
import com.google.gson.Gson;

@ActivityScope
public class StartAnswerModel extends BaseModel implements GuideContract.Model {

    public StartAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dependency = null;
        this.application = null;
    }

    public Gson dependency;

    public Application application;
}
