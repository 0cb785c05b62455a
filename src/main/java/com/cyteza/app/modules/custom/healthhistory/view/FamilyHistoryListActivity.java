/*
 * Shows one customer's family history as a paged list, while the shared base activity handles the
 * layout, refresh and presenter calls. The customId stored in intentHandle becomes the id of each
 * FamilyHistoriesGetRequest, paired with the page number that the base class asks for.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.content.Context;
import android.content.Intent;

import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.request.FamilyHistoriesGetRequest;

public class FamilyHistoryListActivity extends HealthHistoryListCommonActivity {

    public static void action(Context context) {
        Common.toActivity(context, FamilyHistoryListActivity.class);
    }

    String customId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Reads "customId", the key HealthHistoryHomeActivity puts before starting
        // this screen.
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected RequestData getRequestData(int page) {
        // A new request is built for every page, so refresh and load-more requests never share an
        // object.
        FamilyHistoriesGetRequest request = new FamilyHistoriesGetRequest();
        request.page = page;
        request.id = customId;
        return request;
    }

    @Override
    protected String getTitleString() {
        return "家族史";
    }

    @Override
    protected void toModifyDataPage(String id, String description) {

    }
}
