/*
 * Fills one list row per registered user with labelled name, gender, ID number and phone; unlike
 * the source list, it registers no child-click targets.
 */
package com.cyteza.app.modules.register.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.registration.RegistrationUserResponse;
import com.cyteza.app.modules.main.R;

public class RegisterRecordListAdapter extends BaseQuickAdapter<RegistrationUserResponse, BaseViewHolder> {

    public RegisterRecordListAdapter() {
        super(R.layout.item_register_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationUserResponse item) {

        helper.setText(R.id.tv_name, "姓名：" + item.name);
        // Gender text comes from getGender() rather than a raw field, so its wording depends on
        // that response method.
        helper.setText(R.id.tv_gender, "性别：" + item.getGender());
        helper.setText(R.id.tv_idcard, "身份证号：" + item.id_number);
        helper.setText(R.id.tv_phone, "手机号：" + item.phone);

    }
}
