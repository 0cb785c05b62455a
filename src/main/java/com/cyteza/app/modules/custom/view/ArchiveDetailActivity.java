/*
 * Shows one archive as an expandable grouped list, with a drop-down menu for editing the
 * suggestion or attention items, adding a remark, and archiving. The archive id arrives in the
 * launching intent and is reused by every request and by every edit screen the menu opens. Each
 * resume asks the presenter for the detail again. The answer comes back through showArchiveDetail,
 * which also keeps the raw response that decides whether archiving is allowed.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.adapter.ArchiveDetailAdapter;
import com.cyteza.app.modules.custom.contract.ArchiveDetailContract;
import com.cyteza.app.modules.custom.presenter.ArchiveDetailPresenter;
import com.cyteza.app.modules.entity.response.IllnessArchiveIllnessArchiveIdGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ArchiveDetailActivity extends MVPBaseActivity<ArchiveDetailContract.View, ArchiveDetailContract.Presenter, ArchiveDetailPresenter> implements ArchiveDetailContract.View {

  /**
   * Starts this screen with the archive id stored under the ARCHIVE_ID key, which intentHandle
   * reads back.
   */
  public static void action(Context context, String archiveId) {
    Bundle bundle = new Bundle();
    bundle.putString("ARCHIVE_ID", archiveId);
    Common.toActivity(context, ArchiveDetailActivity.class, bundle);
  }

  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R2.id.refreshLayout)
  RefreshLayout refreshLayout;

  /**
   * Latest server response, null until the first load completes; the archive menu action checks
   * its advice list.
   */
  private IllnessArchiveIllnessArchiveIdGetResponse response;

  ArchiveDetailAdapter archiveDetailAdapter;
  /**
   * Right title-bar button, which also serves as the anchor the menu drops down from.
   */
  TextView moreBtn;
  String archiveId;

  PopupWindow menuPopupWindow;

  @Override
  protected void intentHandle(Intent intent) {
    super.intentHandle(intent);
    Bundle bundle = intent.getExtras();
    // Reads the extras without a null check, so the screen expects a bundle like the one action
    // builds.
    archiveId = bundle.getString("ARCHIVE_ID");
  }

  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.activity_archive_detail);
    ButterKnife.bind(this);
    moreBtn = TitleBar.create(this, R.id.titleLayout, "病历档案", true)
        .addRightBtn("···", new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            showMenu();
          }
        });

    ImmersionBarUtils.titleWhite(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(archiveDetailAdapter = new ArchiveDetailAdapter());
    // Pull-to-refresh and load-more are both off, so the list only changes when onResume fetches
    // again.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);
  }

  private void showMenu() {
    // A new popup and content view are built on each tap and replace the previous one in
    // menuPopupWindow.
    menuPopupWindow = new PopupWindow(this);
    View view = getLayoutInflater().inflate(R.layout.pmain_pop_archive_menu, null);
    menuPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
    menuPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    menuPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Being focusable and outside-touchable lets an outside tap dismiss the popup, which runs the
    // dismiss listener.
    menuPopupWindow.setFocusable(true);
    menuPopupWindow.setOutsideTouchable(true);
    menuPopupWindow.setContentView(view);
    menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Restores full window opacity, undoing the dimming applied when the menu opened.
        darkenBackground(1f);
      }
    });
    view.findViewById(R.id.edit_suggest).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EditArchiveActivity
            .action(getContext(), "suggest", archiveId);
        menuPopupWindow.dismiss();
      }
    });

    view.findViewById(R.id.edit_attention).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EditArchiveActivity
            .action(getContext(), "attention", archiveId);
        menuPopupWindow.dismiss();
      }
    });

    view.findViewById(R.id.archived).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The menu closes before the check, so it goes away whether or not archiving goes ahead.
        menuPopupWindow.dismiss();
        // Archiving needs a loaded response with at least one advice entry; before the first load,
        // or when the list is empty, a toast is shown instead.
        if (response != null && response.advice != null && response.advice.size() > 0) {
          mPresenter.doArchived(archiveId);
        } else {
          showToast("请先填写建议方案");
        }
      }
    });

    view.findViewById(R.id.add_remark).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EditArchiveActivity
            .action(getContext(), "remark", archiveId);
        menuPopupWindow.dismiss();
      }
    });

    menuPopupWindow.showAsDropDown(moreBtn);

    // Dims the window to alpha 0.5 while the menu is open; the dismiss listener sets it back to 1.
    darkenBackground(0.5f);
  }

  private void darkenBackground(Float bgcolor) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgcolor;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getWindow().setAttributes(lp);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Fetching on every resume means that returning from an edit screen shows the updated archive.
    mPresenter.getArchiveDetail(archiveId);
  }

  @Override
  public void showArchiveDetail(List<ArchiveDetailAdapter.GroupModel> data,
      IllnessArchiveIllnessArchiveIdGetResponse response) {
    this.response = response;
    archiveDetailAdapter.setData(data);
    // Expanding after setData means the groups it opens are the new ones.
    archiveDetailAdapter.expandAllGroup();
  }

  @Override
  public void doArchivedSuccess() {
    ToastUtil.show(this, "归档成功");
    // Leaves the screen through backEvent once archiving succeeds.
    backEvent();
  }
}
