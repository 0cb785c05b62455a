/*
 * Lists the VIP groups of the current studio and opens a group chat when a row is tapped. viewInit
 * inflates the layout, binds the views, and attaches the adapter with its click listener. dataInit
 * then asks the presenter for the groups of the studio id stored under "STUDIO_ID", and
 * onGetVIPGroupListSuccess puts the result into the adapter. A tap reads the entity at that
 * position and passes its IM group id and name to the IM provider obtained through the router.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.entity.response.studio.StudioVIPGroupEntity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.workhome.adapter.StudioVipGroupListAdapter;
import com.cyteza.app.modules.workhome.contract.StudioVipGroupListContract;
import com.cyteza.app.modules.workhome.presenter.StudioVIPGroupListPresenter;

import java.util.List;

public class StudioVipGroupListActivity  extends MVPBaseActivity<StudioVipGroupListContract.View,StudioVipGroupListContract.Presenter,StudioVIPGroupListPresenter> implements StudioVipGroupListContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc_group)
    RecyclerView rcGroup;

    private StudioVipGroupListAdapter groupListAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_studio_vip_group_list);
        ImmersionBarUtils.titleWhiteNew(this);
        // Binding follows setContentView, so the views it looks up already exist.
        ButterKnife.bind(this);

        // The adapter and listener are set before dataInit runs, so the first result has a place
        // to land.
        groupListAdapter = new StudioVipGroupListAdapter();
        rcGroup.setAdapter(groupListAdapter);
        groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the entity type the list is filled with in
                // onGetVIPGroupListSuccess.
                StudioVIPGroupEntity entity=(StudioVIPGroupEntity) adapter.getItem(position);
                IIMProvider imProvider = RouterUtil.COMMON.getIMProvider();
                // With no IM provider available, a tap does nothing.
                if(imProvider!=null) {
                    imProvider.openGroupConversation(StudioVipGroupListActivity.this, entity.getImGroupId(), entity.getName());

                }
            }
        });

    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The studio id is read from Preferences at this moment, so it must already have been
        // saved under that key.
        mPresenter.getVIPGroupList(Preferences.getValue("STUDIO_ID"));

    }

    @Override
    public void onGetVIPGroupListSuccess(List<StudioVIPGroupEntity> list) {
        // Replaces any earlier contents with the new list.
        groupListAdapter.setNewData(list);

    }

}
