/*
 * Activity-scoped model that passes the repository manager to BaseModel and gets the Application
 * and CropsApiService by field injection. It declares no request methods of its own.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.CropsApiService;
import unnamed.SoilToNewContract;

@ActivityScope
public class SoilToNewModel extends BaseModel implements SoilToNewContract.Model {
    @Inject
    public Application application;
    @Inject
    public CropsApiService service;

    @Inject
    public SoilToNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped.
        super.onDestroy();
        this.service = null;
        this.application = null;
    }
}
