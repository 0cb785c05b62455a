/*
 * Manages a studio's auto-replies: one welcome message shown in a list header, plus a list of
 * question-and-answer entries. viewInit builds the header and the adapter and then requests the
 * list. The presenter answers through the on...Success callbacks, and each add, edit or delete
 * success sends a fresh list request. The welcome text is added or edited in an inline dialog,
 * while list entries are edited in EditAutoReplyActivity, started with request code 1001 so that
 * its OK result reloads the list.
 */
package com.cyteza.app.modules.account.setting.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.account.setting.adapter.AutoReplyListAdapter;
import com.cyteza.app.modules.account.setting.contract.AutoReplyContract;
import com.cyteza.app.modules.account.setting.presenter.AutoReplyPresenter;
import com.cyteza.app.modules.article.view.ArticleReleaseActivity;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.List;

/**
 * Description:自动欢迎语
 */

public class AutoReplySettingActivity extends MVPBaseActivity<AutoReplyContract.View, AutoReplyContract.Presenter, AutoReplyPresenter> implements AutoReplyContract.View {
    @BindView(R2.id.rc)
    RecyclerView mRc;
    @BindView(R2.id.titleBar)
    TitleBarLayout mTitleBar;
    private AutoReplyListAdapter mAdapter;
    private View headerView;
    private ImageView ivAddWelcome;
    private TextView tvWelcome;
    private ImageView ivDelWelcome;
    private ImageView ivEditWelcome;
    /**
     * Null whenever no welcome message exists. The edit dialog reads it without a check, which
     * holds because the edit icon is visible only while it is set.
     */
    private AutoReplyResponse welcomeData;

    public static void action(Context context) {
        Common.toActivity(context, AutoReplySettingActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_auto_reply_setting);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        // The title bar's right text opens ArticleReleaseActivity. New list entries come from the
        // tv_add button handled in onViewClicked.
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                Common.toActivity(AutoReplySettingActivity.this, ArticleReleaseActivity.class);
            }
        });
        initHeaderView();
        mAdapter = new AutoReplyListAdapter();
        // The welcome-message header is shown as the list's first row, above the entries.
        mAdapter.addHeaderView(headerView);
        mRc.setAdapter(mAdapter);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AutoReplyResponse data = (AutoReplyResponse) adapter.getItem(position);
            }
        });

        // Only the delete and edit icons inside a row react. Delete asks for confirmation first;
        // edit passes the entry so that the editor opens in edit mode under request code 1001.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AutoReplyResponse data = (AutoReplyResponse) adapter.getItem(position);
                int i = view.getId();
                if (i == R.id.iv_del) {
                    showDelDialog(data.id);
                } else if (i == R.id.iv_edit) {
                    EditAutoReplyActivity.action(getContext(), data, 1001);
                }
            }
        });
        // Only the entry list is requested here; the welcome header is filled when the presenter
        // calls onGetWelcomeDataSuccess.
        refreshData();
    }

    private void initHeaderView() {
        // Inflated with no parent because the adapter attaches it as a header. Its buttons are
        // looked up here because the view binding covers only the activity layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_auto_reply, null);
        ivAddWelcome = headerView.findViewById(R.id.iv_add_welcome);
        tvWelcome = headerView.findViewById(R.id.tv_welcome);
        ivDelWelcome = headerView.findViewById(R.id.iv_welcome_del);
        ivEditWelcome = headerView.findViewById(R.id.iv_welcome_edit);
        ivAddWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddWelcomeDialog(false);
            }
        });
        ivEditWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddWelcomeDialog(true);
            }
        });
        ivDelWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete icon is hidden while no welcome message exists, but this check keeps
                // a stray click from dereferencing null.
                if (welcomeData != null) {
                    showDelDialog(welcomeData.id);
                }
            }
        });
    }

    @Override
    public void onAddOrEditAutoReplySuccess() {

        // Reloads the list so that it shows the entry just saved.
        refreshData();

    }

    @Override
    public void onGetAutoReplyListSuccess(List<AutoReplyResponse> list) {
        // Replaces the whole list instead of appending to it, so a reload after a delete drops the
        // removed row.
        mAdapter.setNewData(list);
    }

    @Override
    public void onGetWelcomeDataSuccess(AutoReplyResponse data) {
        // An empty reply arrives as an empty object, not null: without an id there is no welcome text.
        welcomeData = data != null && data.id != null ? data : null;
        // Either the add icon shows, or the delete and edit icons show, never both. The header
        // therefore never offers to edit a missing message or to add a second one.
        if (welcomeData == null) {
            ivAddWelcome.setVisibility(View.VISIBLE);
            ivDelWelcome.setVisibility(View.GONE);
            ivEditWelcome.setVisibility(View.GONE);
            tvWelcome.setText("");
        } else {
            ivAddWelcome.setVisibility(View.GONE);
            ivDelWelcome.setVisibility(View.VISIBLE);
            ivEditWelcome.setVisibility(View.VISIBLE);
            tvWelcome.setText(data.contents);
        }

    }

    @Override
    public void onDeleteSuccess() {
        // Reloads after a delete sent from showDelDialog, which serves both list entries and the
        // welcome message.
        refreshData();
    }

    private void refreshData() {
        // The list is limited to the studio id saved in preferences under STUDIO_ID.
        mPresenter.getAutoReplyList(Preferences.getValue("STUDIO_ID"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used for both add and edit launches. EditAutoReplyActivity sets
        // RESULT_OK only after a successful save, so a back press leaves the list as it is.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    /**
     * In edit mode the field starts with the current welcome text. Confirm is refused with a toast
     * while the field is empty. Otherwise the edit path sends the welcome id with the new text,
     * the add path sends only the text, and the dialog closes without waiting for the result.
     */
    private void showAddWelcomeDialog(final boolean isEdit) {
        CustomDialog.newInstance(R.layout.dialog_add_auto_reply)
                .setConvertListener(new CustomDialog.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseDialog dialog) {
                        final EditText tvContent = (EditText) holder.getView(R.id.et_content);
                        TextView titleView = (TextView) holder.getView(R.id.title);
                        if (isEdit) {
                            tvContent.setText(welcomeData.contents);
                            titleView.setText("编辑欢迎语");
                        } else {
                            titleView.setText("添加欢迎语");
                        }

                        holder.setOnClickListener(R.id.btn1, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (TextUtils.isEmpty(tvContent.getText())) {
                                    ToastUtil.show(getContext(), "请输入自动欢迎语");
                                } else {
                                    if (isEdit) {
                                        mPresenter.editWelcomeData(welcomeData.id, tvContent.getText().toString());
                                        dialog.dismiss();
                                    } else {
                                        mPresenter.addWelcome(tvContent.getText().toString());
                                        dialog.dismiss();
                                    }
                                }

                            }
                        });
                    }

                })
                .show(getSupportFragmentManager());


    }

    /**
     * Shared by list rows and the welcome header. The id is final so that the confirm listener can
     * capture it, and the dialog closes as soon as the request is sent.
     */
    private void showDelDialog(final String id) {
        ConfirmDialog.newInstance("温馨提示", "删除后不可恢复，是否确定删除？")
                .setOkText("确定")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        mPresenter.delete(id);
                        dialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager());
    }

    @OnClick(R2.id.tv_add)
    public void onViewClicked() {
        EditAutoReplyActivity.action(getContext(), 1001);
    }
}
