/*
 * Drives the account-assistant screens end to end: it opens the assistant list, moves to the add
 * screen, searches a known phone, an unknown one and the known one again, confirms the add, then
 * rebuilds the list and cancels that assistant. Each UI step is followed by Backend.waitFor on
 * visible text or a row count, because the screens load their data asynchronously.
 */
package com.cyteza.app.modules.assistant;

import android.widget.EditText;

import com.cyteza.app.common.im.ImTest;
import com.cyteza.app.modules.assistant.view.AddAssistantMemberActivity;
import com.cyteza.app.modules.assistant.view.AssistantListActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    /**
     * Counts the data items behind the screen's rc list; the cast requires its adapter to be a
     * BaseQuickAdapter.
     */
    private static int rows(android.app.Activity a) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rc)).getAdapter()).getData().size();
    }

    @Test
    public void findsAddsListsAndCancelsAnAssistant() {
        Backend.start();
        // The phone logged in here is the one later searched for and added; ImTest then logs in a
        // second doctor.
        Backend.loginDoctor("13900000702");
        ImTest.loginDoctor("13900000701");
        AssistantListActivity list = Robolectric.buildActivity(AssistantListActivity.class).setup().get();
        Backend.waitFor(() -> ImTest.findText(list, "添加账号助理") != null);
        ImTest.click(ImTest.findText(list, "添加账号助理"));
        AddAssistantMemberActivity add = ImTest.startNext(AddAssistantMemberActivity.class);

        ((EditText) add.findViewById(R.id.et_search_phone)).setText("13900000702");
        ImTest.click(add.findViewById(R.id.btn_search));
        Backend.waitFor(() -> ImTest.findText(add, "确认添加") != null);
        // An unknown phone clears the result.
        ((EditText) add.findViewById(R.id.et_search_phone)).setText("13900000799");
        ImTest.click(add.findViewById(R.id.btn_search));
        Backend.waitFor(() -> rows(add) == 0);

        ((EditText) add.findViewById(R.id.et_search_phone)).setText("13900000702");
        ImTest.click(add.findViewById(R.id.btn_search));
        Backend.waitFor(() -> ImTest.findText(add, "确认添加") != null);
        ImTest.click(ImTest.findText(add, "确认添加"));
        // The add screen finishing is the signal that the add completed, before a new list is
        // built.
        Backend.waitFor(add::isFinishing);

        // A fresh list activity is built so it loads the assistants again and can show the newly
        // added phone.
        AssistantListActivity again = Robolectric.buildActivity(AssistantListActivity.class).setup().get();
        Backend.waitFor(() -> ImTest.findText(again, "13900000702") != null);
        ImTest.click(ImTest.findText(again, "取消该助理"));
        Backend.waitFor(() -> ImTest.findText(again, "13900000702") == null);
        // With the phone gone and no cancel button left, the list held this one assistant only.
        assertNull(ImTest.findText(again, "取消该助理"));
    }
}
