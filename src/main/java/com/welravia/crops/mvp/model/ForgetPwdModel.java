/*
 * An activity-scoped WaitContract model that adds no requests to BaseModel; its one behaviour is
 * releasing its Gson and Application fields on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.WaitContract;
import com.google.gson.Gson;

/**
 * 描述：忘记密码
 */
@ActivityScope
public class ForgetPwdModel extends BaseModel implements WaitContract.Model {

    public Gson dataService;
    public Application application;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are cleared only after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
