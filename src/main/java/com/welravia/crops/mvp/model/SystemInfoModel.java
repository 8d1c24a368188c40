package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.SystemInfoContract;

/**
 * Fragment-scoped model for SystemInfoContract that makes no requests. It keeps the repository
 * manager through BaseModel and public Gson and Application references. onDestroy sets both
 * references to null after the base teardown.
 */
@FragmentScope
public class SystemInfoModel extends BaseModel implements SystemInfoContract.Model {

    public SystemInfoModel(IRepositoryManager repositoryManager) {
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
