package com.cyteza.app.common.router.provider.common;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Contract for the launcher module (route /launcher/provider).
 */
public interface ILauncherProvider extends IProvider {

    /**
     * 统一全局的Application代理
     */
    void applicationOnCreate(Application application);

    void checkUpdate();

    void openGuide(Context context, int[] imageArray);

    /**
     * The start screen showing the image imageRes; it calls enterHome when the app should go on.
     */
    Fragment getLauncherFragment(int imageRes, LauncherCallback callback);

    interface LauncherCallback {
        void enterHome();
    }
}
