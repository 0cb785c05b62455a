/*
 * Shows one customer's illness history as a paged list on the shared base activity. customId comes
 * from the launch intent in intentHandle. getRequestData pairs it with the page number that the
 * base class supplies.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.content.Context;
import android.content.Intent;

import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.request.IllnessHistoriesGetRequest;

public class IllnessHistoryListActivity extends HealthHistoryListCommonActivity {

    public static void action(Context context) {
        Common.toActivity(context, IllnessHistoryListActivity.class);
    }

    String customId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // May carry "customId", matching the key HealthHistoryHomeActivity puts in its bundle; it
        // is null when absent.
        customId = intent.getStringExtra("customId");

    }

    @Override
    protected RequestData getRequestData(int page) {
        // page is 1 for a first load, a refresh or a RESULT_OK return, and the presenter's next
        // page on load-more. The id is whatever customId holds when this runs.
        IllnessHistoriesGetRequest request = new IllnessHistoriesGetRequest();
        request.page = page;
        request.id = customId;
        return request;
    }

    @Override
    protected String getTitleString() {
        // The base viewInit shows this string in the title bar.
        return "大病史";
    }

    @Override
    protected void toModifyDataPage(String id, String description) {

    }
}
