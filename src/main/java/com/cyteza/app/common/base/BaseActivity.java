package com.cyteza.app.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Common;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. onCreate registers the activity with AppActivityManager, registers it
 * with EventBus when isRegistEventBus() says so, then runs the hooks in this order:
 * intentHandle(getIntent()) -> viewInit() -> presenterInit() -> listenInit() -> dataInit().
 * Subclasses call setContentView and ButterKnife.bind themselves in viewInit. Every back press goes
 * through backEvent().
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    private static final long TOAST_DURATION = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().onActivityCreate(this);
        if (isRegistEventBus()) {
            EventBus.getDefault().register(this);
        }
        intentHandle(getIntent());
        viewInit();
        presenterInit();
        listenInit();
        dataInit();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (isRegistEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppActivityManager.getInstance().onActivityDestroy(this);
        super.onDestroy();
    }

    /** Reads the extras of the starting intent. */
    protected void intentHandle(Intent intent) {
    }

    /** Sets the content view and binds the views. */
    protected void viewInit() {
    }

    /** Hands the presenter what intentHandle read, once the views exist. */
    protected void presenterInit() {
    }

    /** Sets listeners on the views made in viewInit. */
    protected void listenInit() {
    }

    /** Loads the screen's data. */
    protected void dataInit() {
    }

    /** Activities with @Subscribe methods that the base should register return true. */
    protected boolean isRegistEventBus() {
        return false;
    }

    public boolean swipeBackEnable() {
        return true;
    }

    /** When true, a touch outside the focused text field hides the soft keyboard. */
    protected boolean hideInputWhenTouchOtherView() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hideInputWhenTouchOtherView()) {
            Common.hideInputWhenTouchOtherView(this, ev, null);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        backEvent();
    }

    /** Closes the screen; every back press comes here. */
    public void backEvent() {
        finishActivity();
    }

    public void finishActivity() {
        Common.finish(this);
    }

    public void finishActivityDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        }, 500);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    public void showToast(String msg) {
        Common.showToast(this, msg);
    }

    /** Shows the toast and runs the callback once the toast is gone. */
    public void showToastDelayedCallback(String msg, Runnable callback) {
        showToast(msg);
        postDelayed(callback, TOAST_DURATION);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
