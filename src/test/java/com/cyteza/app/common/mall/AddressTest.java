/*
 * Tests the mall's address list and form through the mall provider: an address is added with
 * validation and the area picker, then its name is edited, then it is deleted. After each save or
 * delete, the test waits for the success toast. It then idles 2500 ms with MallTesting.idleFor and
 * waits on the list activity's RecyclerView, which stays the same object throughout.
 */
package com.cyteza.app.common.mall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mall.module.setting.view.AddressListActivity;
import com.cyteza.app.common.mall.module.setting.view.AddressModifyActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cyteza.app.common.mall.MallTesting.count;
import static com.cyteza.app.common.mall.MallTesting.dialog;
import static com.cyteza.app.common.mall.MallTesting.idleFor;
import static com.cyteza.app.common.mall.MallTesting.row;
import static com.cyteza.app.common.mall.MallTesting.text;
import static com.cyteza.app.common.mall.MallTesting.withText;
import static org.junit.Assert.assertEquals;

/** An address is added (an empty name is refused) with the area picker, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Presses the title bar's "保存" and lets the success toast run out. */
    private static void save(Activity form) {
        // The button is found by its label anywhere in the window, not by a view id.
        withText(form.getWindow().getDecorView(), "保存").performClick();
    }

    @Test
    public void addressIsAddedWithTheAreaPickerEditedAndDeleted() {
        Backend.loginDoctor("13800008005");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.COMMON.getMallProvider().enterAddressList(me);
        AddressListActivity list = Screens.next(AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.address_recyclerview);

        Screens.click(list, R.id.add_address);
        AddressModifyActivity add = Screens.next(AddressModifyActivity.class);
        // A new address has no delete button; the button only appears on the edit form used at the
        // end.
        assertEquals(View.GONE, add.findViewById(R.id.delete_btn).getVisibility());
        // Every field is still empty at this point, so saving must stop at the name check.
        save(add);
        assertEquals("请输入收货人姓名", Screens.lastToast());

        Screens.type(add, R.id.name_edit, "张三");
        Screens.type(add, R.id.phone_edit, "13912345678");
        Screens.type(add, R.id.address_edit, "长安街1号");
        Screens.click(add, R.id.city_text);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepting the picker's preset choice writes the area into city_text as three parts
        // separated by spaces.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市 市辖区 东城区", text(add, R.id.city_text));
        save(add);
        Backend.waitFor(() -> "添加地址成功".equals(Screens.lastToast()));
        // Lets the delayed work after the toast run before the list is read.
        idleFor(2500);
        Backend.waitFor(() -> count(rows) == 1);
        assertEquals("北京市 市辖区 东城区", text(row(rows, 0), R.id.city_text));

        // The row's edit icon opens the form filled in with the saved address, as the name check
        // below confirms.
        row(rows, 0).findViewById(R.id.edit_image).performClick();
        AddressModifyActivity edit = Screens.next(AddressModifyActivity.class);
        assertEquals("张三", text(edit, R.id.name_edit));
        Screens.type(edit, R.id.name_edit, "李四");
        save(edit);
        Backend.waitFor(() -> "修改地址成功".equals(Screens.lastToast()));
        idleFor(2500);
        Backend.waitFor(() -> "李四".equals(text(row(rows, 0), R.id.name_text)));

        row(rows, 0).findViewById(R.id.edit_image).performClick();
        AddressModifyActivity delete = Screens.next(AddressModifyActivity.class);
        Screens.click(delete, R.id.delete_btn);
        // Deleting needs confirmation through btn2 in the confirm dialog.
        dialog(delete).findViewById(R.id.btn2).performClick();
        Backend.waitFor(() -> "删除地址成功".equals(Screens.lastToast()));
        idleFor(2500);
        // After the delete, the list must end up with no rows.
        Backend.waitFor(() -> count(rows) == 0);
    }
}
