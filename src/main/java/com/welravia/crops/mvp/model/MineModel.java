/*
 * A fragment-scoped EmptyStateContract model without request methods; beyond BaseModel it holds
 * two public fields and nulls them on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.EmptyStateContract;
import com.google.gson.Gson;

/**
 * 描述：我的
 */
@FragmentScope
public class MineModel extends BaseModel implements EmptyStateContract.Model {

    public Gson dataService;
    public Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the Gson and Application references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
