/*
 * Runs a countdown on the apply-to-join success screen, sending the values 5 down to 0 to the view
 * once per second on the Android main thread.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.workhome.contract.ApplyJoinStudioSuccessContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ApplyJoinStudioSuccessPresenter extends BasePresenterImpl<ApplyJoinStudioSuccessContract.View> implements ApplyJoinStudioSuccessContract.Presenter {


    @Override
    public void countDown() {
        // 5秒倒数
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(6)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long number) throws Exception {
//                        number 0 1 2 3 4 5
                        return 5 - number;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
//                        aLong 5 4 3 2 1 0
                        if (aLong == 0) {
                            if (mView != null) {
                                mView.onCountDown(aLong);
                            }
                        } else {
                            if (mView != null) {
                                mView.onCountDown(aLong);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
