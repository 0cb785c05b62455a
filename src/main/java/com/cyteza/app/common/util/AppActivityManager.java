/*
 * Keeps one process-wide stack of live activities, newest on top, filled by onActivityCreate and
 * emptied by onActivityDestroy. Callers can also close activities from the top down. A pop calls
 * Common.finish unless the activity is already finishing, and it removes the entry at once, so the
 * later onActivityDestroy finds nothing left to remove. Each push can reorder the stack so the
 * home activity named in AppConfig sits at the bottom. Only getInstance is synchronized; the other
 * methods take no lock.
 */
package com.cyteza.app.common.util;

import android.app.Activity;
import android.util.Log;

import com.cyteza.app.common.AppConfig;

import java.util.Stack;

/**
 * activity管理类
 */
public class AppActivityManager {
    /**
     * activity队列
     */
    private Stack<Activity> activityStack;
    /**
     * activity管理类
     */
    private static AppActivityManager instance;

    private AppActivityManager() {
    }

    /**
     * 单例模式，获取activity管理类
     */
    public static synchronized AppActivityManager getInstance() {
        if (instance == null) {
            instance = new AppActivityManager();
            // The stack is created together with the singleton, so every method may use it without
            // a null check.
            instance.activityStack = new Stack<>();
        }
        return instance;
    }

    /**
     * 判断activity队列是否为空
     */
    private boolean activityStackIsEmpty() {
        return activityStack.size() == 0;
    }

    /**
     * Position 0 is the top: with three entries, position 1 returns elementAt(1), and position 3
     * or more returns null.
     */
    public Activity activityFromTop(int position) {
        if (activityStack.size() <= position) {
            return null;
        }
        return activityStack.elementAt(activityStack.size() - 1 - position);
    }

    /**
     * 获取当前最上层activity
     */
    public Activity currentActivity() {
        if (activityStackIsEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 加入新的activity到队列
     *
     * @param act activity
     */
    public void pushActivity(Activity act) {
        activityStack.add(act);
        sortStack();
    }

    /**
     * 从队列中移除activity
     *
     * @param act activity
     */
    public void removeActivity(Activity act) {
        // An activity that is already finishing is only dropped from the stack, so finish and its
        // slide-out animation don't run twice.
        if (act != null && !act.isFinishing()) {
            Common.finish(act);
        }
        activityStack.remove(act);
    }

    /**
     * activity创建时的处理
     *
     * @param act activity
     */
    public void onActivityCreate(Activity act) {
        pushActivity(act);
    }

    /**
     * activity销毁时的处理
     *
     * @param act activity
     */
    public void onActivityDestroy(Activity act) {
        activityStack.remove(act);
    }

    /**
     * 从队列中移除最上层activity
     */
    public void popTopActivity() {
        if (!activityStackIsEmpty()) {
            removeActivity(currentActivity());
        }
    }

    /**
     * 从队列中移除所有activity
     */
    public void popAllActivity() {
        while (!activityStackIsEmpty()) {
            popTopActivity();
        }
    }

    /**
     * 移除activity，直到指定的activity
     */
    public void popToActivity(Class cls) {
        // Matches subclasses too, through isInstance. The matching activity is left on top; if
        // nothing matches, the stack ends empty.
        while (!activityStackIsEmpty()) {
            Activity act = currentActivity();
            if (cls.isInstance(act)) {
                break;
            }
            popTopActivity();
        }
    }

    /**
     * 获取activity队列的个数
     *
     * @return int
     */
    public int getActivitySize() {
        return activityStack.size();
    }

    /**
     * 对Activity进行排序，保证在栈底的是mainActivity
     */
    private void sortStack() {
        // Only the activity just pushed is checked, so nothing happens unless home itself was the
        // latest push: [A, B, Home] becomes [Home, A, B].
        String mainAct = AppConfig.getInstance().className.getHomeActivity();
        Activity act = currentActivity();
        if (!mainAct.equals(act.getClass().getName())) {
            return;
        }
        // 确保mainact处于栈底
        Stack<Activity> newStack = new Stack<>();
        // Home moves from the top to the bottom, and the other activities keep their order above it.
        activityStack.pop();
        newStack.add(act);
        newStack.addAll(activityStack);
        activityStack = newStack;
    }

    public void printStack() {
        Log.e("activityStack", "------------activityStack start------------");
        // Logs from the top (highest index) down, each line as index-simple class name.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity act = activityStack.elementAt(i);
            Log.e("activityStack", i + "-" + act.getClass().getSimpleName());
        }
        Log.e("activityStack", "------------activityStack  end ------------");
    }
}
