/*
 * Edits one part of an archive, picked by a type string. The part is a free-text suggestion, a
 * free-text remark, or attention items grouped as medication, checks and follow-up visits. action
 * packs type and archiveId into the bundle, intentHandle reads them back, and viewInit uses type
 * to choose the title, the hint and which panel to show. On save, onClick sends the text or the
 * collected rows to the presenter according to type. Each success callback then shows a toast and
 * leaves through backEvent. Attention rows are inflated into three containers on demand and read
 * back from their children when saving.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.contract.EditArchiveContract;
import com.cyteza.app.modules.custom.presenter.EditArchivePresenter;
import com.cyteza.app.modules.entity.request.EditAttentionPostRequest;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.ArrayList;

/**
 * 编辑档案
 */
public class EditArchiveActivity extends MVPBaseActivity<EditArchiveContract.View, EditArchiveContract.Presenter,
        EditArchivePresenter> implements EditArchiveContract.View {

    @BindView(R2.id.num_limit)
    TextView mTvNumLimit;//剩余输入

    /**
     * textChanged enables this when the text box holds at least one character and disables it when
     * the box is empty.
     */
    @BindView(R2.id.save)
    TextView mTvSave;//保存

    @BindView(R2.id.et_content)
    EditText mEtContent;

    @BindView(R2.id.cb_medicine_suggest)
    CheckBox mCbMedicineSuggest;//用药建议
    @BindView(R2.id.cb_check_suggest)
    CheckBox mCbCheckSuggest;//检查建议
    @BindView(R2.id.cb_visit_suggest)
    CheckBox mCbVisitSuggest;//复诊建议

    /**
     * Each container gets one inflated row per add tap, and getItemData turns its children back
     * into subject and rate pairs.
     */
    @BindView(R2.id.container_medicine)
    LinearLayout mLlContainerMedicine;
    @BindView(R2.id.container_check)
    LinearLayout mLlContainerCheck;
    @BindView(R2.id.container_visit)
    LinearLayout mLlContainerVisit;

    @BindView(R2.id.layout_suggest_remark)
    RelativeLayout mRlSuggestOrRemark;//建议或者备注

    @BindView(R2.id.layout_attention)
    RelativeLayout mRlAttention;

    /**
     * intentHandle overwrites this default with the extra, which is null when the intent lacks it.
     */
    private String type = ""; // 类型 suggest建议 remark备注 attention 注意事项

    private String archiveId = "";

    /**
     * Both values go in as string extras under the keys that intentHandle reads.
     */
    public static void action(Context mContext, String type, String archiveId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("archiveId", archiveId);
        Common.toActivity(mContext, EditArchiveActivity.class, bundle);
    }


    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        type = getIntent().getStringExtra("type");
        archiveId = getIntent().getStringExtra("archiveId");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_edit_archive);
        ButterKnife.bind(this);
        String title;
        String tip;
        // "suggest" and "remark" each get their own title. Every other value, "attention"
        // included, gets the attention title. Remark and attention share the same hint.
        if ("suggest".equals(type)) {
            title = "建议方案";
            tip = "输入您对于此用户的一些治疗建议等内容";
        } else if ("remark".equals(type)) {
            title = "备注";
            tip = "输入您对于此用户的一些其他注意事项或嘱托";
        } else {
            title = "注意事项";
            tip = "输入您对于此用户的一些其他注意事项或嘱托";
        }
        // Only "attention" shows the structured panel, and any other value shows the
        // suggest/remark panel.
        if ("attention".equals(type)) {
            mRlAttention.setVisibility(View.VISIBLE);
        } else {
            mRlSuggestOrRemark.setVisibility(View.VISIBLE);
        }

        // Built after the branch because it needs the chosen title.
        TitleBar.create(this, R.id.titleLayout, title, true);
        mEtContent.setHint(tip);
        ImmersionBarUtils.titleWhite(this);
    }

    @OnClick({R2.id.save, R2.id.add_item_medicine, R2.id.add_item_check, R2.id.add_item_visit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save) {
            // A String switch compares with equals, so type must match a case exactly. Any other
            // non-null value makes save send nothing.
            switch (type) {
                case "suggest":
                    String mContent = mEtContent.getText().toString();
                    if(mContent==null){
                        mContent="";
                    }
                    // Suggestion and remark send the same text box content with archiveId, and
                    // only the presenter call differs.
                    mPresenter.editSuggest(archiveId, mContent);
                    break;
                case "remark":
                    String content = mEtContent.getText().toString();
                    if(content==null){
                        content="";
                    }
                    mPresenter.editRemark(archiveId, content);
                    break;
                case "attention":
                    // The attention request nests one list per container, each in on-screen row
                    // order. An empty container gives an empty list.
                    EditAttentionPostRequest editAttentionPostRequest = new EditAttentionPostRequest();
                    editAttentionPostRequest.illnessArchiveId = archiveId;
                    EditAttentionPostRequest.Notice notice = new EditAttentionPostRequest.Notice();
                    notice.medication_advise = getItemData(mLlContainerMedicine);
                    notice.monitor_advise = getItemData(mLlContainerCheck);
                    notice.further_consultation_advise = getItemData(mLlContainerVisit);
                    editAttentionPostRequest.notice = notice;
                    mPresenter.editAttention(editAttentionPostRequest);
                    break;
            }
        } else if (id == R.id.add_item_medicine) {
            // Each tap appends one fresh blank row to the end of its container.
            mLlContainerMedicine.addView(getNewItem(mLlContainerMedicine));
        } else if (id == R.id.add_item_check) {
            mLlContainerCheck.addView(getNewItem(mLlContainerCheck));
        } else if (id == R.id.add_item_visit) {
            mLlContainerVisit.addView(getNewItem(mLlContainerVisit));
        }
    }

    @OnTextChanged(R2.id.et_content)
    public void textChanged() {
        // Shows the current length against 500, so 12 typed characters show "12/500".
        mTvNumLimit.setText(String.format("%d/500", mEtContent.getText().toString().length()));
        if (mEtContent.getText().toString().length() > 0) {
            mTvSave.setEnabled(true);
        } else {
            mTvSave.setEnabled(false);
        }
    }

    /**
     * The row is inflated with the container as parent, so it gets that container's layout params.
     * attachToRoot false leaves adding it to the caller. With true, the row would be attached here
     * and the container returned instead.
     */
    public LinearLayout getNewItem(LinearLayout container) {
        LinearLayout newItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_edit_archive_attention,
                container, false);
        return newItem;
    }

    public ArrayList<EditAttentionPostRequest.AttentionContent> getItemData(LinearLayout container) {
        ArrayList<EditAttentionPostRequest.AttentionContent> datas = new ArrayList<>();
        // Every child is cast to a row holding edit_left and edit_right, so a container must hold
        // only rows made by getNewItem.
        for (int i = 0; i < container.getChildCount(); i++) {
            EditAttentionPostRequest.AttentionContent item = new EditAttentionPostRequest.AttentionContent();
            LinearLayout itemView = (LinearLayout) container.getChildAt(i);
            EditText editKey = (EditText) itemView.findViewById(R.id.edit_left);
            EditText editValue = (EditText) itemView.findViewById(R.id.edit_right);
            // The left field becomes subject and the right field becomes rate. Blank rows are kept
            // as empty strings, so two rows always give two items.
            item.subject = editKey.getText().toString();
            item.rate = editValue.getText().toString();
            datas.add(item);
        }
        return datas;
    }

    /**
     * The screen closes only after the presenter reports success, here and in the two callbacks
     * below.
     */
    @Override
    public void editSuggestSuccess() {
        ToastUtil.show(EditArchiveActivity.this,"建议编辑成功");
        backEvent();
    }

    @Override
    public void editAttentionSuccess() {
        ToastUtil.show(EditArchiveActivity.this,"注意事项编辑成功");
        backEvent();
    }

    @Override
    public void editRemarkSuccess() {
        ToastUtil.show(EditArchiveActivity.this,"备注编辑成功");
        backEvent();
    }
}
