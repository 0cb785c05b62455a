package com.cyteza.app.modules.custom;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import static com.cyteza.app.modules.custom.CustomTesting.clickText;
import static com.cyteza.app.modules.custom.CustomTesting.post;
import static com.cyteza.app.modules.custom.CustomTesting.shows;
import static com.cyteza.app.modules.custom.CustomTesting.tap;
import static com.cyteza.app.modules.custom.CustomTesting.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1: customer groups: add (an empty name can't be confirmed), move a customer, delete only an empty group. */
@RunWith(RobolectricTestRunner.class)
public class CustomGroupsTest {

    private static int groups(CustomActivity a) {
        ExpandableListView list = a.findViewById(R.id.custom_expand_list);
        return list.getExpandableListAdapter() == null ? 0 : list.getExpandableListAdapter().getGroupCount();
    }

    private static int rowOf(RecyclerView rv, String group) {
        for (int i = 0; ; i++) {
            if (withText(CustomTesting.row(rv, i), group) != null) {
                return i;
            }
        }
    }

    @Test
    public void addsMovesAndDeletesGroups() {
        long doctor = Backend.loginDoctor("13800005011").getLongValue("userId");
        long family = post("/groupAdd", doctor, "name", "家人");
        long zhang = CustomTesting.customer("张三");
        post("/groupMembers", doctor, "group_id", family, "customer_id", zhang);
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        Backend.waitFor(() -> shows(custom, "张三"));

        clickText(custom, "···");
        clickText(custom, "添加分组");
        MyDialog dialog = (MyDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getLastButton().isEnabled());
        ((android.widget.EditText) dialog.findViewById(R.id.edit_content)).setText("高血压");
        assertTrue(dialog.getLastButton().isEnabled());
        dialog.getLastButton().performClick();
        Backend.waitFor(() -> groups(custom) == 2);

        clickText(custom, "···");
        clickText(custom, "移动分组");
        View select = ((View) withText(custom.getWindow().getDecorView(), "张三").getParent()).findViewById(R.id.select_icon);
        select.performClick();
        Screens.click(custom, R.id.move_group);
        MoveCustomGroupActivity move = Screens.next(MoveCustomGroupActivity.class);
        RecyclerView rows = move.findViewById(R.id.recycler_group_list);
        tap(rows, rowOf(rows, "高血压"), R.id.group_select);
        Screens.click(move, R.id.save);
        Screens.next(CustomActivity.class);
        CustomActivity back = Screens.next(CustomActivity.class);
        Backend.waitFor(() -> shows(back, "高血压"));
        assertTrue(withText(((View) withText(back.getWindow().getDecorView(), "高血压").getParent()), "(1)") != null);

        clickText(back, "···");
        clickText(back, "删除分组");
        MoveCustomGroupActivity delete = Screens.next(MoveCustomGroupActivity.class);
        RecyclerView deletable = delete.findViewById(R.id.recycler_group_list);
        int full = rowOf(deletable, "高血压");
        tap(deletable, full, R.id.delete_group);
        assertEquals("该分组下还有客户存在，无法删除", Screens.lastToast());
        tap(deletable, 1 - full, R.id.delete_group);
        Backend.waitFor(() -> deletable.getAdapter().getItemCount() == 1);
        assertEquals(1, Backend.start().getStore().collection("group").size());
    }
}
