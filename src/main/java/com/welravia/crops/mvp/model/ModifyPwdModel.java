/*
 * An activity-scoped RetryContract model without request methods; it relies on BaseModel and only
 * releases its Gson and Application fields when destroyed.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.RetryContract;
import com.google.gson.Gson;

/**
 * 描述：修改密码
 */
@ActivityScope
public class ModifyPwdModel extends BaseModel implements RetryContract.Model {

    public Gson dataService;
    public Application application;

    public ModifyPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulling the fields after super.onDestroy() leaves the destroyed model holding neither the
     * Gson nor the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
