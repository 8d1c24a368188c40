/*
 * An activity-scoped AnswerSubmitContract model that issues no requests of its own; it adds only
 * two public fields to BaseModel and clears them when destroyed.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.AnswerSubmitContract;
import com.google.gson.Gson;

/**
 * 描述：我的问答列表
 */
@ActivityScope
public class MineQuestionsModel extends BaseModel implements AnswerSubmitContract.Model {

    public Gson dataService;
    public Application application;

    public MineQuestionsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both fields are nulled after the base release, so the destroyed model keeps neither
     * reference reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
