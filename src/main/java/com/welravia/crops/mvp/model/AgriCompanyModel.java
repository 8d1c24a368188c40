/*
 * An activity-scoped CompanyClassContract model with no request methods; beyond BaseModel it only
 * keeps two public fields and clears them on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.CompanyClassContract;
import com.google.gson.Gson;

@ActivityScope
public class AgriCompanyModel extends BaseModel implements CompanyClassContract.Model {

    public Gson dataService;
    public Application application;

    public AgriCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are cleared after super.onDestroy(), so the base class finishes its own release
     * before these references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
