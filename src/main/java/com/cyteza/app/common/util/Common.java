/*
 * Static helpers used across the app: toasts, dp and px conversion, starting and finishing
 * activities with paired slide animations, soft keyboard control, phone and card number
 * formatting, version lookup, and foreground checks through system services. Every navigation
 * overload funnels into the four-argument toActivityForResult, where request code -1 means a plain
 * start. AppActivityManager closes activities through finish, so those finishes play the
 * slide-out-right transition.
 */
package com.cyteza.app.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.base.R;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 工具类
 */
public class Common {

    /**
     * 没有文案资源
     *
     * @param text 文案
     */
    public static void showToast(String text) {
        // Uses the application context, so it can be called without an activity at hand.
        showToast(BaseApplication.getInstance(), text);
    }

    public static void showToast(Context context, String text) {
        Toasty.custom(context, text, null, Color.parseColor("#aa000000"), context.getResources().getColor(R.color.white), 0, false, true).show();
    }

    public static void cancelToast() {
    }

    /**
     * dp转成px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5+0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转成dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding the other way: 28 px at density 2.75 gives 10.18+0.5, which truncates to
        // 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void toActivity(Context context, Class<?> activity) {
        toActivityForResult(context, activity, null, -1);
    }

    public static void toActivity(Context context, Class<?> activity, Bundle data) {
        toActivityForResult(context, activity, data, -1);
    }

    public static void toActivityForResult(Context context, Class<?> activity, int requestcode) {
        toActivityForResult(context, activity, null, requestcode);
    }

    public static void toActivityForResult(Context context, Class<?> activity, Bundle data,
                                           int requestcode) {
        Intent intent = new Intent(context, activity);
        if (data != null) {
            intent.putExtras(data);
            // The NEW_TASK flag is read from the same bundle, so that key also reaches the new
            // activity as an extra.
            if (data.getBoolean("NEW_TASK", false)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // Either branch needs context to be an Activity, because showStartAinimation casts it; any
        // request code other than -1 goes through startActivityForResult.
        if (requestcode == -1) {
            context.startActivity(intent);
            showStartAinimation(context, activity);
        } else {
            ((Activity) context).startActivityForResult(intent, requestcode);
            showStartAinimation(context, activity);
        }
    }

    /**
     * The transition is set right after finish so that it applies to this exit.
     */
    public static void finish(Activity act) {
        act.finish();
        showFinishAinimation(act);
    }

    private static void showStartAinimation(Context context, Class<?> activity) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private static void showFinishAinimation(Activity act) {
        // Reverse of the start pair, so the previous screen slides back in from the left.
        act.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 获得屏幕宽度
     *
     * @param context 上下文
     * @return 宽度
     */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获得屏幕高度
     *
     * @param context 上下文
     * @return 高度
     */
    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideInputPad(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with a forced request.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showInputpad(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Needs exactly eleven digits starting with 1, and matches() checks the whole string, so
        // "13812345678" passes while spaced or prefixed input fails.
        String mobilePattern = "[1][1234567890]\\d{9}";
        return mobile.matches(mobilePattern);
    }

    public static String getFormatMobileNumber(String number) {
        StringBuffer sb = new StringBuffer();
        // Split 3-4-rest: "13812345678" becomes "138 1234 5678". A length of exactly 7 also lands
        // here and gives "138 1234 " with a trailing space. The next branch therefore handles
        // lengths 4 to 6 ("13812" becomes "138 12 "). Three characters or fewer come back
        // unchanged.
        if (number.length() >= 7) {
            sb.append(number.substring(0, 3) + " ");
            sb.append(number.substring(3, 7) + " ");
            sb.append(number.substring(7, number.length()));
        } else if (3 < number.length() && number.length() <= 7) {
            sb.append(number.substring(0, 3) + " ");
            sb.append(number.substring(3, number.length()) + " ");
        } else {
            sb.append(number);
        }
        return sb.toString();
    }

    public static String getFormatBankCard(String number) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < number.length(); i++) {
            // A space goes before every fourth character: "6222021234" becomes "6222 0212 34".
            if (i != 0 && i % 4 == 0) {
                sb.append(" ");
            }
            sb.append(number.charAt(i));
        }
        return sb.toString();
    }

    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // 0 is returned when the package lookup throws.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Only versionName appears; on failure the result is just "v".
            versionName = String.format("%s", info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "v" + versionName;
    }


    /**
     * 判断app是否处于前端
     */
    public static boolean appIsTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        // True only when this package owns the top activity of the front task, the screen is on
        // and the keyguard is not restricting input.
        if (taskInfos.size() > 0 && context.getPackageName().equals(taskInfos.get(0).topActivity.getPackageName())) {
            //当前app在activity最顶端
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean screenOff = !powerManager.isScreenOn();
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (!keyguardManager.inKeyguardRestrictedInputMode() && !screenOff) {
                //未锁屏且屏幕亮着
                return true;
            }
        }
        return false;
    }

    /**
     * 判断指定Activity是否处于前端
     */
    public static boolean activityIsTop(Context context, Class activity) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        // Compares fully qualified class names; a null class gives false.
        if (activity != null && taskInfos.size() > 0
                && taskInfos.get(0).topActivity.getClassName().equals(activity.getName())) {
            //当前Activity在Activity栈顶端
            return true;
        }
        return false;
    }

    /**
     * 判断app是否后台保活
     */
    public static boolean isAppAlive(Context context) {
        //activity管理类
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取所有进程信息
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        //每个进程信息实例
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
        //for循环遍历判断
        for (int i = 0; i < processInfoList.size(); i++) {
            //获取该进程信息
            runningAppProcessInfo = processInfoList.get(i);

            //比较得出需要返回的值
            if (runningAppProcessInfo.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按下时若未点中过滤的View且点在当前焦点输入框之外，则隐藏软键盘
     */
    public static final void hideInputWhenTouchOtherView(Activity activity, MotionEvent event, List<View> filterViewList) {
        // Only the press starts a check, and a touch on any filter view keeps the keyboard open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (filterViewList != null && !filterViewList.isEmpty()) {
                for (int i = 0; i < filterViewList.size(); i++) {
                    if (isTouchView(filterViewList.get(i), event)) {
                        return;
                    }
                }
            }
            View v = activity.getCurrentFocus();
            // Hides only when the focused view is an EditText and the touch lies outside it.
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    // Return whether touch the view
    public static final boolean isTouchView(View v, MotionEvent event) {
        if ((v == null) || (event == null)) {
            return false;
        }
        int[] l = {0, 0};
        // The view's window coordinates are compared with the event's raw screen coordinates. The
        // bounds are strict, so a touch exactly on an edge counts as outside.
        v.getLocationInWindow(l);
        int left = l[0],
                top = l[1],
                bottom = top + v.getHeight(),
                right = left + v.getWidth();
        if ((event.getRawX() > left) && (event.getRawX() < right) && (event.getRawY() > top) && (event.getRawY() < bottom)) {
            return true;
        }
        return false;
    }

    // Return whether the input should be hidden: focused EditText touched outside
    public static final boolean isShouldHideInput(View v, MotionEvent event) {
        // A null view already fails instanceof; anything that is not an EditText never hides the
        // keyboard.
        if ((v != null) && (v instanceof EditText)) {
            return !isTouchView(v, event);
        }
        return false;

    }
}
