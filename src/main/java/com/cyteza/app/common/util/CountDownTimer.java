package com.cyteza.app.common.util;

/**
 * Count-down on the main thread: onTick every interval, then onFinish.
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
