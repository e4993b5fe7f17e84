/*
 * Covers MainActivity's customer tab, the disabled-customer screen, the add-customer page, the
 * customer-page service and the logistics-address dialog, all against one StubServer started for
 * the class. Each test seeds its own user and customers through HomeFixture. It then either drives
 * screens and polls with HomeFixture.until, or calls CustomerConnService directly and checks its
 * replies. Row views are read as the lists laid them out: through Finger.rows for RecyclerViews
 * and through row for ListViews. Stored addresses are read through addresses, and page builds the
 * request that the service test shares.
 */
package com.android.app.haidaishop.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog;
import com.android.app.haidaishop.bus.home.connection.ConnecterProhibitActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.connection.dialog.AdressSelDialog;
import com.android.app.haidaishop.bus.home.connection.dialog.NewAddressDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer tab lists the store's customers, the disabled ones have their
 * own screen, "add" opens the add page; the logistics-address dialog edits, deletes and picks a
 * customer's addresses.
 */
@RunWith(AppTestRunner.class)
public class CustomersTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        HomeFixture.closeAll();
    }

    @Test
    public void customerTabListsEnabledCustomersAndDisabledOnesApart() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        HomeFixture.customer(s, "李四", "13800000002", "ENABLE");
        HomeFixture.customer(s, "王五", "13800000003", "DISABLE");
        HomeFixture.sale(s, zhang, HomeFixture.goods(s, "A01", "外套"), 1, 15000, true, 0);   // owes ¥150.00

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.tap(main.findViewById(R.id.bottom_tab4_r1));
        // The title counts only the enabled customers, 2 of the 3 made.
        HomeFixture.until("customer count", () -> "客户(2)".equals(((TextView) main.findViewById(R.id.tv_title)).getText().toString()));
        CustomerListFragment list = HomeFixture.find(main.getSupportFragmentManager(), CustomerListFragment.class);
        HomeFixture.until("customer rows", () -> names(list.getView().findViewById(R.id.customer_list_view)).size() == 2);
        // 王五 is disabled and is kept off the tab.
        assertFalse(names(list.getView().findViewById(R.id.customer_list_view)).contains("王五"));
        // The 15000 cents owed show in the row as 150, without decimals.
        HomeFixture.until("the owed amount in 张三's row", () -> "150".equals(owed(list.getView().findViewById(R.id.customer_list_view), "张三")));

        // Cleared so that the next started activity is the one this tap opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeFixture.tap(main.findViewById(R.id.customer_prohibit));
        Intent prohibit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConnecterProhibitActivity disabled = HomeFixture.open(ConnecterProhibitActivity.class, prohibit);
        HomeFixture.until("disabled customers", () -> names(disabled.findViewById(R.id.connect_rv)).contains("王五"));
        // Only 王五 is disabled, so the screen has exactly one row.
        assertEquals(1, names(disabled.findViewById(R.id.connect_rv)).size());
        HomeFixture.close(disabled);
    }

    @Test
    public void addOpensTheAddCustomerPageForTheStore() {
        TestSession s = TestSession.newUserWithStore(server);
        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.tap(main.findViewById(R.id.bottom_tab4_r1));
        // HomeFixture.settle runs before the clear, so anything queued by opening the tab is
        // dropped and only the add page is read.
        HomeFixture.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        HomeFixture.tap(main.findViewById(R.id.customer_add));

        // Polled with peek, which leaves the intent in the queue for the get below.
        HomeFixture.until("the add page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("/add_customer", add.getStringExtra("params_page"));
        // The store is passed as depId inside the params_map string.
        assertEquals(true, add.getStringExtra("params_map").contains("depId=" + s.storeId));
    }

    @Test
    public void pageFiltersSortsAndCountsTheStoresCustomers() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        long li = HomeFixture.customer(s, "李四", "13900000002", "ENABLE");
        HomeFixture.customer(s, "王五", "13800000003", "DISABLE");
        long shirt = HomeFixture.goods(s, "A01", "衬衫");
        // 李四 bought one piece at 9000 and paid 1000 against it, which leaves 8000 owed, the most
        // of any enabled customer.
        HomeFixture.remit(s, li, "PAYMENT", 1000, HomeFixture.sale(s, li, shirt, 1, 9000, true, 0), 1000);
        // 张三 takes 4 pieces at 750, which the reply gives as oweNum 4.
        HomeFixture.sale(s, zhang, shirt, 4, 750, false, 0);
        CustomerConnService service = RetrofitUtils.createService(CustomerConnService.class);

        StoreCustomerPageReq req = page(s, "ENABLE");
        req.param.orderBy = new StoreCustomerPageReq.Param.OrderBy();
        req.param.orderBy.field = "oweAmount";
        req.param.orderBy.by = "DESC";
        // Sorted by owed amount, largest first, so 李四's 8000 comes ahead of 张三.
        List<StoreCustomerListItemDo> byOwed = TestSession.call(service.customerPage(req));
        assertEquals("李四", byOwed.get(0).customerName);
        assertEquals(8000L, byOwed.get(0).ownAmount.longValue());
        assertEquals(4, byOwed.get(1).oweNum.intValue());
        // The index letter of 张三.
        assertEquals("Z", byOwed.get(1).getIndex());

        // A null status does not filter, so the disabled 王五 is searched too: 1380 matches 张三 and
        // 王五 but not 李四's 1390 number.
        req = page(s, null);
        req.param.customerNamePhone = "1380";
        assertEquals(2, TestSession.call(service.customerPage(req)).size());
        // Only 王五 is disabled.
        assertEquals(1, TestSession.call(service.customerPageCount(page(s, "DISABLE").param)).intValue());

        StoreCustomerCreateReq again = new StoreCustomerCreateReq();
        again.deptId = s.storeId;
        again.customerName = "张三";
        // blockingFirst keeps the failed HttpResult, so its error text can be checked.
        HttpResult<Long> refused = service.customerCreate(again).blockingFirst();
        // A second customer named 张三 in the same store is refused.
        assertEquals("客户名称已存在", refused.getErrorMsg());
    }

    @Test
    public void logisticsAddressesAreEditedDeletedAndPicked() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        StoreCustomerCreateReq update = new StoreCustomerCreateReq();
        update.id = zhang;
        update.addresses = new ArrayList<>();
        for (String street : new String[]{"人民路1号", "解放路2号"}) {
            ConnectAddressDo address = new ConnectAddressDo();
            address.province = "浙江省";
            address.city = "杭州市";
            address.district = "西湖区";
            address.address = street;
            address.isDefault = "NORMAL";
            update.addresses.add(address);
        }
        // Both addresses are stored in list order, so the first one's id is the one edited and
        // then picked below.
        TestSession.call(RetrofitUtils.createService(CustomerConnService.class).customerUpdate(update));
        long firstId = addresses(zhang).get(0).getAsJsonObject().get("id").getAsLong();

        // the cart and the delivery page show it so for the order's customer
        FragmentActivity host = HomeFixture.open(FragmentActivity.class, null);
        LogisticsAddressDialog dialog = LogisticsAddressDialog.newInstance(zhang);
        ConnectAddressDo[] picked = new ConnectAddressDo[1];
        // The pick is caught in a one-element array because the lambda may only capture
        // effectively final locals.
        dialog.setOnAddressSelectListener(address -> picked[0] = address);
        dialog.show(host.getSupportFragmentManager());
        HomeFixture.until("the address dialog", () -> dialog.getView() != null);
        ListView rows = dialog.getView().findViewById(R.id.adress_ls);
        // Two addresses show as three rows, with row i+1 holding address i, as the edits of rows 1
        // and 2 below show.
        HomeFixture.until("the addresses", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);

        HomeFixture.tap(row(rows, 1).findViewById(R.id.address_edit));
        HomeFixture.until("the edit dialog", () -> HomeFixture.find(host.getSupportFragmentManager(), NewAddressDialog.class) != null);
        NewAddressDialog edit = HomeFixture.find(host.getSupportFragmentManager(), NewAddressDialog.class);
        ((EditText) edit.getView().findViewById(R.id.edit_details)).setText("人民路9号");
        // the region is picked again from the province, city and district wheels (their first entries)
        HomeFixture.tap(edit.getView().findViewById(R.id.area_sel));
        HomeFixture.until("the region picker", () -> HomeFixture.find(host.getSupportFragmentManager(), AdressSelDialog.class) != null);
        HomeFixture.tap(HomeFixture.find(host.getSupportFragmentManager(), AdressSelDialog.class).getView().findViewById(R.id.affirm));
        HomeFixture.tap(edit.getView().findViewById(R.id.affirm));
        // Waits both for the stored street and for the edit dialog to close, so the record is not
        // read while it still holds the old street.
        HomeFixture.until("the edited address", () -> "人民路9号".equals(street(addresses(zhang).get(0))) && !edit.isAdded());
        JsonObject edited = addresses(zhang).get(0).getAsJsonObject();
        assertEquals("110000 110100 110101", edited.get("provinceCode").getAsString() + " " + edited.get("cityCode").getAsString() + " " + edited.get("districtCode").getAsString());
        // The edit keeps the address's id and the address count, so it updates the address in
        // place instead of adding one.
        assertEquals(firstId, addresses(zhang).get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(2, addresses(zhang).size());
        // The list reloads after the edit and still has three rows.
        HomeFixture.until("the list again", () -> rows.getAdapter().getCount() == 3 && text(rows, 1).contains("人民路9号"));

        HomeFixture.tap(row(rows, 2).findViewById(R.id.address_edit));
        HomeFixture.until("the edit dialog", () -> HomeFixture.find(host.getSupportFragmentManager(), NewAddressDialog.class) != null);
        NewAddressDialog delete = HomeFixture.find(host.getSupportFragmentManager(), NewAddressDialog.class);
        // Delete asks first; the ClearDialog sits in the edit dialog's child fragment manager, not
        // the host's.
        HomeFixture.tap(delete.getView().findViewById(R.id.delete));
        HomeFixture.until("the confirmation", () -> HomeFixture.find(delete.getChildFragmentManager(), ClearDialog.class) != null);
        HomeFixture.tap(HomeFixture.find(delete.getChildFragmentManager(), ClearDialog.class).getView().findViewById(R.id.submit));
        HomeFixture.until("the address deleted", () -> addresses(zhang).size() == 1);
        // One address is left, so the list has two rows.
        HomeFixture.until("the list without it", () -> rows.getAdapter().getCount() == 2);

        // Row 1 now shows the only address left, the first one, so the listener gets firstId and
        // the dialog closes.
        HomeFixture.tap(row(rows, 1).findViewById(R.id.item_layout));
        assertEquals(firstId, picked[0].id.longValue());
        HomeFixture.until("the dialog closed", () -> !dialog.isAdded());
    }

    /**
     * One page of 15 holds the few customers a test makes. A null status leaves status out of the
     * filter, as the phone search shows.
     */
    private static StoreCustomerPageReq page(TestSession s, String status) {
        StoreCustomerPageReq req = new StoreCustomerPageReq();
        req.pageNo = 1;
        req.pageSize = 15;
        req.param = new StoreCustomerPageReq.Param();
        req.param.deptId = s.storeId;
        req.param.selectType = "BASIC_STATIC";
        req.param.status = status;
        return req;
    }

    /** The customer's addresses as the stand-in keeps them. */
    private static JsonArray addresses(long customerId) {
        JsonObject customer = server.store().get(Store.CUSTOMERS, customerId);
        // A customer never given addresses has no such field; the empty array makes size() return
        // 0.
        return customer.has("addresses") ? customer.getAsJsonArray("addresses") : new JsonArray();
    }

    private static String street(JsonElement address) {
        return address.getAsJsonObject().get("address").getAsString();
    }

    /** Row i of an address list as the list laid it out on the window (its clicks are set by its adapter). */
    private static View row(ListView list, int i) {
        // setSelection scrolls a row outside the shown range into view, and idling the main looper
        // lets the list lay it out before it is read.
        if (i < list.getFirstVisiblePosition() || i > list.getLastVisiblePosition()) list.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are numbered from the first visible position, not from the start of the
        // adapter.
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    private static String text(ListView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.address_detail)).getText().toString();
    }

    /** The owed amount the customer's row shows on the window; null before the customer is listed. */
    private static String owed(RecyclerView list, String name) {
        for (View row : Finger.rows(list)) {
            TextView n = row.findViewById(R.id.name);
            // Rows without a name view, such as headers, are skipped.
            if (n != null && name.equals(n.getText().toString())) return ((TextView) row.findViewById(R.id.owe)).getText().toString();
        }
        return null;
    }

    /** Customer names in the rows the list shows (header rows left out). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : Finger.rows(list)) {
            TextView n = row.findViewById(R.id.name);
            if (n != null) names.add(n.getText().toString());
        }
        return names;
    }
}
