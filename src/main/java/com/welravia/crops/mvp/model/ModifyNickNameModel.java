/*
 * An activity-scoped ErrorContract model that defines no queries; beyond BaseModel its code only
 * sets its two public fields to null on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.ErrorContract;
import com.google.gson.Gson;

/**
 * 描述：修改昵称
 */
@ActivityScope
public class ModifyNickNameModel extends BaseModel implements ErrorContract.Model {

    public Gson dataService;
    public Application application;

    public ModifyNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class tears down first, then the Gson and Application references are dropped from
     * this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
