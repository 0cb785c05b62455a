/*
 * Declares the create and edit flows for a studio. createStudio sends a StudioBaseInfoPostRequest
 * and hands the view a StudioBaseInfoPostResponse. modifyStudioInfo sends a
 * ModifyStudioInfoPutRequest, and its success callback passes nothing back, so only creation
 * returns data to the view.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.ModifyStudioInfoPutRequest;
import com.cyteza.app.modules.entity.request.StudioBaseInfoPostRequest;
import com.cyteza.app.modules.entity.response.StudioBaseInfoPostResponse;

public class CreateWorkHomeContract {
    public interface View extends BaseView {
        void createStudioSuccess(StudioBaseInfoPostResponse response);
        void modifyStudioSuccess();
    }

    public interface Presenter extends BasePresenter<CreateWorkHomeContract.View> {
        void createStudio(StudioBaseInfoPostRequest request);
        void modifyStudioInfo(ModifyStudioInfoPutRequest request);
    }
}
