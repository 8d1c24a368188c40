/*
 * A fragment-scoped AgriKnowContract model that adds no request methods to BaseModel; its only
 * behaviour is releasing its Gson and Application fields on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.AgriKnowContract;
import com.google.gson.Gson;

/**
 * 描述：我的收藏
 */
@FragmentScope
public class AgriKnowCollecctModel extends BaseModel implements AgriKnowContract.Model {

    public Gson dataService;
    public Application application;

    public AgriKnowCollecctModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clearing the fields means the destroyed model stops referencing the Gson and Application
     * instances, after the base class has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
