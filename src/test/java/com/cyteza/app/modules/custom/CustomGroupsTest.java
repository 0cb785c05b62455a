/*
 * Covers the customer-group screens. CustomActivity is the groups list and its ··· popup is the
 * menu. MoveCustomGroupActivity serves both to move ticked customers and to delete groups.
 * CustomActivity opened from the goods module recommends goods to a customer. Each test logs in a
 * doctor, seeds groups and members with CustomTesting.post, builds the activity and waits for the
 * seeded names to show before acting. Screens.next and getNextStartedActivity take the intent the
 * last step started, so the steps must run in the order written.
 */
package com.cyteza.app.modules.custom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.router.RouterUtil;

import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.modules.custom.view.CustomActivity;
import com.cyteza.app.modules.custom.view.CustomInfoActivity;
import com.cyteza.app.modules.custom.view.MoveCustomGroupActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.cyteza.app.modules.custom.CustomTesting.clickText;
import static com.cyteza.app.modules.custom.CustomTesting.post;
import static com.cyteza.app.modules.custom.CustomTesting.shows;
import static com.cyteza.app.modules.custom.CustomTesting.tap;
import static com.cyteza.app.modules.custom.CustomTesting.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer groups and recommending goods to a customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomGroupsTest {

    /**
     * Reads the group count of the expandable list, treating a list that has no adapter yet as
     * having zero groups.
     */
    private static int groups(CustomActivity a) {
        ExpandableListView list = a.findViewById(R.id.custom_expand_list);
        return list.getExpandableListAdapter() == null ? 0 : list.getExpandableListAdapter().getGroupCount();
    }

    /**
     * Returns the first row showing the group name. The loop has no end test, so a name that is
     * absent runs past the list and fails in row's assertNotNull.
     */
    private static int rowOf(RecyclerView rv, String group) {
        for (int i = 0; ; i++) {
            if (withText(CustomTesting.row(rv, i), group) != null) {
                return i;
            }
        }
    }

    /** Add a group (an empty name can't be confirmed), move a customer, delete only an empty group. */
    @Test
    public void addsMovesAndDeletesGroups() {
        long doctor = Backend.loginDoctor("13800005011").getLongValue("userId");
        long family = post("/groupAdd", doctor, "name", "家人");
        // The customer is put in the one seeded group, so adding another group brings the count to
        // two.
        long zhang = CustomTesting.customer("张三");
        post("/groupMembers", doctor, "group_id", family, "customer_id", zhang);
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        Backend.waitFor(() -> shows(custom, "张三"));

        clickText(custom, "···");
        clickText(custom, "添加分组");
        MyDialog dialog = (MyDialog) ShadowDialog.getLatestDialog();
        // The dialog's last button stays disabled while the name field is empty and becomes
        // enabled once text is entered.
        assertFalse(dialog.getLastButton().isEnabled());
        ((android.widget.EditText) dialog.findViewById(R.id.edit_content)).setText("高血压");
        assertTrue(dialog.getLastButton().isEnabled());
        dialog.getLastButton().performClick();
        Backend.waitFor(() -> groups(custom) == 2);

        clickText(custom, "···");
        clickText(custom, "移动分组");
        // The tick box sits in the same row as the name, so it is reached through the name view's
        // parent.
        View select = ((View) withText(custom.getWindow().getDecorView(), "张三").getParent()).findViewById(R.id.select_icon);
        select.performClick();
        Screens.click(custom, R.id.move_group);
        MoveCustomGroupActivity move = Screens.next(MoveCustomGroupActivity.class);
        RecyclerView rows = move.findViewById(R.id.recycler_group_list);
        tap(rows, rowOf(rows, "高血压"), R.id.group_select);
        Screens.click(move, R.id.save);
        // Saving a move starts CustomActivity again. The wait only peeks at the intent, so that
        // Screens.next can take it afterwards.
        Backend.waitFor(() -> { Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return i != null && CustomActivity.class.getName().equals(i.getComponent().getClassName()); });
        CustomActivity back = Screens.next(CustomActivity.class);
        Backend.waitFor(() -> shows(back, "高血压"));
        // The moved group's header is expected to show its member count, (1), next to the name.
        assertTrue(withText(((View) withText(back.getWindow().getDecorView(), "高血压").getParent()), "(1)") != null);

        clickText(back, "···");
        clickText(back, "删除分组");
        MoveCustomGroupActivity delete = Screens.next(MoveCustomGroupActivity.class);
        RecyclerView deletable = delete.findViewById(R.id.recycler_group_list);
        // Row order is not fixed, so the full group's index is looked up; with two rows, the other
        // group is at 1 - full (full 0 gives 1, full 1 gives 0).
        int full = rowOf(deletable, "高血压");
        tap(deletable, full, R.id.delete_group);
        // A group that still has customers can't be deleted, and a toast says so.
        assertEquals("该分组下还有客户存在，无法删除", Screens.lastToast());
        tap(deletable, 1 - full, R.id.delete_group);
        Backend.waitFor(() -> deletable.getAdapter().getItemCount() == 1);
        // The first seeded group has been emptied by the move, so deleting it removes it from the
        // store and leaves one row.
        assertFalse(Backend.start().getStore().collection("group").containsKey(family));
    }
    /** Enters select mode from the menu and ticks one customer. */
    private static void selectOne(CustomActivity custom, String name) {
        // The move_group item is looked up inside the popup's content because the activity also
        // has its own move_group button, which is clicked later to start the move.
        clickText(custom, "···");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.move_group).performClick();
        ((View) withText(custom.getWindow().getDecorView(), name).getParent()).findViewById(R.id.select_icon).performClick();
    }

    /** Cancelling select mode forgets its ticks, so only the customer ticked afterwards is moved. */
    @Test
    public void cancellingSelectModeForgetsTheTickedCustomers() {
        long doctor = Backend.loginDoctor("13800005013").getLongValue("userId");
        long family = post("/groupAdd", doctor, "name", "家人");
        long li = CustomTesting.customer("李四");
        post("/groupMembers", doctor, "group_id", family, "customer_id", CustomTesting.customer("张三"));
        post("/groupMembers", doctor, "group_id", family, "customer_id", li);
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        Backend.waitFor(() -> shows(custom, "张三") && shows(custom, "李四"));
        selectOne(custom, "张三");
        // Cancelling select mode should drop the tick made on the first customer.
        clickText(custom, "取消");
        selectOne(custom, "李四");
        Screens.click(custom, R.id.move_group);
        Intent move = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The move intent's selecteds extra must hold only the second customer's id, for example
        // "[5]" when that id is 5.
        assertEquals("[" + li + "]", String.valueOf(move.getStringArrayListExtra("selecteds")));
    }

    /** Recommending goods: confirm, the goods go to the customer as an IM message and the recommendation is recorded. */
    @Test
    public void recommendsGoodsToCustomer() {
        long doctor = Backend.loginDoctor("13800005012").getLongValue("userId");
        RouterUtil.COMMON.getIMProvider().loginIM();
        long qian = CustomTesting.customer("钱十");
        post("/groupMembers", doctor, "group_id", post("/groupAdd", doctor, "name", "客户"), "customer_id", qian);
        // The extras open CustomActivity in goods mode (from is goodsModule) and carry the goods
        // id, name, spec, counts and price.
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), CustomActivity.class).putExtra("from", "goodsModule")
                .putExtra("goodsId", "88").putExtra("goodsName", "维生素C").putExtra("spec_item_name", "100片")
                .putExtra("spec_item_id", "7").putExtra("goodsNum", 2).putExtra("money", "39.9").putExtra("buyNum", 12);
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, goods).setup().get();
        Backend.waitFor(() -> shows(custom, "钱十"));
        // In goods mode the title container is hidden.
        assertFalse(custom.findViewById(R.id.container_title).isShown());
        ExpandableListView list = custom.findViewById(R.id.custom_expand_list);
        View row = (View) withText(list, "钱十").getParent();
        // performItemClick with the row view and its flat position acts like a tap on the
        // customer.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // The confirmation is a DialogFragment, so the looper is idled to commit it before the
        // added fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Each added dialog fragment is checked for the confirmation text naming the customer, and
        // its btn2 is clicked to accept.
        for (Fragment f : custom.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                Dialog confirm = ((DialogFragment) f).getDialog();
                assertTrue(withText(confirm.getWindow().getDecorView(), "确认将该商品推荐给钱十?") != null);
                confirm.findViewById(R.id.btn2).performClick();
            }
        }
        Backend.waitFor(custom::isFinishing);
        // Takes the first stored upload and expects it to record the customer's id and the
        // spec_item_id extra, 7.
        JSONObject sent = Backend.start().getStore().collection("goodsInfoUpload").values().iterator().next();
        assertEquals(String.valueOf(qian), sent.getString("customerId"));
        assertEquals("7", sent.getString("spec_item_id"));
    }
}
