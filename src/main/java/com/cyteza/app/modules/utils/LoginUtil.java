/*
 * Reads login state from BaseApplication. When a non-null Activity is given and the user is not
 * logged in, it asks the router's login provider to start login, passing the caller's callback
 * along.
 */
package com.cyteza.app.modules.utils;

import android.app.Activity;

import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;

/**
 * 获取当前是否登录
 */

public class LoginUtil {

    /**
     * 获取是否登录，未登录时跳转登录，已登录返回true
     */
    public static boolean isLogin(Activity activity){
        // Passes a no-op callback, so callers of this overload only get the returned boolean.
        return isLogin(activity, result -> {});
    }

    /**
     * 获取是否登录，未登录时跳转登录并通过回调通知结果，已登录返回true
     */
    public static boolean isLogin(Activity activity, ILoginProvider.LoginCallback callback){
        if(activity != null && isLogin() == false)
            RouterUtil.COMMON.getLoginProvider().login(activity, callback);
        // Reads the state again after the login request rather than returning a fixed false.
        return LoginUtil.isLogin();
    }

    public static boolean isLogin(){
        return BaseApplication.isLogin();
    }
}
