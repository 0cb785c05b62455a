/*
 * Fetches the latest walk step, blood sugar and blood pressure values for one customer, each
 * through its own asynchronous request, and pushes each value to its own view method. The three
 * methods share no state, so they can be called separately or together in any order.
 */
package com.cyteza.app.modules.custom.healtharchive.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.healtharchive.contract.HealthInfoContract;
import com.cyteza.app.modules.entity.request.BloodPressuresGetRequest;
import com.cyteza.app.modules.entity.request.BloodSugarsGetRequest;
import com.cyteza.app.modules.entity.request.WalkStepsGetRequest;
import com.cyteza.app.modules.entity.response.BloodPressuresGetResponse;
import com.cyteza.app.modules.entity.response.BloodSugarsGetResponse;
import com.cyteza.app.modules.entity.response.WalkStepsGetResponse;

import java.util.ArrayList;

/**
 * Summary presenter. Each request is sent for the customer's id without a page, and only the first
 * record of the returned list is shown.
 */
public class HealthInfoPresenter extends BasePresenterImpl<HealthInfoContract.View> implements HealthInfoContract.Presenter {

    @Override
    public void getLastWalkSteps(String customId) {
        WalkStepsGetRequest request = new WalkStepsGetRequest();
        request.id = customId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<WalkStepsGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<WalkStepsGetResponse> walkStepsGetResponses) {
                // An empty list leaves the view untouched, so the screen keeps whatever step value
                // it showed before. With three records returned, only index 0's quantity reaches
                // showWalkSteps and the other two are discarded.
                if (walkStepsGetResponses.size() > 0) {
                    WalkStepsGetResponse model = walkStepsGetResponses.get(0);
                    mView.showWalkSteps(model.quantity);
                }
            }

            // Failures are dropped with no toast or view call, so the view changes only when a
            // request succeeds.
            @Override
            protected void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getLastBloodSugars(String customId) {
        BloodSugarsGetRequest request = new BloodSugarsGetRequest();
        request.id = customId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<BloodSugarsGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<BloodSugarsGetResponse> removeAllBloodSugarsGetResponse) {
                // The size check keeps get(0) from throwing on an empty list; when it is empty,
                // showBloodSugars is never called.
                if (removeAllBloodSugarsGetResponse.size() > 0) {
                    BloodSugarsGetResponse model = removeAllBloodSugarsGetResponse.get(0);
                    mView.showBloodSugars(model.quantity);
                }
            }

            // A failed blood sugar request leaves the view as it was and shows no message.
            @Override
            protected void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getLastPressures(String customId) {
        BloodPressuresGetRequest request = new BloodPressuresGetRequest();
        request.id = customId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<BloodPressuresGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<BloodPressuresGetResponse> removeAllBloodPressuresGetResponse) {
                // Only the element at index 0 is used. An empty list means showBloodPressures is
                // not called and the earlier value stays on screen.
                if (removeAllBloodPressuresGetResponse.size() > 0) {
                    BloodPressuresGetResponse model = removeAllBloodPressuresGetResponse.get(0);
                    mView.showBloodPressures(model.quantity);
                }
            }

            // Errors here are ignored like the other two lookups, with no feedback to the view.
            @Override
            protected void onFailure(int code, String msg) {

            }
        });
    }
}
