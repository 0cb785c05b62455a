/*
 * Shows the user's articles in a list, in one of two modes chosen by the isShare intent extra. In
 * manage mode the adapter shows delete, status and share/reject controls. Delete asks for
 * confirmation and calls the presenter, whose onDelSuccess removes the row locally; share opens a
 * share popup, or a dialog with the rejection reason for rejected articles. In share mode the
 * controls are hidden, and in the doctor app tapping a row hands the article to
 * MainProvider.shareCallback and closes the screen when that reports success. The right title-bar
 * text opens the release screen.
 */
package com.cyteza.app.modules.article.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.article.adapter.ArticleManageListAdapter;
import com.cyteza.app.modules.article.contract.ArticleManageIndexContract;
import com.cyteza.app.modules.article.presenter.ArticleManageIndexPresenter;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.entity.response.article.ArticleManageListResponse;
import com.cyteza.app.modules.main.MainProvider;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.utils.ShareUtil;

import java.util.List;

public class ArticleManageIndexActivity extends MVPBaseActivity<ArticleManageIndexContract.View, ArticleManageIndexContract.Presenter, ArticleManageIndexPresenter> implements ArticleManageIndexContract.View {

    private ArticleManageListAdapter mAdapter;

    @BindView(R.id.rc)
    RecyclerView mRc;
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;

    /**
     * False unless the extras carry isShare. It must be set before viewInit builds the adapter,
     * because the adapter's mode is fixed there.
     */
    boolean isShare;

    public static void action(Context activity) {
        Common.toActivity(activity, ArticleManageIndexActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isShare = bundle.getBoolean("isShare", false);
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_article_manage_index);
        ImmersionBarUtils.titleWhiteNew(this);
        // Binding must follow setContentView so that the bound views already exist.
        ButterKnife.bind(this);
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                Common.toActivity(ArticleManageIndexActivity.this, ArticleReleaseActivity.class);
            }
        });


        // The value is inverted because the adapter flag means "show management controls", and
        // share mode hides them.
        mAdapter = new ArticleManageListAdapter(!isShare);
        mRc.setAdapter(mAdapter);
        mAdapter.openLoadAnimation();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleManageListResponse model = (ArticleManageListResponse) adapter.getItem(position);
                // A row tap does nothing in manage mode, outside the doctor app, or when no share
                // callback is registered.
                if (isShare && AppConfig.isDoctorApp()) {
                    if (MainProvider.shareCallback != null) {
                        boolean success = MainProvider.shareCallback.shareToChatSuccess(String.valueOf(model.id), model.title, model.getCoverUrl());
                        if (success) {
                            backEvent();
                        }
                    }
                }
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ArticleManageListResponse model = (ArticleManageListResponse) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.iv_del) {
                    // The presenter's delete runs only on confirm. The row disappears later
                    // through onDelSuccess, not here.
                    ConfirmDialog.newInstance("温馨提示", "删除后不可恢复，是否确定删除？").setOkText("确定").setOkOnClickListener(new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog) {
                            mPresenter.del(model.id);
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                } else if (viewId == R.id.iv_share_or_reject) {//分享
                    // Status 3 is the state the adapter marks with the rejection-reason icon on
                    // this same button.
                    if (model.status==3){//拒绝原因
                        showRejectReasonDialog(model.refusalCause);
                    }else {
                        ShareContent shareContent = new ShareContent();
                        shareContent.type = "article";
                        shareContent.title = model.title;
                        shareContent.id = String.valueOf(model.id);
                        shareContent.desc = model.content;
                        shareContent.img = model.getCoverUrl();
                        // The share link is the stored ARTICLE_URL value with the article id
                        // appended; for example, id 42 adds "42" to the end of that value.
                        shareContent.url = Preferences.getValue("ARTICLE_URL") + model.id;
                        ShareUtil.showSharePop(getActivity(), shareContent);
                    }
                }
            }
        });
        // The list is loaded only after the adapter and its listeners exist, so the result has
        // somewhere to go.
        mPresenter.getArticleList();
    }


    @Override
    public void onGetArticleList(List<ArticleManageListResponse> list) {
        // Replaces the adapter's whole data set with the loaded list.
        mAdapter.setNewData(list);
    }


    @Override
    public void onDelSuccess(long id) {
        // Removes only the first row with a matching id from the adapter's own list. If no row
        // matches, the data is unchanged, and the full refresh below runs either way.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).id == id) {
                mAdapter.getData().remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a custom dialog, not anchored to the bottom, whose text is the rejection reason and
     * whose close icon dismisses it. The reason is captured by the anonymous listener, so it must
     * stay effectively final.
     */
    private void showRejectReasonDialog(String reason) {
        CustomDialog.newInstance(R.layout.dialog_reject_reason).setConvertListener(new CustomDialog.ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseDialog dialog) {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                };
                holder.setOnClickListener(R.id.iv_close, clickListener);

                holder.setText(R.id.tv_reason, reason);

            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).setShowBottom(false).show(getSupportFragmentManager());
    }
}
