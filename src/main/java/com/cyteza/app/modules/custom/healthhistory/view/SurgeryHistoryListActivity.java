/*
 * Shows one customer's surgery history as a paged list on the shared base activity. customId,
 * stored in intentHandle, is copied into each SurgeryHistoriesGetRequest together with the page
 * number that the base class passes in.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.content.Context;
import android.content.Intent;

import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.request.SurgeryHistoriesGetRequest;

public class SurgeryHistoryListActivity extends HealthHistoryListCommonActivity {

    public static void action(Context context) {
        Common.toActivity(context, SurgeryHistoryListActivity.class);
    }

    String customId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // The intent may carry "customId", as put by HealthHistoryHomeActivity; it is null when absent.
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected RequestData getRequestData(int page) {
        // A fresh request per call, so a load-more request and a later refresh for page 1 never
        // share an object.
        SurgeryHistoriesGetRequest request = new SurgeryHistoriesGetRequest();
        request.id = customId;
        request.page = page;
        return request;
    }

    @Override
    protected String getTitleString() {
        return "手术史";
    }

    @Override
    protected void toModifyDataPage(String id, String description) {

    }
}
