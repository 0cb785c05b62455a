/*
 * Presents a full-width dialog anchored to the bottom of the screen, offering four moment kinds
 * plus cancel, and reports the chosen kind to one listener. onCreateView finds the option views,
 * onViewCreated makes the window background transparent and routes every option's clicks to
 * onClick, and onStart sizes and positions the window each time the dialog starts. The listener
 * must be set through setOnShareClickListener before the dialog is shown.
 */
package com.cyteza.app.modules.circle.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import com.cyteza.app.modules.main.R;

public class SelectMomentsTypeDialog extends DialogFragment implements View.OnClickListener {


    private LinearLayout mLlWords;
    private LinearLayout mLlPic;
    private LinearLayout mLlVideo;
    private LinearLayout mLlLive;
    private TextView tvCancel;
    private OnShareClickListener mClickListener;

    /**
     * The int values 1 to 4 are the type codes passed as the "type" extra and read by
     * ReleaseMomentsActivity.
     */
    public static enum MomentsType{
        WORDS(1),PIC(2),VIDEO(3),LIVE(4);

        MomentsType(int type) {
            this.type = type;
        }

        private int type;

        public int getType() {
            return type;
        }
    }

    /**
     * The arguments are an empty bundle; behaviour depends only on the listener set afterwards.
     */
    public static SelectMomentsTypeDialog newInstance() {

        Bundle bundle = new Bundle();
        SelectMomentsTypeDialog dialog = new SelectMomentsTypeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    ConstraintSet constraintSet;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_moments_select_type, container, false);
        mLlWords = view.findViewById(R.id.ll_words);
        mLlPic = view.findViewById(R.id.ll_pic);
        mLlVideo = view.findViewById(R.id.ll_video);
        mLlLive = view.findViewById(R.id.ll_live);
        tvCancel = view.findViewById(R.id.tv_cancel);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Replaces the default dialog window background with the transparent color resource.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                getContext().getResources().getColor(R.color.transparent)));

        mLlWords.setOnClickListener(this);
        mLlPic.setOnClickListener(this);
        mLlVideo.setOnClickListener(this);
        mLlLive.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    public void setOnShareClickListener(OnShareClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnShareClickListener {
        void onShareClick(MomentsType momentsType);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        Window window = getDialog().getWindow();
        layoutParams = window.getAttributes();
        // Full width and bottom gravity place the dialog along the lower edge of the screen, and a
        // dimAmount of 0.8 strongly darkens the content behind it.
        layoutParams.dimAmount = 0.8f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View view) {
        // Without a listener, every click, cancel included, returns here and the dialog stays
        // open.
        if (mClickListener == null) {
            return;
        }
        // The dialog is dismissed before dispatching. tv_cancel matches none of the branches
        // below, so cancel only dismisses.
        this.dismiss();
        int viewId = view.getId();
        if (viewId == R.id.ll_words) {
            mClickListener.onShareClick(MomentsType.WORDS);
        } else if (viewId == R.id.ll_pic) {
            mClickListener.onShareClick(MomentsType.PIC);
        } else if (viewId == R.id.ll_video) {
            mClickListener.onShareClick(MomentsType.VIDEO);
        } else if (viewId == R.id.ll_live) {
            mClickListener.onShareClick(MomentsType.LIVE);
        }

    }
}
