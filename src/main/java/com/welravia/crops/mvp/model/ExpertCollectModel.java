/*
 * A fragment-scoped ExpertContract model that defines no queries; beyond BaseModel it holds a Gson
 * and an Application field and nulls them on destroy.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import unnamed.ExpertContract;
import com.google.gson.Gson;

@FragmentScope
public class ExpertCollectModel extends BaseModel implements ExpertContract.Model {

    public Gson dataService;
    public Application application;

    public ExpertCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the two references are released so this instance no longer keeps
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

}
