package com.cyteza.app.common.router.provider.patient;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Contract for the patient app's main module (route /patient_main/provider). The doctor app has
 * no implementation, so RouterUtil returns EmptyProvider's.
 */
public interface IPatientMainProvider extends IProvider {

    /**
     * 统一全局的Application代理
     */
    void applicationOnCreate(Application application);

    void onUserSigExpired();

    void onForceOffline();

    void enterHome(Context context);

    void openArchiveDetail(Context context, String archiveId, String doctorId, OpenArchiveDetailCallback callback);

    void createArchive(Context context, String doctorId, CreateArchiveCallback callback);

    interface OpenArchiveDetailCallback {
        void sendArchiveMessage(String archiveId);
    }

    interface CreateArchiveCallback {
    }
}
