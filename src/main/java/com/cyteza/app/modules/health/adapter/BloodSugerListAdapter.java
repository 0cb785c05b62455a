/*
 * Shows one row per day of blood sugar readings, spreading that day's readings over seven fixed
 * columns by their measure time.
 */
package com.cyteza.app.modules.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.StaffHealthDataBean;
import com.cyteza.app.modules.main.R;

public class BloodSugerListAdapter extends BaseQuickAdapter<StaffHealthDataBean.BloodSugarBean, BaseViewHolder> {


    public BloodSugerListAdapter() {
        super(R.layout.item_bloodsuger_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffHealthDataBean.BloodSugarBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        // All seven columns are blanked first because row views are reused; without this, a day
        // missing a reading would keep the value from a previously bound day.
        helper.setText(R.id.tv_b1, "").setText(R.id.tv_b2, "").setText(R.id.tv_l1, "").setText(R.id.tv_l2, "")
                .setText(R.id.tv_d1, "").setText(R.id.tv_d2, "").setText(R.id.tv_sleep, "");
        // A measure_time of 1 to 7 picks the column, and any other value is skipped. For readings
        // {3, "6.1"} and {7, "5.4"}, tv_l1 shows 6.1, tv_sleep shows 5.4 and the rest stay empty.
        // If two readings share a measure time, the later one wins.
        for(int i = 0;i<item.getList().size();i++){
            StaffHealthDataBean.ListBean bean = item.getList().get(i);
            if(bean.getMeasure_time()==1){
                helper.setText(R.id.tv_b1, bean.getQuantity());
            }else if(bean.getMeasure_time()==2){
                helper.setText(R.id.tv_b2, bean.getQuantity());
            }else if(bean.getMeasure_time()==3){
                helper.setText(R.id.tv_l1, bean.getQuantity());
            }else if(bean.getMeasure_time()==4){
                helper.setText(R.id.tv_l2, bean.getQuantity());
            }else if(bean.getMeasure_time()==5){
                helper.setText(R.id.tv_d1, bean.getQuantity());
            }else if(bean.getMeasure_time()==6){
                helper.setText(R.id.tv_d2, bean.getQuantity());
            }else if(bean.getMeasure_time()==7){
                helper.setText(R.id.tv_sleep, bean.getQuantity());
            }
        }


    }

}
