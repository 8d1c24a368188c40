/*
 * An activity-scoped IdleContract model with no request methods; it relies on BaseModel for
 * repository access and clears its two public fields when destroyed.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.IdleContract;
import com.google.gson.Gson;

@ActivityScope
public class AgriKnowDetModel extends BaseModel implements IdleContract.Model {

    public Gson dataService;
    public Application application;

    public AgriKnowDetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class tears down first, then both references are set to null so this instance no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
