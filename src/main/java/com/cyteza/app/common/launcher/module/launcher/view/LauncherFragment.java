/*
 * Runs the start screen: initView sets startImage from the resource passed at construction and
 * asks the presenter for the start-up info. On success, a non-empty reply image is loaded over the
 * start image. Either outcome calls enterHomeLater, which posts the callback's enterHome on a
 * main-looper Handler after SHOW_MILLIS. onDestroyView clears that Handler, so a pending hand-over
 * never fires for a destroyed view.
 */
package com.cyteza.app.common.launcher.module.launcher.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MvpNewBaseFragment;
import com.cyteza.app.common.launcher.R;
import com.cyteza.app.common.launcher.entity.response.ImgPostResponse;
import com.cyteza.app.common.launcher.module.launcher.contract.LauncherContract;
import com.cyteza.app.common.launcher.module.launcher.presenter.LauncherPresenter;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;

/**
 * Start screen: shows the start image, fetches the start-up info (the ad image replaces the start
 * image when the reply names one), then, a moment after the reply or the failure, hands over to
 * LauncherCallback.enterHome.
 */
public class LauncherFragment extends MvpNewBaseFragment<LauncherContract.View, LauncherContract.Presenter, LauncherPresenter>
        implements LauncherContract.View {

    /** How long the start (or ad) image stays after the reply. */
    static final long SHOW_MILLIS = 1500;

    /**
     * Bundle key under which the two-argument constructor stores the image resource id.
     */
    private static final String IMAGE_RES = "imageRes";

    /**
     * Kept only in the field, not in the arguments, so a fragment recreated through the empty
     * constructor has null here and enterHome is skipped.
     */
    private ILauncherProvider.LauncherCallback callback;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageView startImage;

    public LauncherFragment() {
    }

    public LauncherFragment(int imageRes, ILauncherProvider.LauncherCallback callback) {
        Bundle args = new Bundle();
        args.putInt(IMAGE_RES, imageRes);
        setArguments(args);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cml_fragment_launcher;
    }

    @Override
    protected void initView(View view) {
        startImage = view.findViewById(R.id.startImage);
        // Missing arguments and a missing key both give 0, and then the layout's own image stays.
        int imageRes = getArguments() == null ? 0 : getArguments().getInt(IMAGE_RES);
        if (imageRes != 0) {
            startImage.setImageResource(imageRes);
        }
        mPresenter.getAdInfo();
    }

    @Override
    public void getImgSuccess(ImgPostResponse response) {
        // isAdded guards Glide.with(this), which needs an attached fragment; a null or empty img
        // keeps the start image.
        if (isAdded() && !TextUtils.isEmpty(response.img)) {
            Glide.with(this).load(response.img).into(startImage);
        }
        enterHomeLater();
    }

    @Override
    public void getImgFail() {
        enterHomeLater();
    }

    private void enterHomeLater() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay can outlast the fragment's attachment, so the hand-over is skipped
                // once it is detached.
                if (isAdded() && callback != null) {
                    callback.enterHome();
                }
            }
        }, SHOW_MILLIS);
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending message, including the delayed enterHome.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
