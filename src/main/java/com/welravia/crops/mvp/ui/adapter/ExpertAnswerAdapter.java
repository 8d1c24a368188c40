/*
 * Casts each list item to ExpertInfo and passes it with its holder to bindExpert; the protected
 * constructor passes layout id 0.
 */
package com.welravia.crops.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.mvp.model.entity.ExpertInfo;

public class ExpertAnswerAdapter extends BaseQuickAdapter {

    protected ExpertAnswerAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ExpertInfo expert = (ExpertInfo) item;
        bindExpert(helper, expert);
    }

    protected void bindExpert(BaseViewHolder holder, ExpertInfo expert) {

    }
}
