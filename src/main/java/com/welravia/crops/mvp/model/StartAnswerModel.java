package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.GuideContract;
import unnamed.JsonParser;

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

    public JsonParser dependency;

    public Application application;
}
