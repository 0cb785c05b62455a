/*
 * A dialog pinned to the bottom of the screen that lists LiveMicroListResponse entries and lets
 * the host accept one, reject one or close. newInstance stores the list in the fragment arguments,
 * and onCreateView builds the RecyclerView with an empty adapter. onViewCreated reads the list
 * back into the adapter and wires the row clicks, and onStart sizes and places the window. Choices
 * leave through the OnDialogClickListener given to setOnDialogClickListener.
 */
package com.cyteza.app.common.mlvb.module.pushplay.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.entity.response.LiveMicroListResponse;
import com.cyteza.app.common.mlvb.module.pushplay.adapter.LiveMicroListAdapter;

import java.util.ArrayList;

public class LiveMicroListDialog extends DialogFragment implements View.OnClickListener{

    private TextView tvCancel;
    private OnDialogClickListener mClickListener;
    private RecyclerView  rcMicro;
    private LiveMicroListAdapter  mAdapter;

    /**
     * The list travels as a Serializable under the key "data", so the fragment can be rebuilt from
     * its arguments. onViewCreated reads the same key back.
     */
    public static LiveMicroListDialog newInstance( ArrayList<LiveMicroListResponse>  dataList){
        Bundle args = new Bundle();
        args.putSerializable("data", dataList);
        LiveMicroListDialog fragment = new LiveMicroListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cmmlvb_dialog_micro_list, container, false);
        tvCancel = view.findViewById(R.id.tv_cancel);
        rcMicro = view.findViewById(R.id.rc_micor);
        // The adapter starts empty here and is filled in onViewCreated once the arguments are
        // read.
        mAdapter = new LiveMicroListAdapter();
        rcMicro.setAdapter(mAdapter);
        return view;
    }

    ConstraintSet constraintSet;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //dialog背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));

        // Any child click on a row dismisses the dialog. btn_accept reports status 1 and
        // btn_reject status 2. A click on any other child view id still dismisses without telling
        // the listener.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveMicroListResponse response = (LiveMicroListResponse)adapter.getItem(position);
                if (view.getId() == R.id.btn_accept){
                    if(mClickListener != null){
                        mClickListener.onUserClick(response, 1);}

                 }else if (view.getId() == R.id.btn_reject){
                    if(mClickListener != null){
                        mClickListener.onUserClick(response, 2);}
                }
                LiveMicroListDialog.this.dismiss();
            }
        });

        // This is an unchecked cast of the list stored by newInstance. It requires those
        // arguments: a fragment created without newInstance has null getArguments() and fails
        // here.
        ArrayList<LiveMicroListResponse> dataList = (ArrayList<LiveMicroListResponse> ) getArguments().getSerializable("data");
        mAdapter.setNewData(dataList);
        tvCancel.setOnClickListener(this);
    }

    /**
     * The listener lives only in this field and not in the arguments, so a dialog the system
     * recreates has no listener until this is called again.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener){
        mClickListener = listener;
    }

    /**
     * This runs once the dialog window exists, so the attributes hold. The window spans the full
     * screen width, sits at the bottom, and dims the content behind it by 0.8.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams  layoutParams= getDialog().getWindow().getAttributes();

        Window window= getDialog().getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.dimAmount = 0.8f;
        params.width= WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity= Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only the cancel text uses this handler. With no listener the tap is ignored and the dialog
     * stays open. Otherwise the dialog dismisses first and then onClose runs.
     */
    @Override
    public void onClick(View v) {
        if(mClickListener == null){
            return;
        }
        this.dismiss();
        mClickListener.onClose();
        v.getId();
    }


    /**
     * The host receives each row decision together with its entry, and is told separately when
     * cancel closes the dialog.
     */
    public interface OnDialogClickListener{
        // 1接受 2拒绝
        void onUserClick(LiveMicroListResponse response, int status);
        void onClose();
    }


}
