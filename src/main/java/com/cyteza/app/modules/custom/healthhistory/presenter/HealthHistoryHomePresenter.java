/*
 * Loads and saves a customer's lifestyle record over HttpManager. getLiftStyles builds a get
 * request keyed by the customer id and forwards the smoke and drink fields of the reply to the
 * view. saveLifeStyles posts a caller-built request and reports nothing back to the view.
 */
package com.cyteza.app.modules.custom.healthhistory.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.healthhistory.contract.HealthHistoryHomeContract;
import com.cyteza.app.modules.entity.request.LifeStylesGetRequest;
import com.cyteza.app.modules.entity.request.LifeStylesPostRequest;
import com.cyteza.app.modules.entity.response.LifeStylesGetResponse;
import com.cyteza.app.modules.entity.response.LifeStylesPostResponse;

public class HealthHistoryHomePresenter extends BasePresenterImpl<HealthHistoryHomeContract.View> implements HealthHistoryHomeContract.Presenter {
    @Override
    public void getLiftStyles(String customId) {

        LifeStylesGetRequest lifeStylesGetRequest = new LifeStylesGetRequest();
        // The customer id is sent as the request's id field.
        lifeStylesGetRequest.id = customId;
        HttpManager.asyncRequest(lifeStylesGetRequest, new HttpManager.ResultCallback<LifeStylesGetResponse>() {
            @Override
            protected void onSuccess(LifeStylesGetResponse data) {
                mView.showLiftStyles(data.smoke, data.drink);
            }

            // A failed load leaves the view as it was: nothing is shown and no error is passed on.
            @Override
            protected void onFailure(int code, String message) {
            }
        });
    }

    /**
     * This method is not part of the contract, so callers need the concrete presenter type to use
     * it.
     */
    public void saveLifeStyles(LifeStylesPostRequest lifeStylesPostRequest) {
        HttpManager.asyncRequest(lifeStylesPostRequest, new HttpManager.ResultCallback<LifeStylesPostResponse>() {
            @Override
            protected void onSuccess(LifeStylesPostResponse data) {
            }
            @Override
            protected void onFailure(int code, String message) {
            }
        });
    }
}
