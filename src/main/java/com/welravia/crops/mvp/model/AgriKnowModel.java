/*
 * A fragment-scoped BlankContract model that issues no requests of its own and otherwise only
 * releases its public Gson and Application fields on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.BlankContract;
import com.google.gson.Gson;

/**
 * 描述：农业知识首页
 */
@FragmentScope
public class AgriKnowModel extends BaseModel implements BlankContract.Model {

    public Gson dataService;
    public Application application;

    public AgriKnowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the Gson and Application references once the base class has released its own
     * resources, so a destroyed model keeps neither reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
