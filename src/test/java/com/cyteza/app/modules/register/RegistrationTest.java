/*
 * Robolectric end-to-end test of registration slots that starts from the launch screen. Progress
 * is checked in two places: the manager list's adapter data and the backend store's
 * "doctorRegistration" collection. Later steps reuse the slot id taken from that store to post a
 * registered user, check the share link and read back the edited count.
 */
package com.cyteza.app.modules.register;

import android.app.Dialog;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.modules.custom.CustomTesting;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.register.view.AddReserveRegistrationActivity;
import com.cyteza.app.modules.register.view.RegisterManagerActivity;
import com.cyteza.app.modules.register.view.RegisterRecordActivity;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Launch;
import com.cyteza.app.testing.Screens;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the app's start (home tab): registration slots: add (a count of zero is refused), who registered, share, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Row count read from the BaseQuickAdapter's data list rather than from laid-out views.
     */
    private static int count(RegisterManagerActivity m) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) m.findViewById(R.id.rc_record)).getAdapter()).getData().size();
    }

    /** Picks today (or now) in the picker the view opens. */
    private static void pick(AddReserveRegistrationActivity a, int id) {
        Screens.click(a, id);
        // Opening a date or time field shows a dialog; the latest dialog is taken as that picker,
        // and "确定" accepts its preset value.
        Dialog picker = ShadowDialog.getLatestDialog();
        CustomTesting.clickText(picker.getWindow().getDecorView(), "确定");
    }

    @Test
    public void addsListsSharesEditsAndDeletesSlots() {
        Backend.loginDoctor("13800005031");
        Launch.toNextScreen();
        HomeActivity home = Screens.next(HomeActivity.class);
        Screens.click(home, R.id.tv_manage_reg);
        RegisterManagerActivity manager = Screens.next(RegisterManagerActivity.class);
        Screens.click(manager, R.id.iv_title_right);
        AddReserveRegistrationActivity add = Screens.next(AddReserveRegistrationActivity.class);
        pick(add, R.id.tv_start_date);
        pick(add, R.id.tv_start_time);
        pick(add, R.id.tv_end_date);
        pick(add, R.id.tv_end_time);
        Screens.type(add, R.id.tv_source_count, "0");
        Screens.click(add, R.id.tv_commit);
        // A count of "0" is refused with this toast and the screen stays open, so the same screen
        // is reused for the valid count of 5.
        assertEquals("号源数量不能为0", Screens.lastToast());
        Screens.type(add, R.id.tv_source_count, "5");
        Screens.click(add, R.id.tv_commit);
        Backend.waitFor(add::isFinishing);
        // The add screen's result is handed back to the manager, which reloads; the waits pass
        // once one row shows 5.
        Screens.returnResult(add, manager);
        Backend.waitFor(() -> count(manager) == 1);
        Backend.waitFor(() -> CustomTesting.shows(manager, "5"));
        Map<Long, JSONObject> slots = Backend.start().getStore().collection("doctorRegistration");
        // The collection is keyed by slot id, and since it holds exactly one slot, the first key
        // is that slot.
        long slot = slots.keySet().iterator().next();
        // Registers one user on the slot directly through the backend, so the record screen has
        // someone to show and the manager is later expected to show 4 instead of 5.
        CustomTesting.post("/registeredUsers/" + slot, 0,
                "name", "钱九", "gender", "female", "id_number", "330102199001011234", "phone", "13900000000");

        RecyclerView rows = manager.findViewById(R.id.rc_record);
        CustomTesting.tap(rows, 0, R.id.tv_detail);
        RegisterRecordActivity record = Screens.next(RegisterRecordActivity.class);
        // "性别：女" is how the record screen should render the "female" gender posted above.
        Backend.waitFor(() -> CustomTesting.shows(record, "性别：女"));
        Screens.click(record, R.id.iv_title_right);
        Backend.waitFor(() -> ShareAction.getLastShare() != null);
        // Sharing from the record screen must produce a link whose path ends with this slot's id.
        assertTrue(ShareAction.getLastShare().getMedia().toUrl().endsWith("/h5/registration/" + slot));
        Screens.returnResult(record, manager);
        Backend.waitFor(() -> CustomTesting.shows(manager, "4"));

        CustomTesting.tap(rows, 0, R.id.iv_edit);
        AddReserveRegistrationActivity edit = Screens.next(AddReserveRegistrationActivity.class);
        Screens.type(edit, R.id.tv_source_count, "8");
        Screens.click(edit, R.id.tv_commit);
        Backend.waitFor(edit::isFinishing);
        // The edit writes the new value into the stored slot's "counts" field under the same key.
        assertEquals(8, slots.get(slot).getIntValue("counts"));

        CustomTesting.tap(rows, 0, R.id.iv_del);
        // The delete confirm is a DialogFragment; btn2 is clicked in each added one, which here
        // acts as the confirm.
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                ((DialogFragment) f).getDialog().findViewById(R.id.btn2).performClick();
            }
        }
        Backend.waitFor(() -> count(manager) == 0);
        // After deletion the slot is gone from both the list and the store.
        assertTrue(slots.isEmpty());
    }
}
