/*
 * Tests the case-record screens against records seeded with CustomTesting. The first test checks
 * paging of the record list and search by a word. The second walks a record's ··· menu: archiving
 * is refused, advice is added, then archiving succeeds. Records are put into the backend store
 * before the list activity is built, so its first load already sees them.
 */
package com.cyteza.app.modules.custom;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.modules.custom.view.ArchiveDetailActivity;
import com.cyteza.app.modules.custom.view.EditArchiveActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.record.view.RecordActivity;
import com.cyteza.app.modules.record.view.RecordSearchActivity;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.cyteza.app.modules.custom.CustomTesting.clickText;
import static com.cyteza.app.modules.custom.CustomTesting.tap;
import static com.cyteza.app.modules.custom.CustomTesting.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Case records: the archive management list and search, a record's detail, advice and archiving. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {

    /**
     * Reads the adapter's count on every call, which the waits below rely on as the list fills.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** The doctor's records page by page, and search by a word; an empty word is refused. */
    @Test
    public void listsAndSearchesRecords() {
        long doctor = Backend.loginDoctor("13800005001").getLongValue("userId");
        long customer = CustomTesting.customer("李四");
        // Twelve records give a first page of 10 and a second of 2; only index 3 gets the
        // description searched for later, the rest are numbered headache entries.
        for (int i = 0; i < 12; i++) {
            CustomTesting.caseRecord(customer, doctor, "李四", i == 3 ? "胸闷气短" : "头痛" + i);
        }
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.recycler_record);
        Backend.waitFor(() -> count(rv) == 10);
        ((RefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadMore();
        Backend.waitFor(() -> count(rv) == 12);

        Screens.click(records, R.id.searchEdit);
        RecordSearchActivity search = Screens.next(RecordSearchActivity.class);
        TextView word = search.findViewById(R.id.searchEdit);
        // Sending the search action with the box still empty is refused with a toast.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", Screens.lastToast());
        word.setText("胸闷");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycler_record);
        // Of the twelve records, only the one whose description contains the word should match.
        Backend.waitFor(() -> count(found) == 1);
        tap(found, 0);
        ArchiveDetailActivity detail = Screens.next(ArchiveDetailActivity.class);
        Backend.waitFor(() -> CustomTesting.shows(detail, "胸闷气短"));
    }

    /** A record's sections; archiving is refused until it has advice, then advice is added and it is archived. */
    @Test
    public void addsAdviceAndArchives() {
        long doctor = Backend.loginDoctor("13800005002").getLongValue("userId");
        long record = CustomTesting.caseRecord(CustomTesting.customer("王五"), doctor, "王五", "发热两天");
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.recycler_record);
        Backend.waitFor(() -> count(rv) == 1);
        tap(rv, 0);
        // The detail is built from the intent the list started rather than through Screens.next,
        // so its controller can later pause and resume it.
        ActivityController<ArchiveDetailActivity> controller = Robolectric.buildActivity(ArchiveDetailActivity.class,
                org.robolectric.Shadows.shadowOf(records).getNextStartedActivity()).setup();
        ArchiveDetailActivity detail = controller.get();
        Backend.waitFor(() -> CustomTesting.shows(detail, "发热两天"));

        clickText(detail, "···");
        // Archiving before any advice exists is refused with a toast asking for the advice first.
        clickText(detail, "归档");
        assertEquals("请先填写建议方案", Screens.lastToast());

        clickText(detail, "···");
        clickText(detail, "建议方案");
        EditArchiveActivity edit = Screens.next(EditArchiveActivity.class);
        Screens.type(edit, R.id.et_content, "多喝水，按时服药");
        Screens.click(edit, R.id.save);
        Backend.waitFor(() -> "建议编辑成功".equals(Screens.lastToast()));
        assertTrue(edit.isFinishing());

        // A pause and resume comes before waiting for the saved advice; the test relies on the
        // detail refreshing when it resumes.
        controller.pause().resume();
        Backend.waitFor(() -> CustomTesting.shows(detail, "多喝水，按时服药"));
        clickText(detail, "···");
        clickText(detail, "归档");
        Backend.waitFor(() -> "归档成功".equals(Screens.lastToast()));
        // The archived record's status in the store is expected to go from the seeded "0" to "1".
        assertEquals("1", Backend.start().getStore().collection("illnessArchive").get(record).getString("status"));
    }
}
