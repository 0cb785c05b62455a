/*
 * Shows customers grouped in an expandable list, in one of two modes chosen by the "from" extra.
 * In normal management, a child tap opens CustomInfoActivity, and a title-bar menu offers adding a
 * group, a multi-select move mode, and group deletion through MoveCustomGroupActivity. In
 * "goodsModule" mode, a child tap asks to recommend the goods passed in the intent extras to that
 * customer. Data flows from onResume through refreshData to the presenter's getGroupList, which
 * calls back getGroupListSuccess; that replaces the shared responses list, sets each group's
 * isHideEdit flag and hands the list to the adapter. Selection state lives both in per-patient
 * flags and in the selecteds list of user ids, which the cancel button and adapter callbacks keep
 * in step.
 */
package com.cyteza.app.modules.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.RelativeSizeTextView;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.adapter.CustomListAdapter;
import com.cyteza.app.modules.custom.contract.CustomContract;
import com.cyteza.app.modules.custom.presenter.CustomPresenter;
import com.cyteza.app.modules.entity.response.GetGroupListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.ArrayList;

public class CustomActivity extends MVPBaseActivity<CustomContract.View, CustomContract.Presenter, CustomPresenter> implements CustomContract.View {

    @BindView(R2.id.custom_expand_list)
    ExpandableListView mElCustomList;
    @BindView(R2.id.move_group)
    TextView mTvMoveGroup;
    @BindView(R2.id.container_title)
    LinearLayout mLlTradingRecord;
    /**
     * The adapter is created over the initial empty list in viewInit, but it is attached to
     * mElCustomList only on the first successful load.
     */
    CustomListAdapter adapter;
    /**
     * True until the first getGroupListSuccess; it guards the one-time adapter attach and group
     * expansion.
     */
    private boolean isFirstEnter;
    MyDialog dialog;
    private TitleBar titleBar;
    TextView mTvCustomManagerMenu;
    TextView mTvCancel;
    private PopupWindow menuPopupWindow;
    /**
     * Current groups as last delivered by getGroupListSuccess. The reference is replaced on each
     * load, so listeners read it at click time rather than capturing it.
     */
    private ArrayList<GetGroupListGetResponse> responses = new ArrayList<>();
    /**
     * user_id values of the patients ticked in move mode. They are passed to
     * MoveCustomGroupActivity and emptied by the cancel button.
     */
    private ArrayList<String> selecteds = new ArrayList<>();
    /**
     * Equal to "goodsModule" to switch into recommend mode; any other value, null or "" means
     * normal management.
     */
    private String from;
    private String goodsId;
    private String goodsName;
    private String spec_item_name;
    private String spec_item_id;
    private int goodsNum;
    private String thumbnail;
    private int buyNum;
    private String money;


    public static void action(Context context) {
        Common.toActivity(context, CustomActivity.class);
    }

    /**
     * The extras are read only when "from" is present. Without it the fields keep their defaults,
     * and getInt yields 0 for a missing count.
     */
    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        if (intent.hasExtra("from")) {
            Bundle bundle = intent.getExtras();
            from = bundle.getString("from");
            goodsId = bundle.getString("goodsId");
            goodsName = bundle.getString("goodsName");
            spec_item_name = bundle.getString("spec_item_name");
            spec_item_id = bundle.getString("spec_item_id");
            goodsNum = bundle.getInt("goodsNum");
            thumbnail = bundle.getString("thumbnail");
            money = bundle.getString("money");
            buyNum = bundle.getInt("buyNum");
        }
    }

    /**
     * Unlike intentHandle, a reused activity that receives an intent without "from" resets from to
     * "", which leaves recommend mode; the goods fields keep their old values in that case.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("from")) {
            Bundle bundle = intent.getExtras();
            from = bundle.getString("from");
            goodsId = bundle.getString("goodsId");
            goodsName = bundle.getString("goodsName");
            spec_item_name = bundle.getString("spec_item_name");
            spec_item_id = bundle.getString("spec_item_id");
            goodsNum = bundle.getInt("goodsNum");
            thumbnail = bundle.getString("thumbnail");
            money = bundle.getString("money");
            buyNum = bundle.getInt("buyNum");
        } else {
            from = "";
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before TitleBar.create and ButterKnife.bind, because both look up
        // views in it.
        setContentView(R.layout.activity_custom);
        isFirstEnter = true;
        titleBar = TitleBar.create(this, R.id.titleLayout, "客户管理", true);
        // Both right buttons are added here. The menu button and the cancel button swap visibility
        // when move mode is entered or left, and cancel starts hidden.
        mTvCustomManagerMenu = titleBar.addRightBtn("···", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        mTvCancel = titleBar.addRightBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving move mode hides the check boxes, clears every patient's selected flag
                // and the selecteds list, and restores the menu button.
                setSelectShowOrHide(false);
                for (GetGroupListGetResponse group : responses) {
                    for (GetGroupListGetResponse.Patient patient : group.list) {
                        patient.isSelected = false;
                    }
                }
                selecteds.clear();
                mTvCancel.setVisibility(View.GONE);
                mTvMoveGroup.setVisibility(View.GONE);
                mTvCustomManagerMenu.setVisibility(View.VISIBLE);
            }
        });
        mTvCancel.setVisibility(View.GONE);
        ImmersionBarUtils.titleWhite(this);
        ButterKnife.bind(this);
        adapter = new CustomListAdapter(this, responses);
        mElCustomList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // While the move button is visible the list is in selection mode, so returning
                // false leaves the tap to the list's default handling instead of navigating.
                if (mTvMoveGroup.isShown()) {
                    return false;
                }
                // Group index i and child index i1 address responses directly; for example, i=1,
                // i1=0 is the first patient of the second group.
                if ("goodsModule".equals(from)) {
                    confirmRecommended(responses.get(i).list.get(i1).user_id, responses.get(i).list.get(i1).name);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("customId", responses.get(i).list.get(i1).user_id);
                    Common.toActivity(getContext(), CustomInfoActivity.class, bundle);
                }
                return true;
            }
        });

        adapter.setOnItemClickListener(new CustomListAdapter.OnItemClickListener() {
            @Override
            public void onBtnClick(String type, final int position) {
                // Only "edit" does anything, and position is the group index, later used to read
                // that group's id. "add" and "custom" are accepted and ignored.
                switch (type) {
                    case "add":
                        break;
                    case "edit":
                        showInputDialog(type, position);
                        break;
                    case "custom":
                        break;
                }
            }
        });
        adapter.setOnSelectedClickListener(new CustomListAdapter.OnSelectedClickListener() {
            @Override
            public void onBtnClick(int groupPosition, int childPosition, boolean isSelected) {
                // The adapter reports each tick change. The move button is enabled while at least
                // one id is selected; for example, ticking two patients and unticking one leaves
                // it enabled.
                String user_id = responses.get(groupPosition).list.get(childPosition).user_id;
                if (isSelected) {
                    selecteds.add(user_id);
                } else {
                    selecteds.remove(user_id);
                }
                mTvMoveGroup.setEnabled(selecteds.size() > 0 ? true : false);
            }
        });
    }

    /**
     * Only one input dialog is kept, so a dialog still showing is dismissed first. For "edit", the
     * group at position is renamed through the presenter; for "add", position is unused and the
     * entered name creates a group.
     */
    private void showInputDialog(final String type, final int position) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View content = getLayoutInflater().inflate(R.layout.edit_dialog, null);
        final EditText editText = (EditText) content.findViewById(R.id.edit_content);
        editText.setHint("请输入组名");
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("add".equals(type) ? "添加分组" : "修改分组名称")
                .setContentView(content)
                .addButon("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .addButon("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (type) {
                            case "add":
                                String name1 = editText.getText().toString();
                                mPresenter.addGroup(name1);
                                break;
                            case "edit":
                                String name2 = editText.getText().toString();
                                mPresenter.modifyGroupName(responses.get(position).id, name2);
                                break;
                        }
                        dialogInterface.dismiss();
                    }
                });
        dialog = builder.create();
        // getLastButton returns the confirm button, which was added last. It starts grey and
        // disabled, and the text watcher enables it once the field has text, so an empty name
        // cannot be confirmed.
        Button button = builder.getLastButton();
        button.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        button.setEnabled(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        addEditTextChangeListener(editText, button);
    }

    /**
     * Fills a goods preview with the values taken from the intent and asks for confirmation. On OK
     * the goods are sent to the patient through the IM provider. Only after that reports success
     * does the presenter upload the recommendation, which leads to goodsInfoUploadSuccess.
     */
    public void confirmRecommended(final String patientId, String patientName) {
        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(CustomActivity.this).inflate(R.layout.item_chat_message_recommended_goods, null, false);
        TextView recommendedName = dialogView.findViewById(R.id.recommendedName);
        ImageView img = dialogView.findViewById(R.id.goods_thumbnail);
        TextView title = dialogView.findViewById(R.id.goods_name);
        RelativeSizeTextView price = dialogView.findViewById(R.id.goods_price);
        TextView label = dialogView.findViewById(R.id.goods_specification);
        TextView payNumText = dialogView.findViewById(R.id.goods_pay_num);
        recommendedName.setVisibility(View.VISIBLE);
        recommendedName.setText(String.format("确认将该商品推荐给%s?", patientName));
        Glide.with(CustomActivity.this).load(thumbnail).into(img);
        title.setText(goodsName);
        price.setTagText(money);
        label.setText(spec_item_name);
        // buyNum is an int formatted with %s, so 12 becomes "12" followed by the suffix text.
        payNumText.setText(String.format("%s人付款", buyNum));
        ConfirmDialog.newInstance("确认信息", dialogView)
                .setOkText("立即推荐")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog) {
                        showLoading();
                        RouterUtil.COMMON.getIMProvider().recommendedGoods(goodsId, goodsName, spec_item_name, spec_item_id, goodsNum, thumbnail, money, buyNum, patientId, new IIMProvider.RecommendedGoodsListener() {
                            @Override
                            public void recommendedSuccess() {
                                // hideLoading runs right after the upload is started, and
                                // goodsInfoUploadSuccess calls it again when the upload finishes.
                                mPresenter.goodsInfoUpload(BaseApplication.getUserId_2(), patientId, goodsId, spec_item_name, spec_item_id, money, goodsNum);
                                hideLoading();
                            }
                        });

                    }
                })
                .show(getSupportFragmentManager());
    }


    private void addEditTextChangeListener(final EditText editText, final Button button) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts, so a single space enables the button.
                if (editText.getText().toString().length() > 0) {
                    button.setTextColor(getResources().getColor(R.color.color_26B679));
                    button.setEnabled(true);
                } else {
                    button.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    button.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sets the check-box visibility flag on every patient of every group, then redraws the list.
     */
    public void setSelectShowOrHide(boolean isShow) {
        for (int i = 0; i < responses.size(); i++) {
            for (int a = 0; a < responses.get(i).list.size(); a++) {
                responses.get(i).list.get(a).isSelectShow = isShow;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A new popup is built on every tap. Its layout has its own move_group view, separate from the
     * activity's mTvMoveGroup. Entering move mode shows that button disabled until something is
     * ticked.
     */
    private void showMenu() {
        menuPopupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.custom_manager_menu, null);
        menuPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        menuPopupWindow.setContentView(view);
        // Dismissal by any route, including touches outside the popup, restores full window
        // opacity.
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        view.findViewById(R.id.add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialog("add", 0);
                menuPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.move_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvMoveGroup.setVisibility(View.VISIBLE);
                mTvMoveGroup.setEnabled(false);
                mTvCustomManagerMenu.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                setSelectShowOrHide(true);
                menuPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.delete_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "delete");
                // Delete mode passes the full group list. onResume reloads the list when this
                // screen returns to the front.
                bundle.putParcelableArrayList("group", responses);
                Common.toActivity(getContext(), MoveCustomGroupActivity.class, bundle);
                menuPopupWindow.dismiss();
            }
        });
        menuPopupWindow.showAsDropDown(mTvCustomManagerMenu);
        // Dims by setting the whole window's alpha to 0.5 while the popup is open.
        darkenBackground(0.5f);
    }

    /**
     * Sets the window's alpha to the given value. The dim-behind flag is added on every call,
     * including the restore to 1.0.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * ButterKnife binds this to the activity's move-group button and trading-record view; the
     * popup's move_group view is wired separately in showMenu.
     */
    @OnClick({R.id.move_group, R.id.trading_record})
    public void clickButton(View v) {
        if (v.getId() == R.id.move_group) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "move");
            bundle.putStringArrayList("selecteds", selecteds);
            bundle.putParcelableArrayList("group", responses);
            Common.toActivity(getContext(), MoveCustomGroupActivity.class, bundle);
        } else if (v.getId() == R.id.trading_record) {
            IMallProvider mallProvider = RouterUtil.COMMON.getMallProvider();
            // The mall provider may be absent, in which case the trading-record tap does nothing.
            if (mallProvider != null) {
                mallProvider.enterTradingRecord(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from
        // MoveCustomGroupActivity or CustomInfoActivity.
        refreshData();
    }

    @Override
    public void refreshData() {
        mPresenter.getGroupList();
    }

    @Override
    public void goodsInfoUploadSuccess() {
        // Runs after a successful recommendation upload: it clears the loading state, shows a
        // toast and then calls backEvent.
        hideLoading();
        ToastUtil.showCenterCustom(this);
        backEvent();

    }

    @Override
    public void getGroupListSuccess(ArrayList<GetGroupListGetResponse> responses) {
        // The old list is dropped. The new patient objects carry whatever isSelectShow the
        // response set, so move mode is reapplied below while the move button is shown.
        this.responses = responses;

        // isHideEdit is false for every group in recommend mode and true otherwise. Recommend mode
        // also hides the menu button and the trading-record header.
        if ("goodsModule".equals(from)) {
            for (int i = 0; i < responses.size(); i++) {
                responses.get(i).isHideEdit = false;
            }
            mTvCustomManagerMenu.setVisibility(View.GONE);
            mLlTradingRecord.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < responses.size(); i++) {
                responses.get(i).isHideEdit = true;
            }
            mTvCustomManagerMenu.setVisibility(View.VISIBLE);
            mLlTradingRecord.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(responses);
        if (mTvMoveGroup.isShown()) {
            setSelectShowOrHide(true);
        }
        // Only the first load attaches the adapter and expands every group. Later loads only pass
        // the data to the adapter and do not re-expand groups.
        if (isFirstEnter) {
            mElCustomList.setAdapter(adapter);
            for (int i = 0, count = adapter.getGroupCount(); i < count; i++) {
                mElCustomList.expandGroup(i);
            }
            isFirstEnter = false;
        }

    }
}
