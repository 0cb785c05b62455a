/*
 * Shows one customer's medicine history as a paged list built on the shared base activity. The
 * customId read in intentHandle is sent as the id of each MedicineHistoriesGetRequest, alongside
 * the page number that the base class requests.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.content.Context;
import android.content.Intent;

import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.request.MedicineHistoriesGetRequest;

public class MedicineHistoryListActivity extends HealthHistoryListCommonActivity {

    public static void action(Context context) {
        Common.toActivity(context, MedicineHistoryListActivity.class);
    }

    String customId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Reads "customId", the key HealthHistoryHomeActivity supplies when opening this list; it is
        // null when absent.
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected RequestData getRequestData(int page) {
        MedicineHistoriesGetRequest request = new MedicineHistoriesGetRequest();
        // The order of field assignments does not matter. A new request carrying customId and the
        // asked-for page is built on each call, whether for a refresh or a load-more.
        request.id = customId;
        request.page = page;
        return request;
    }

    @Override
    protected String getTitleString() {
        return "用药史";
    }

    @Override
    protected void toModifyDataPage(String id, String description) {

    }
}
