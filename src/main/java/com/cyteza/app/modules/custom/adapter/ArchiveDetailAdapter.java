/*
 * Shows one archive record as an expandable list of titled sections. Each GroupModel carries a
 * title and a mixed list of response objects. For each child, getChildType maps its class to a
 * number, onCreateChildViewHolder builds the matching holder and layout, and onBindChildViewHolder
 * hands the child to that holder's onBind. Callers pass the sections with setData and may then
 * call expandAllGroup. Patient histories open a bottom dialog. Illness-description images show in
 * a grid with full-screen preview.
 */
package com.cyteza.app.modules.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.entity.response.IllnessArchiveIllnessArchiveIdGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Children are typed as Object because one section can mix patient, description, advice, notice
 * and archive-info objects. One abstract ChildVH type covers all five row holders.
 */
public class ArchiveDetailAdapter extends BaseExpandableRecyclerViewAdapter<ArchiveDetailAdapter.GroupModel, Object, ArchiveDetailAdapter.GroupVH, ArchiveDetailAdapter.ChildVH> {

    /**
     * Starts as an empty list so getGroupCount works before setData. setData keeps the caller's
     * list by reference without copying it.
     */
    List<GroupModel> groupList = new ArrayList<>();

    public void setData(List<GroupModel> groupList) {
        this.groupList = groupList;
        // No per-item change is tracked, so every group and child row is rebuilt.
        notifyDataSetChanged();
    }

    public List<GroupModel> getData() {
        return groupList;
    }

    /**
     * Opens each group through the base adapter's expandGroup, in list order. A null or empty
     * list, such as before setData, leaves nothing to open.
     */
    public void expandAllGroup() {

        if (groupList != null && groupList.size() > 0) {
            for (GroupModel groupModel : groupList) {
                expandGroup(groupModel);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public GroupModel getGroupItem(int index) {
        return groupList.get(index);
    }

    /**
     * Maps the child's response class to view types 1 to 5. onCreateChildViewHolder switches on
     * the same numbers, so both must change together. For example, a Notice child gets 4 and a
     * NoticeChildVH. Any other object falls through to the base adapter's type.
     */
    @Override
    protected int getChildType(GroupModel groupModel, Object child) {
        if (child instanceof IllnessArchiveIllnessArchiveIdGetResponse.Patient) {
            return 1;
        }
        if (child instanceof IllnessArchiveIllnessArchiveIdGetResponse.Description) {
            return 2;
        }
        if (child instanceof IllnessArchiveIllnessArchiveIdGetResponse.Advice) {
            return 3;
        }

        if (child instanceof IllnessArchiveIllnessArchiveIdGetResponse.Notice) {
            return 4;
        }

        if (child instanceof IllnessArchiveIllnessArchiveIdGetResponse.ArchiveInfo) {
            return 5;
        }
        // Reached only by a child of none of the five response classes.
        return super.getChildType(groupModel, child);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pmain_item_archive_detail_section, parent, false);
        return new GroupVH(view);
    }

    /**
     * Sets the arrow and divider from expand so a recycled header shows its group's current state.
     * GroupVH.onExpandStatusChanged applies the same two rules, and the two must stay alike.
     */
    @Override
    public void onBindGroupViewHolder(GroupVH holder, GroupModel flatGroupItem, boolean expand) {
        holder.iconImage.setImageResource(expand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_right);
        holder.dividerView.setVisibility(expand ? View.GONE : View.VISIBLE);
        holder.titleText.setText(flatGroupItem.title);
    }

    /**
     * Returns the holder and layout paired with the number from getChildType. Any other view type
     * gets the patient-info holder and layout.
     */
    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new PatientInfoChildVH(inflate(parent, R.layout.pmain_item_archive_detail_patient_info));
            case 2:
                return new IllnessDescChildVH(inflate(parent, R.layout.pmain_item_archive_detail_illness_desc));
            case 3:
                return new AdviceChildVH(inflate(parent, R.layout.pmain_item_archive_detail_advice));
            case 4:
                return new NoticeChildVH(inflate(parent, R.layout.pmain_item_archive_detail_notice_advise));
            case 5:
                return new ArchiveInfoChildVH(inflate(parent, R.layout.pmain_item_archive_detail_archive_info));
        }
        return new PatientInfoChildVH(inflate(parent, R.layout.pmain_item_archive_detail_patient_info));
    }

    /**
     * Stores the child's index within its own group, not the adapter position, before onBind.
     * AdviceChildVH reads that index to decide its divider. The item view's context is what the
     * holders later cast to an Activity for dialogs and previews.
     */
    @Override
    public void onBindChildViewHolder(ChildVH holder, GroupModel group, Object child) {
        // getChildIndex compares with equals, so when two equal children sit in one group both get
        // the first one's index.
        int index = group.getChildIndex(child);
        holder.setPosition(index);
        holder.onBind(holder.itemView.getContext(), child);
    }

    /**
     * Inflates a row with attachToRoot false. The RecyclerView adds the view itself, and parent is
     * passed only so the layout's own layout params are applied.
     */
    private View inflate(ViewGroup parent, int layoutId) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return layoutInflater.inflate(layoutId, parent, false);
    }

    /**
     * One section: a title for its header and a list of children. Every section reports itself
     * expandable, even when it has no children.
     */
    public static class GroupModel implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<Object> {
        public String title;
        /**
         * A raw ArrayList, so any of the five response types can be mixed in one section. A null
         * list is read as an empty section by getChildCount, getChildAt and getChildIndex.
         */
        public ArrayList childList;

        @Override
        public boolean isExpandable() {
            return true;
        }

        @Override
        public int getChildCount() {
            return childList != null ? childList.size() : 0;
        }

        @Override
        public Object getChildAt(int i) {
            return childList != null ? childList.get(i) : null;
        }

        /**
         * Linear search using equals. For children [a, b, c], passing b returns 1. An object not
         * in the list, and a null or empty list, both return 0, the same index as the first child.
         */
        public int getChildIndex(Object object) {
            if (childList != null && childList.size() > 0) {
                for (int i = 0; i < childList.size(); i++) {
                    if (childList.get(i).equals(object)) {
                        return i;
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Base for every row holder. position holds the index within the group, set by
     * onBindChildViewHolder just before onBind. onBind takes the child as Object, and each
     * subclass casts it to the class that getChildType matched for its view type.
     */
    static abstract class ChildVH extends RecyclerView.ViewHolder {

        public int position;
        public View.OnClickListener onClickListener;

        public ChildVH(View itemView) {
            super(itemView);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public abstract void onBind(Context context, Object data);

    }

    /**
     * Header holder that finds its three views with findViewById in the constructor instead of
     * binding annotations. The section layout must contain the icon, title and divider ids.
     */
    static class GroupVH extends BaseGroupViewHolder {
        public ImageView iconImage;
        public TextView titleText;
        public View dividerView;

        GroupVH(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            dividerView = itemView.findViewById(R.id.dividerView);
            titleText = itemView.findViewById(R.id.titleText);
        }

        /**
         * Down arrow with hidden divider when expanded, right arrow with visible divider when
         * collapsed. These are the same rules onBindGroupViewHolder uses on rebind.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean expanded) {
            iconImage.setImageResource(expanded ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_right);
            dividerView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
    }

    static class PatientInfoChildVH extends ChildVH {

        @BindView(R2.id.nameText)
        TextView nameText;
        @BindView(R2.id.genderText)
        TextView genderText;
        @BindView(R2.id.ageText)
        TextView ageText;
        @BindView(R2.id.nationText)
        TextView nationText;
        @BindView(R2.id.relationText)
        TextView relationText;
        @BindView(R2.id.provinceCityText)
        TextView provinceCityText;
        @BindView(R2.id.heightText)
        TextView heightText;
        @BindView(R2.id.weightText)
        TextView weightText;
        @BindView(R2.id.bloodTypeText)
        TextView bloodTypeText;
        @BindView(R2.id.maritalStatusText)
        TextView maritalStatusText;
        @BindView(R2.id.lifeStylesText)
        TextView lifeStylesText;
        @BindView(R2.id.allergyHistoriesText)
        TextView allergyHistoriesText;
        @BindView(R2.id.illnessHistoriesText)
        TextView illnessHistoriesText;
        @BindView(R2.id.familyHistoriesText)
        TextView familyHistoriesText;
        @BindView(R2.id.medicineHistoriesText)
        TextView medicineHistoriesText;
        @BindView(R2.id.surgeryHistoriesText)
        TextView surgeryHistoriesText;

        public PatientInfoChildVH(View itemView) {
            super(itemView);
            // bind must run here, before any onBind, since every annotated field is null until
            // then.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Context context, Object data) {
            IllnessArchiveIllnessArchiveIdGetResponse.Patient patient = (IllnessArchiveIllnessArchiveIdGetResponse.Patient) data;
            nameText.setText(patient.name);
            genderText.setText(patient.gender);
            // Age gets a unit suffix after a space, e.g. 30 becomes "30 岁".
            ageText.setText(String.format("%d 岁", patient.age));
            nationText.setText(patient.nation);
            relationText.setText(patient.relation);
            provinceCityText.setText(patient.province);

            heightText.setText(StringUtils.getNotNullValue(patient.height));
            weightText.setText(StringUtils.getNotNullValue(patient.weight));
            bloodTypeText.setText(String.format("%s 型", StringUtils.getNotNullValue(patient.blood_type)));
            maritalStatusText.setText(patient.marital_status);
            lifeStylesText.setText(patient.life_styles);

            // Every history list follows one rule. With at least one entry, the view gets a
            // listener that opens the dialog and no text is set here. With a null or empty list,
            // it shows "无", drops any listener and removes all four compound drawables.
            if (patient.allergy_histories != null && patient.allergy_histories.size() > 0) {
                // The context is cast to FragmentActivity because the dialog is shown through its
                // support fragment manager. The row's context must be one.
                allergyHistoriesText.setOnClickListener(getShowHealthDialogListener((FragmentActivity) context, "过敏史", patient.allergy_histories));
            } else {
                allergyHistoriesText.setText("无");
                allergyHistoriesText.setOnClickListener(null);
                allergyHistoriesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            if (patient.illness_histories != null && patient.illness_histories.size() > 0) {
                illnessHistoriesText.setOnClickListener(getShowHealthDialogListener((FragmentActivity) context, "大病史", patient.illness_histories));
            } else {
                illnessHistoriesText.setText("无");
                illnessHistoriesText.setOnClickListener(null);
                illnessHistoriesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            if (patient.family_histories != null && patient.family_histories.size() > 0) {
                familyHistoriesText.setOnClickListener(getShowHealthDialogListener((FragmentActivity) context, "家族史", patient.family_histories));
            } else {
                familyHistoriesText.setText("无");
                familyHistoriesText.setOnClickListener(null);
                familyHistoriesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            if (patient.medicine_histories != null && patient.medicine_histories.size() > 0) {
                medicineHistoriesText.setOnClickListener(getShowHealthDialogListener((FragmentActivity) context, "用药史", patient.medicine_histories));
            } else {
                medicineHistoriesText.setText("无");
                medicineHistoriesText.setOnClickListener(null);
                medicineHistoriesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            if (patient.surgery_histories != null && patient.surgery_histories.size() > 0) {
                surgeryHistoriesText.setOnClickListener(getShowHealthDialogListener((FragmentActivity) context, "手术史", patient.surgery_histories));
            } else {
                surgeryHistoriesText.setText("无");
                surgeryHistoriesText.setOnClickListener(null);
                surgeryHistoriesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        /**
         * The activity, title and list are captured in a listener, so the dialog is built only on
         * tap and reads the list as it stands at that moment.
         */
        private View.OnClickListener getShowHealthDialogListener(FragmentActivity fragmentActivity, String title, ArrayList<Map<String, String>> dataList) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showHealthHistoryDialog(fragmentActivity, title, dataList);
                }
            };
        }

        /**
         * Builds the health-history dialog lazily. In convertView, the back button dismisses it,
         * the title is set and a vertical list is filled by a new HealthHistoryAdapter with one
         * map per entry. It is then shown with setShowBottom(true) on the activity's support
         * fragment manager.
         */
        private void showHealthHistoryDialog(FragmentActivity fragmentActivity, String title, List<Map<String, String>> dataList) {
            CustomDialog.newInstance(R.layout.pmain_dialog_health_history).setConvertListener(new CustomDialog.ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, BaseDialog dialog) {
                    holder.setOnClickListener(R.id.backBTn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    holder.setText(R.id.titleText, title);
                    RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity));
                    HealthHistoryAdapter healthHistoryAdapter = new HealthHistoryAdapter();
                    recyclerView.setAdapter(healthHistoryAdapter);

                    healthHistoryAdapter.setNewData(dataList);
                }
            }).setShowBottom(true).show(fragmentActivity.getSupportFragmentManager());
        }

    }

    /**
     * Shows one Description: its description text, its length field in timeText and its enclosure
     * entries as images in a four-column grid. A tap on an image opens a full-screen preview.
     */
    static class IllnessDescChildVH extends ChildVH {

        @BindView(R2.id.descText)
        TextView descText;
        @BindView(R2.id.timeText)
        TextView timeText;
        @BindView(R2.id.recyclerView)
        RecyclerView recyclerView;
        /**
         * Replaced on every bind, so a recycled holder never carries images from an earlier
         * description.
         */
        UploadPhotoAdapter uploadPhotoAdapter;

        public IllnessDescChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Context context, Object data) {
            IllnessArchiveIllnessArchiveIdGetResponse.Description description = (IllnessArchiveIllnessArchiveIdGetResponse.Description) data;
            // Layout manager and adapter are both rebuilt on each bind before any image is added.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            uploadPhotoAdapter = new UploadPhotoAdapter();
            recyclerView.setAdapter(uploadPhotoAdapter);
            uploadPhotoAdapter.setEditable(false);
            descText.setText(description.description);
            timeText.setText(description.length);
            // Each enclosure string becomes a LocalMedia holding it as the path, appended straight
            // to the adapter's list. The grid and the preview therefore read the same list in the
            // same order.
            for (int i = 0; i < description.enclosure.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(description.enclosure.get(i));
                uploadPhotoAdapter.getData().add(localMedia);
            }


            // A child-view tap previews all images starting at the tapped index. context must be
            // an Activity for the PictureSelector cast.
            uploadPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PictureSelector.create((Activity) context)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, uploadPhotoAdapter.getData());
                }
            });
        }
    }

    /**
     * Shows one Advice's contents and creation time, with a divider between advices in the same
     * section.
     */
    static class AdviceChildVH extends ChildVH {

        @BindView(R2.id.dividerView)
        View dividerView;
        @BindView(R2.id.contentsText)
        TextView contentsText;
        @BindView(R2.id.createdAtText)
        TextView createdAtText;

        public AdviceChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Context context, Object data) {
            IllnessArchiveIllnessArchiveIdGetResponse.Advice advice = (IllnessArchiveIllnessArchiveIdGetResponse.Advice) data;
            contentsText.setText(advice.contents);
            createdAtText.setText(advice.created_at);
            // Uses the index from getChildIndex. With three advices in a section, indexes 1 and 2
            // show the divider and index 0 hides it.
            dividerView.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows up to three advice lists from one Notice, covering medication, monitoring and
     * follow-up consultation. Each list has its own label and RecyclerView, and two dividers
     * separate only the lists that are present.
     */
    static class NoticeChildVH extends ChildVH {

        @BindView(R2.id.medicationAdviseLabel)
        TextView medicationAdviseLabel;
        @BindView(R2.id.medicationAdviseRecyclerView)
        RecyclerView medicationAdviseRecyclerView;
        @BindView(R2.id.monitorAdviseLabel)
        TextView monitorAdviseLabel;
        @BindView(R2.id.monitorAdviseRecyclerView)
        RecyclerView monitorAdviseRecyclerView;
        @BindView(R2.id.furtherConsultationAdviseLabel)
        TextView furtherConsultationAdviseLabel;
        @BindView(R2.id.furtherConsultationAdviseRecyclerView)
        RecyclerView furtherConsultationAdviseRecyclerView;
        @BindView(R2.id.dividerView1)
        View dividerView1;
        @BindView(R2.id.dividerView2)
        View dividerView2;

        public NoticeChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Context context, Object data) {
            IllnessArchiveIllnessArchiveIdGetResponse.Notice notice = (IllnessArchiveIllnessArchiveIdGetResponse.Notice) data;
            // A list counts as present only when it is non-null and has at least one item.
            boolean hasMedicationAdvise = notice.medication_advise != null && notice.medication_advise.size() > 0;
            boolean hasMonitorAdvise = notice.monitor_advise != null && notice.monitor_advise.size() > 0;
            boolean hasFurtherConsultationAdvise = notice.further_consultation_advise != null && notice.further_consultation_advise.size() > 0;
            // Both dividers are reset to hidden first, so a recycled holder loses dividers from an
            // earlier notice. The blocks below turn one on only where two present lists meet.
            dividerView1.setVisibility(View.GONE);
            dividerView2.setVisibility(View.GONE);
            // A present list gets a fresh NoticeAdviseAdapter on a vertical layout and a visible
            // label. An absent one hides its label and detaches its adapter so rows from an
            // earlier notice do not stay.
            if (hasMedicationAdvise) {
                NoticeAdviseAdapter medicationAdviseAdapter = new NoticeAdviseAdapter();
                medicationAdviseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                medicationAdviseRecyclerView.setAdapter(medicationAdviseAdapter);
                medicationAdviseAdapter.setNewData(notice.medication_advise);
                medicationAdviseLabel.setVisibility(View.VISIBLE);
            } else {
                medicationAdviseLabel.setVisibility(View.GONE);
                medicationAdviseRecyclerView.setAdapter(null);
            }
            if (hasMonitorAdvise) {
                NoticeAdviseAdapter monitorAdviseAdapter = new NoticeAdviseAdapter();
                monitorAdviseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                monitorAdviseRecyclerView.setAdapter(monitorAdviseAdapter);
                monitorAdviseAdapter.setNewData(notice.monitor_advise);
                monitorAdviseLabel.setVisibility(View.VISIBLE);
                // dividerView1 sits between medication and monitoring, so it shows only when both
                // are present.
                dividerView1.setVisibility(hasMedicationAdvise ? View.VISIBLE : View.GONE);
            } else {
                monitorAdviseLabel.setVisibility(View.GONE);
                monitorAdviseRecyclerView.setAdapter(null);
            }

            if (hasFurtherConsultationAdvise) {
                NoticeAdviseAdapter furtherConsultationAdviseAdapter = new NoticeAdviseAdapter();
                furtherConsultationAdviseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                furtherConsultationAdviseRecyclerView.setAdapter(furtherConsultationAdviseAdapter);
                furtherConsultationAdviseAdapter.setNewData(notice.further_consultation_advise);
                // dividerView2 shows before follow-up advice when either earlier list is present.
                // For example, medication plus follow-up with no monitoring leaves dividerView1
                // hidden and shows dividerView2.
                dividerView2.setVisibility(hasMedicationAdvise || hasMonitorAdvise ? View.VISIBLE : View.GONE);
                furtherConsultationAdviseLabel.setVisibility(View.VISIBLE);
            } else {
                furtherConsultationAdviseLabel.setVisibility(View.GONE);
                furtherConsultationAdviseRecyclerView.setAdapter(null);

            }
        }

    }

    /**
     * Shows one ArchiveInfo: its number, creator, creation and save times, and the doctor's name,
     * title, hospital and faculty.
     */
    static class ArchiveInfoChildVH extends ChildVH {

        @BindView(R2.id.numberText)
        TextView numberText;
        @BindView(R2.id.createrText)
        TextView createrText;
        @BindView(R2.id.createdAtText)
        TextView createdAtText;
        @BindView(R2.id.saveTimeText)
        TextView saveTimeText;
        @BindView(R2.id.doctorNameAndTitleText)
        TextView doctorNameAndTitleText;
        @BindView(R2.id.hospitalDepartmentText)
        TextView hospitalDepartmentText;

        public ArchiveInfoChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Context context, Object data) {
            IllnessArchiveIllnessArchiveIdGetResponse.ArchiveInfo archiveInfo = (IllnessArchiveIllnessArchiveIdGetResponse.ArchiveInfo) data;
            numberText.setText(archiveInfo.number);
            createrText.setText(archiveInfo.creater);
            createdAtText.setText(archiveInfo.created_at);
            saveTimeText.setText(archiveInfo.save_time);

            // Each pair is joined by two spaces, e.g. name X and title Y give "X  Y".
            // archiveInfo.doctor must be non-null for both lines.
            doctorNameAndTitleText.setText(String.format("%s  %s", archiveInfo.doctor.name, archiveInfo.doctor.title));
            hospitalDepartmentText.setText(String.format("%s  %s", archiveInfo.doctor.hospital, archiveInfo.doctor.faculty));
        }
    }
}
