/*
 * Shows a list of SpecialityBean entries, each row carrying only the entry's name in nameTv.
 * convert forwards each item to bindSpeciality, which is protected so a subclass can change what
 * the row shows.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.SpecialityBean;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<SpecialityBean,BaseViewHolder>{

    public QuestionTypeAdapter(int layoutResId, @Nullable List<SpecialityBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecialityBean item) {
        bindSpeciality(helper, item);
    }

    protected void bindSpeciality(BaseViewHolder helper, SpecialityBean speciality) {
        helper.setText(R.id.nameTv, speciality.getName());
    }
}
