/*
 * Drives the delivery-address screens against the test server: each test signs in, reaches the
 * list or the add screen, works the real views and the area picker dialog, then checks what the
 * list shows and the request the server recorded. The add, pickArea and titleBar helpers carry the
 * shared steps. add waits for the list to show the new street, so later steps can rely on that row
 * being there. In picker mode (whereFrom 1012), a row's 选择 posts the Address on RxBus and closes
 * the list.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.ui.adapter.AddressItemAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AreaSelectFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.UpdateAddressActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Account;
import standin.backend.Call;

/** Delivery addresses, reached from My → settings, and the picker mode other flows use. */
public class AddressTest extends AppRun {

    /**
     * Signs in 13800000015 with userFrom 0 and walks home → My tab → settings icon → address row,
     * the same path a user takes, rather than opening the list directly.
     */
    private AddressManagerActivity addressList() {
        signIn("13800000015", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.iv_setting);
        click(next(SafeCenterActivity.class), R.id.tvAddress);
        return next(AddressManagerActivity.class);
    }

    @Test
    public void addsAnAddressWithTheAreaPickerAndSeesItInTheList() {
        AddressManagerActivity list = addressList();
        // The area field joins province, city and area with "|", and the list prints the street
        // straight after the area, which gives the string checked next.
        add(list, "张三", "广东省", "深圳市", "南山区", "科技园路1号", true);
        assertTrue(text(list).contains("广东省|深圳市|南山区科技园路1号"));
        // lastCall matches method and path exactly and returns the newest match, so this is the
        // add just made. areaCodes holds the three picked levels joined by "|" in name order, and
        // isDefault is "1" because the box was ticked.
        Call sent = server.lastCall("POST /user/v1/profile/addresses");
        assertEquals("440000|440300|440305", sent.param("areaCodes"));
        assertEquals("1", sent.param("isDefault"));
    }

    @Test
    public void editingMovesTheDefaultAndDeletingRemovesTheAddress() {
        AddressManagerActivity list = addressList();
        add(list, "张三", "北京市", "北京市", "海淀区", "中关村大街1号", true);
        // This one is added without default, so the list now has exactly one default row, the
        // first.
        add(list, "李四", "浙江省", "杭州市", "西湖区", "文三路2号", false);
        CustomRecyclerView rows = list.findViewById(R.id.recyclerView);
        // Child 1 is the second row, the 李四 address, as the detail-field assertion below confirms.
        click(rows.getRecycler().getChildAt(1).findViewById(R.id.btn_edit));
        UpdateAddressActivity edit = next(UpdateAddressActivity.class);
        assertEquals("文三路2号", ((TextView) edit.findViewById(R.id.et_detail_address)).getText().toString());
        type(edit, R.id.et_detail_address, "文三路8号");
        click(edit, R.id.cbx_set_default);
        click(titleBar(edit, 3));
        waitUntil("the edited address", () -> text(list).contains("文三路8号"));
        // The id comes from adapter position 1, the row just edited, so the PUT here and the
        // DELETE later both end in that address's id.
        String path = "/user/v1/profile/addresses/" + ((Address) ((AddressItemAdapter) rows.getRecycler().getAdapter()).getData().get(1)).getId();
        assertEquals("330000|330100|330106", server.lastCall("PUT " + path).param("areaCodes"));
        // split with limit -1 keeps trailing empty pieces, so one 默认 anywhere, even at the very
        // end, gives 2 pieces, and two would give 3; ticking default on the second address must
        // have taken the mark from the first.
        assertEquals(2, text(list).split("默认", -1).length);

        click(rows.getRecycler().getChildAt(1).findViewById(R.id.btn_edit));
        click(next(UpdateAddressActivity.class), R.id.layout_del);
        clickOn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The wait needs both conditions, the edited address gone and the other still shown, so a
        // list that is empty or not yet refreshed does not pass.
        waitUntil("the list without it", () -> !text(list).contains("文三路8号") && text(list).contains("中关村大街1号"));
        assertNotNull(server.lastCall("DELETE " + path));
    }

    @Test
    public void addChecksEachFieldInTurn() {
        // Save is pressed after each field, and each toast names the first check still failing,
        // which fixes the order: name, phone, area, detail, then name length.
        click(titleBar(addressList(), 2));
        AddAddressActivity add = next(AddAddressActivity.class);
        click(titleBar(add, 3));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张");
        click(titleBar(add, 3));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        click(titleBar(add, 3));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        pickArea(add, "北京市", "北京市", "东城区");
        click(titleBar(add, 3));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // With every field filled, the one-character name still fails, so the length rule comes
        // after all the emptiness checks; no add request reaches the server.
        type(add, R.id.et_detail_address, "东长安街1号");
        click(titleBar(add, 3));
        assertEquals("收货人姓名至少两位", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("POST /user/v1/profile/addresses"));
    }

    @Test
    public void aSaveTheServerRefusesSaysWhyAndStopsTheProgress() {
        click(titleBar(addressList(), 2));
        AddAddressActivity add = next(AddAddressActivity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13912345678");
        pickArea(add, "北京市", "北京市", "东城区");
        type(add, R.id.et_detail_address, "东长安街1号");
        // login finds the same account and renew gives it a new tid and token, so the session the
        // app holds no longer matches any account and the save is refused.
        Account.login(server, "13800000015", 0); // the same phone signs in on another device
        click(titleBar(add, 3));
        waitUntil("the refusal", () -> "请先登录(401)".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be gone and the add screen still open, so the user can try
        // saving again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
    }

    @Test
    public void anotherProvinceDropsTheCityAndAreaPickedBefore() {
        click(titleBar(addressList(), 2));
        AddAddressActivity add = next(AddAddressActivity.class);
        click(add, R.id.et_area);
        View picker = dialog(add, AreaSelectFragment.class).getDialog().getWindow().getDecorView();
        clickOn(picker.findViewById(R.id.recycler_view1), "广东省");
        clickOn(picker.findViewById(R.id.recycler_view2), "深圳市");
        clickOn(picker.findViewById(R.id.recycler_view3), "南山区");
        // A second province is picked after a full pick, followed only by a city, so a leftover
        // area would show as a third part.
        clickOn(picker.findViewById(R.id.recycler_view1), "浙江省");
        clickOn(picker.findViewById(R.id.recycler_view2), "杭州市");
        click(picker.findViewById(R.id.tv_ok));
        // The empty text after the last "|" shows that 南山区 was cleared when the province changed.
        assertEquals("浙江省|杭州市|", ((TextView) add.findViewById(R.id.et_area)).getText().toString());
    }

    @Test
    public void pickerModeHandsTheChosenAddressBack() {
        signIn("13800000015", 0);
        // Opening the list directly with whereFrom 1012 puts it in picker mode, where rows offer
        // 选择.
        Intent intent = new Intent(app(), AddressManagerActivity.class).putExtra("whereFrom", 1012);
        AddressManagerActivity picker = open(AddressManagerActivity.class, intent);
        add(picker, "张三", "广东省", "广州市", "天河区", "天河路3号", false);
        List<Address> chosen = new ArrayList<>();
        // The subscription is made before the click that posts the address; chosen.get(0) throws
        // if nothing has arrived by the time the click returns.
        RxBus.getInstance().toObservable(Address.class).subscribe(chosen::add);
        clickOn(picker.findViewById(R.id.recyclerView), "选择");
        assertEquals("天河路3号", chosen.get(0).getStreet());
        assertTrue(picker.isFinishing());
    }

    /** Adds an address through the list's add screen and waits until the list shows it. */
    private void add(AddressManagerActivity list, String name, String province, String city, String area,
                     String street, boolean isDefault) {
        click(titleBar(list, 2));
        AddAddressActivity add = next(AddAddressActivity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, "13912345678");
        pickArea(add, province, city, area);
        assertEquals(province + "|" + city + "|" + area,
                ((TextView) add.findViewById(R.id.et_area)).getText().toString());
        type(add, R.id.et_detail_address, street);
        // A single click ticks the box, so this relies on it starting unchecked on a new address.
        if (isDefault) {
            click(add, R.id.cbx_set_default);
        }
        click(titleBar(add, 3));
        // Saving returns to the list, which reloads; waiting on the street keeps later steps from
        // reading a stale list, and by then the add screen must be finishing.
        waitUntil("the list to show the address", () -> text(list).contains(street));
        assertTrue(add.isFinishing());
    }

    /**
     * Opens the AreaSelectFragment dialog from the area field and picks one name in each of its
     * three columns, province first, since a new province clears the later columns. tv_ok writes
     * the choice back into the field.
     */
    private void pickArea(AddAddressActivity add, String province, String city, String area) {
        click(add, R.id.et_area);
        View picker = dialog(add, AreaSelectFragment.class).getDialog().getWindow().getDecorView();
        clickOn(picker.findViewById(R.id.recycler_view1), province);
        clickOn(picker.findViewById(R.id.recycler_view2), city);
        clickOn(picker.findViewById(R.id.recycler_view3), area);
        click(picker.findViewById(R.id.tv_ok));
    }

    /** The title bar's add button (2) or its right text, 保存 (3). */
    private static View titleBar(Activity a, int child) {
        return ((ViewGroup) a.findViewById(R.id.titleBar)).getChildAt(child);
    }
}
