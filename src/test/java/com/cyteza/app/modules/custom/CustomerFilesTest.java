/*
 * Walks the screens that show a customer's records. The first test goes from the groups list to
 * the profile, then to a case record and the vital-signs button. The second goes from the
 * health-archive menu to vital signs with paging, to the histories and to reports, where an image
 * is previewed and a file is opened. The third goes from the doctor provider's enterArchivedDetail
 * to the health file's sections. Data are posted into the backend before the first screen is
 * built. The first menu screen (info, archive, file) is clicked again after its child screens have
 * opened.
 */
package com.cyteza.app.modules.custom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.net.UrlConfig;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.modules.custom.healtharchive.view.HealthArchiveActivity;
import com.cyteza.app.modules.custom.healtharchive.view.HealthInfoActivity;
import com.cyteza.app.modules.custom.healtharchive.view.WalkStepsActivity;
import com.cyteza.app.modules.custom.healthhistory.view.AllergyHistoryListActivity;
import com.cyteza.app.modules.custom.healthhistory.view.HealthHistoryHomeActivity;
import com.cyteza.app.modules.custom.healthreport.view.HealthReportListActivity;
import com.cyteza.app.modules.custom.view.ArchiveDetailActivity;
import com.cyteza.app.modules.custom.view.ArchiveNewDetailActivity;
import com.cyteza.app.modules.custom.view.CustomActivity;
import com.cyteza.app.modules.custom.view.CustomInfoActivity;
import com.cyteza.app.modules.custom.view.PersonalBasicDetailActivity;
import com.cyteza.app.modules.custom.view.PersonalDiseaseHistoryListActivity;
import com.cyteza.app.modules.custom.view.PersonalFamilyHistoryActivity;
import com.cyteza.app.modules.custom.view.PersonalFamilyHistoryDetailActivity;
import com.cyteza.app.modules.custom.view.PersonalHealthDetailActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;
import com.luck.picture.lib.PicturePreviewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.cyteza.app.modules.custom.CustomTesting.post;
import static com.cyteza.app.modules.custom.CustomTesting.shows;
import static com.cyteza.app.modules.custom.CustomTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's profile, vital signs, health history and reports, health file. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFilesTest {

    /**
     * Reads the adapter's count on every call, so it can be polled inside waits.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** From the customer groups to a customer's profile, case records and the buttons to vital signs. */
    @Test
    public void opensProfileFromGroups() {
        long doctor = Backend.loginDoctor("13800005021").getLongValue("userId");
        long zhao = CustomTesting.customer("赵六");
        // A customer appears in the groups list only as a group member; the inner post creates the
        // group and its returned id is passed as group_id.
        post("/groupMembers", doctor, "group_id", post("/groupAdd", doctor, "name", "朋友"), "customer_id", zhao);
        CustomTesting.caseRecord(zhao, doctor, "赵六", "咳嗽一周");
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        Backend.waitFor(() -> shows(custom, "赵六"));
        ExpandableListView list = custom.findViewById(R.id.custom_expand_list);
        View row = (View) CustomTesting.withText(list, "赵六").getParent();
        // performItemClick with the row view and its flat position acts like a tap that opens the
        // profile.
        list.performItemClick(row, list.getPositionForView(row), 0);

        CustomInfoActivity info = Screens.next(CustomInfoActivity.class);
        // The profile is expected to show the name, the nation posted as 汉 displayed as 汉族, and
        // the seeded case record's description.
        Backend.waitFor(() -> shows(info, "赵六") && shows(info, "汉族") && shows(info, "咳嗽一周"));
        tap(info.findViewById(R.id.recycler_record), 0);
        Screens.next(ArchiveDetailActivity.class);
        // The profile activity is still live after the record detail has opened, so its health
        // button can be clicked next.
        Screens.click(info, R.id.health_information);
        Screens.next(HealthInfoActivity.class);
    }

    /** From the health-archive menu: latest vital signs and their paged lists; histories; reports preview images and open files. */
    @Test
    public void showsVitalSignsHistoriesAndReports() {
        Backend.loginDoctor("13800005022");
        long sun = CustomTesting.customer("孙七");
        // Twelve walk-step entries of 1000 up to 12000, posted as the customer. The health screen
        // shows the latest, 12000, and the step list pages as 10 then 2.
        for (int i = 1; i <= 12; i++) {
            post("/walkSteps", sun, "quantity", String.valueOf(1000 * i));
        }
        post("/bloodSugars", sun, "quantity", "5.6");
        post("/bloodPressures", sun, "quantity", "120/80");
        post("/lifeStyles", sun, "smoke", "不吸烟", "drink", "偶尔");
        post("/allergyHistories", sun, "description", "海鲜过敏");
        String base = UrlConfig.getReqestUrl("/h5/");
        // The path text begins with [, so post parses it into a JSON array of objects with a type
        // and a url.
        post("/healthReports", sun, "name", "胸片", "path", "[{\"type\":\"image\",\"url\":\"" + base + "x.png\"}]");
        post("/healthReports", sun, "name", "血常规", "path", "[{\"type\":\"file\",\"url\":\"" + base + "blood.pdf\"}]");
        // customId is passed as a string, not a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthArchiveActivity.class)
                .putExtra("customId", String.valueOf(sun));
        HealthArchiveActivity archive = Robolectric.buildActivity(HealthArchiveActivity.class, intent).setup().get();

        Screens.click(archive, R.id.healthInfoText);
        HealthInfoActivity health = Screens.next(HealthInfoActivity.class);
        // The screen appends the units, mmol/L to blood sugar and mmHg to blood pressure, so the
        // expected texts include them.
        Backend.waitFor(() -> shows(health, "12000") && shows(health, "5.6mmol/L") && shows(health, "120/80mmHg"));
        Screens.click(health, R.id.walkStepsLayout);
        WalkStepsActivity steps = Screens.next(WalkStepsActivity.class);
        RecyclerView stepList = steps.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> count(stepList) == 10);
        ((RefreshLayout) steps.findViewById(R.id.refreshLayout)).autoLoadMore();
        Backend.waitFor(() -> count(stepList) == 12);

        Screens.click(archive, R.id.healthHistoryText);
        HealthHistoryHomeActivity history = Screens.next(HealthHistoryHomeActivity.class);
        Backend.waitFor(() -> shows(history, "不吸烟") && shows(history, "偶尔"));
        Screens.click(history, R.id.allergyHistoriesText);
        AllergyHistoryListActivity allergies = Screens.next(AllergyHistoryListActivity.class);
        Backend.waitFor(() -> shows(allergies, "海鲜过敏"));

        Screens.click(archive, R.id.healthReportsText);
        HealthReportListActivity reports = Screens.next(HealthReportListActivity.class);
        RecyclerView reportList = reports.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> count(reportList) == 2);
        // The image report, posted first, is expected at row 1 and opens a picture preview; the
        // file report at row 0 launches a view intent instead.
        tap(reportList, 1);
        Screens.next(PicturePreviewActivity.class);
        tap(reportList, 0);
        // The file intent is started asynchronously, so the wait peeks until it exists before it
        // is taken.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file reaches the viewer as a content URI whose path ends in the file's name.
        assertEquals("content", open.getData().getScheme());
        assertTrue(open.getData().getPath().endsWith("blood.pdf"));
    }

    /** Through the doctor provider, as the chat opens it: the health file's basic and health information, relatives' histories and case records. */
    @Test
    public void opensHealthFile() {
        long doctor = Backend.loginDoctor("13800005023").getLongValue("userId");
        long zhou = CustomTesting.customer("周八");
        // base_info, health_info and life_info are JSON text, which post parses into objects
        // before storing.
        post("/healthFile", zhou, "base_info", "{\"user_id\":\"" + zhou + "\",\"name\":\"周八\",\"nation\":\"汉\"}",
                "health_info", "{\"blood_type\":\"O\",\"hypertension\":1}", "life_info", "{\"smoke_nums\":\"5\"}");
        post("/healthFile/family", zhou, "relation", 2, "hypertension", 1, "description", "父亲高血压");
        CustomTesting.caseRecord(zhou, doctor, "周八", "腰痛");
        // A plain FragmentActivity serves as the calling screen passed to the provider.
        Activity chat = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        RouterUtil.DOCTOR.getDOCMainProvider().enterArchivedDetail(chat, String.valueOf(zhou));
        ArchiveNewDetailActivity file = Screens.next(ArchiveNewDetailActivity.class);
        // The health file shows a loading dialog while it fetches, and the wait ends once the
        // latest dialog is no longer showing.
        Backend.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Screens.click(file, R.id.rl_basic);
        Activity basic = Screens.next(PersonalBasicDetailActivity.class);
        assertTrue(shows(basic, "周八"));
        Screens.click(file, R.id.rl_health);
        // The health section is expected to show the text 有 for the posted health_info.
        assertTrue(shows(Screens.next(PersonalHealthDetailActivity.class), "有"));

        Screens.click(file, R.id.rl_history);
        PersonalFamilyHistoryActivity family = Screens.next(PersonalFamilyHistoryActivity.class);
        RecyclerView relatives = family.findViewById(R.id.rc_record);
        // Waits for the single relative row and for the relation label shown for it.
        Backend.waitFor(() -> count(relatives) == 1 && shows(family, "父母"));
        tap(relatives, 0);
        PersonalFamilyHistoryDetailActivity relative = Screens.next(PersonalFamilyHistoryDetailActivity.class);
        Backend.waitFor(() -> shows(relative, "父亲高血压"));

        Screens.click(file, R.id.rl_archive);
        PersonalDiseaseHistoryListActivity records = Screens.next(PersonalDiseaseHistoryListActivity.class);
        Backend.waitFor(() -> shows(records, "腰痛"));
        // The case-record list on the health file opens the same ArchiveDetailActivity as the
        // record lists in the other tests.
        tap(records.findViewById(R.id.rc_record), 0);
        Screens.next(ArchiveDetailActivity.class);
    }
}
