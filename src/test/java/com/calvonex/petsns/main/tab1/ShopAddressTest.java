/*
 * Drives the shop's delivery-address screens on Robolectric and checks both the toasts and the
 * rows saved in the backend's addresses table. Each test opens the points shop for its own phone
 * number through PointsShopTest. It reaches the address list from the shop's mine page. The list
 * helper is called again after every change, so each check reads a newly loaded list. The
 * addresses helper reads the table directly to confirm what the screens report.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.ShopAddressActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.details.ShopAddressDetailsActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.location.AddressLocationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Delivery addresses: add (area from the picker or the map), default, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {
    /**
     * Calls Screens.backend before each test, so the Store reads and writes below go to the
     * backend that call sets up.
     */
    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Matches rows by user_id against the id of the user with this phone. The test treats get(0)
     * as the first address added, so it relies on where returning rows in insertion order.
     */
    private static List<JsonObject> addresses(String phone) {
        String userId = Store.str(Screens.user(phone), "id");
        return Store.get().where("addresses", a -> userId.equals(Store.str(a, "user_id")));
    }

    /** The address list from the shop's mine page, loaded afresh. */
    private static Activity list(Activity shop) throws Exception {
        // Page 2 of the shop pager is the mine page, which holds the address entry.
        Screens.tap(PointsShopTest.page(shop, 2).findViewById(R.id.ll_address));
        Activity list = Screens.follow(shop, 1000);
        // The class check catches a tap that opened some other screen instead of the list.
        assertEquals(ShopAddressActivity.class, list.getClass());
        return list;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so position
     * must be on screen; the lists here hold at most two rows.
     */
    private static View row(Activity list, int position, int id) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void addressesAreAddedMadeDefaultEditedAndDeleted() throws Exception {
        Activity shop = PointsShopTest.openShop("13930000051", "0");
        Activity list = list(shop);
        // A new user has no addresses, so the empty text shows and the add button is
        // tv_add_address2; once rows exist the test uses tv_add_address.
        assertTrue(Screens.texts(list).contains("还没有收货地址"));

        Screens.tap(list, R.id.tv_add_address2);
        Activity details = Screens.follow(list, 500);
        assertEquals(ShopAddressDetailsActivity.class, details.getClass());
        // Submitting early checks the order of the checks: name first, then area, each stopping
        // the submit with its own toast.
        Screens.tap(details, R.id.tv_submit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(details, R.id.et_name, "李四");
        Screens.type(details, R.id.et_phone, "13930000888");
        Screens.tap(details, R.id.tv_submit);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // The area picker is a dialog; confirming it without scrolling keeps its first choice,
        // which the assertion pins only to the Beijing prefix.
        Screens.tap(details, R.id.tv_area);
        Screens.tapText(Screens.dialog().getWindow().getDecorView(), "确定");
        String area = ((TextView) details.findViewById(R.id.tv_area)).getText().toString();
        assertTrue(area, area.startsWith("北京市-"));
        Screens.type(details, R.id.et_address, "长安街1号");
        Screens.tap(details, R.id.tv_submit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The first address a user adds is stored as default even though ll_default was never
        // tapped.
        assertEquals("1", Store.str(addresses("13930000051").get(0), "is_default"));

        list = list(shop);
        Screens.tap(list, R.id.tv_add_address);
        details = Screens.follow(list, 500);
        Screens.type(details, R.id.et_name, "王五");
        Screens.type(details, R.id.et_phone, "13930000777");
        // Fine location is granted before ll_location is tapped so the map can locate; the second
        // test covers the refused case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.tap(details, R.id.ll_location);
        Activity map = Screens.follow(details, 1500);
        assertEquals(AddressLocationActivity.class, map.getClass());
        assertTrue(Screens.texts(map).contains("王府井大街"));
        // Searching from the map opens a place search; the 800 ms run lets results load before the
        // first row is tapped.
        Screens.tap(map, R.id.ll_search);
        Activity search = Screens.follow(map, 500);
        Screens.type(search, R.id.et_search, "写字楼");
        Screens.run(800);
        RecyclerView places = search.findViewById(R.id.mRecyclerView);
        assertTrue(Screens.texts(search).contains("东方广场写字楼"));
        Screens.tap(places.findViewHolderForAdapterPosition(0).itemView);
        // Results come back in two steps, search to map then map to details, and details fills
        // both the address text and the area from the chosen place.
        Screens.returnResult(map, search);
        Screens.returnResult(details, map);
        assertEquals("东方广场写字楼", ((TextView) details.findViewById(R.id.et_address)).getText().toString());
        assertEquals("北京市-北京市-东城区", ((TextView) details.findViewById(R.id.tv_area)).getText().toString());
        // Ticking ll_default on the second address moves the flag, so rows in add order read "0"
        // then "1".
        Screens.tap(details, R.id.ll_default);
        Screens.tap(details, R.id.tv_submit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = addresses("13930000051");
        assertEquals(2, rows.size());
        assertEquals("0", Store.str(rows.get(0), "is_default"));
        assertEquals("1", Store.str(rows.get(1), "is_default"));

        list = list(shop);
        List<String> texts = Screens.texts(list);
        // The default address is listed first. The second address's name must come before the
        // first's; the >= 0 test stops a missing name, whose indexOf is -1, from passing.
        assertTrue(texts.toString(), texts.indexOf("王五") >= 0 && texts.indexOf("王五") < texts.indexOf("李四"));
        // Position 1 now holds the first address added; making it default moves the flag back, as
        // get(0) shows.
        Screens.tap(row(list, 1, R.id.ll_default));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Store.str(addresses("13930000051").get(0), "is_default"));

        // Editing reopens the details screen filled from the row. A seven-digit phone is refused
        // before a full one is saved to that same row.
        Screens.tap(row(list, 1, R.id.iv_edit));
        details = Screens.follow(list, 1000);
        assertEquals("李四", ((TextView) details.findViewById(R.id.et_name)).getText().toString());
        Screens.type(details, R.id.et_phone, "1393000");
        Screens.tap(details, R.id.tv_submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        Screens.type(details, R.id.et_phone, "13930000666");
        Screens.tap(details, R.id.tv_submit);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13930000666", Store.str(addresses("13930000051").get(0), "phone"));

        list = list(shop);
        // On a fresh list the first address is default and listed first, so position 1 is the
        // second; deleting it after the confirm dialog leaves only the first.
        Screens.tap(row(list, 1, R.id.tv_del));
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        rows = addresses("13930000051");
        assertEquals(1, rows.size());
        assertEquals("李四", Store.str(rows.get(0), "name"));
    }

    @Test
    public void theMapStaysWhenLocatingIsRefusedAndItsButtonTapped() throws Exception {
        Activity list = list(PointsShopTest.openShop("13930000052", "0"));
        Screens.tap(list, R.id.tv_add_address2);
        Activity details = Screens.follow(list, 500);
        Screens.tap(details, R.id.ll_location);
        Activity map = Screens.follow(details, 1500);
        assertEquals(AddressLocationActivity.class, map.getClass());
        // The map's own permission request is answered as denied by calling
        // onRequestPermissionsResult directly; nothing was granted in this test.
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Screens.run(500);
        assertEquals("您未同意App获取定位权限，无法定位", ShadowToast.getTextOfLatestToast());
        // Tapping the locate button after the refusal must not finish the map screen.
        Screens.tap(map, R.id.iv_location);
        assertFalse(map.isFinishing());
    }
}
