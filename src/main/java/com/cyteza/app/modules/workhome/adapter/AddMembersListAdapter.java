/*
 * Binds doctor rows in a checkable member picker: each row shows name, hospital, title and avatar,
 * and its checkbox writes the choice straight back into the bound item. Every toggle also posts a
 * "member_check" event on the default EventBus, so a subscribed screen can recount the checked
 * items from the adapter's data.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

import org.greenrobot.eventbus.EventBus;

public class AddMembersListAdapter extends BaseQuickAdapter<DoctorInfoGetResponse, BaseViewHolder> {
    public AddMembersListAdapter() {
        super(R.layout.item_add_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorInfoGetResponse item) {
        helper.setText(R.id.name, item.name)
                .setText(R.id.hospital, item.hospital)
                .setText(R.id.title, item.title);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.headIcon));
        // The listener is cleared before setChecked so that restoring the state on a recycled row
        // does not fire the listener left over from the item it showed before.
        helper.setOnCheckedChangeListener(R.id.cb, null);
        helper.setChecked(R.id.cb, item.isChecked);
        helper.setEnabled(R.id.cb, item.enableCancel);
        helper.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
                EventBus.getDefault().post(new EventBusMsgBean("member_check"));
            }
        });
    }
}
