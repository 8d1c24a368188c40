package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.JsonParser;
import unnamed.QuestionAndAnswerContract;

@FragmentScope
public class QuestionAndAnswerModel extends BaseModel implements QuestionAndAnswerContract.Model {

    public QuestionAndAnswerModel(IRepositoryManager repositoryManager) {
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
