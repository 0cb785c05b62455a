/*
 * Binds each patient record to one list row with a rounded avatar, a VIP badge and the name. A row
 * checkbox writes its state back into the record and posts "patient_check" over EventBus. The
 * checkbox shows only when enableCheck is true, and records with enableCancled false are dimmed
 * and their checkbox disabled.
 */
package com.cyteza.app.modules.patient.adapter;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.main.R;

import org.greenrobot.eventbus.EventBus;

public class PatientManageAdapter extends BaseQuickAdapter<PatientListResponse, BaseViewHolder> {
    /**
     * Fixed at construction; decides whether the row checkbox is shown at all.
     */
    private boolean enableCheck;

    public PatientManageAdapter(boolean enableCheck) {
        super(R.layout.item_patient_manage_member);
        this.enableCheck = enableCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientListResponse item) {
        ImageView imageView = helper.getView(R.id.iv_patient_header);

        Glide.with(mContext).load(item.avatar).apply(new RequestOptions()
                .placeholder(R.drawable.pmain_bg_video_def))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(imageView);

        // setVisible switches between visible and invisible, so the badge keeps its space when vip
        // is not 1.
        helper.setVisible(R.id.iv_vip, item.vip == 1);
        helper.setText(R.id.tv_patient_name, item.name);

        helper.setGone(R.id.cb, enableCheck);
        // Rows are recycled, so the old listener is removed first; otherwise setChecked below
        // would fire it, overwrite the previous record's isChecked and post an extra event.
        helper.setOnCheckedChangeListener(R.id.cb, null);
        helper.setChecked(R.id.cb, item.isChecked);
        if (!item.enableCancled) {
            helper.getView(R.id.parent).setAlpha(0.5f);
        } else {
            helper.getView(R.id.parent).setAlpha(1);
        }
        helper.setEnabled(R.id.cb, item.enableCancled);
        helper.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
                EventBus.getDefault().post(new EventBusMsgBean<String>("patient_check"));
            }
        });

    }
}
