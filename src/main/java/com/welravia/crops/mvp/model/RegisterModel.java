/*
 * Activity-scoped model that implements OfflineContract.Model and adds no requests. It carries the
 * inherited repository manager and two public references, Gson and Application. onDestroy nulls
 * both references after calling the base teardown.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.OfflineContract;

@ActivityScope
public class RegisterModel extends BaseModel implements OfflineContract.Model {

    public RegisterModel(IRepositoryManager repositoryManager) {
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
