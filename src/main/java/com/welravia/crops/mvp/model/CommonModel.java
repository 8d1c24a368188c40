/*
 * A memberless BaseModel subclass that HomeModel and LoginModel extend for repository access.
 */
package com.welravia.crops.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CommonModel extends BaseModel {

    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
