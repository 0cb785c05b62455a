/*
 * Shows one customer's allergy history as a paged list on top of HealthHistoryListCommonActivity,
 * which owns the layout, the refresh control and the presenter. intentHandle stores customId, and
 * each request built in getRequestData carries it. A request built before intentHandle runs would
 * therefore have a null id.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.content.Context;
import android.content.Intent;

import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.request.AllergyHistoriesGetRequest;

public class AllergyHistoryListActivity extends HealthHistoryListCommonActivity {

    public static void action(Context context) {
        Common.toActivity(context, AllergyHistoryListActivity.class);
    }

    String customId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // The launching intent may carry the "customId" extra, the key
        // HealthHistoryHomeActivity puts; it is null when absent.
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected RequestData getRequestData(int page) {
        // Returns a new request on every call. The page is 1 for the first load or a refresh, and
        // the presenter's next page for load-more, so this class keeps no paging state.
        AllergyHistoriesGetRequest request = new AllergyHistoriesGetRequest();
        request.page = page;
        request.id = customId;
        return request;
    }

    @Override
    protected String getTitleString() {
        // The base viewInit passes this string to TitleBar.create as the screen title.
        return "过敏史";
    }

    @Override
    protected void toModifyDataPage(String id, String description) {

    }
}
