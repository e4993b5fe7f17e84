package com.android.app.haidaishop.home;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.connection.ConnecterProhibitActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.connection.adapter.CustomerSortAdapter;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J32, J33, J37, J39: the customer tab lists the store's customers, the disabled ones have their
 * own screen, "add" opens the add page; a customer's logistics addresses are kept and deleted.
 */
@RunWith(RobolectricTestRunner.class)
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
        HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        HomeFixture.customer(s, "李四", "13800000002", "ENABLE");
        HomeFixture.customer(s, "王五", "13800000003", "DISABLE");

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        main.findViewById(R.id.bottom_tab4_r1).performClick();
        HomeFixture.until("customer count", () -> "客户(2)".equals(((TextView) main.findViewById(R.id.tv_title)).getText().toString()));
        CustomerListFragment list = HomeFixture.find(main.getSupportFragmentManager(), CustomerListFragment.class);
        HomeFixture.until("customer rows", () -> names(list.getView().findViewById(R.id.customer_list_view)).size() == 2);
        assertFalse(names(list.getView().findViewById(R.id.customer_list_view)).contains("王五"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.customer_prohibit).performClick();
        Intent prohibit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConnecterProhibitActivity disabled = HomeFixture.open(ConnecterProhibitActivity.class, prohibit);
        HomeFixture.until("disabled customers", () -> names(disabled.findViewById(R.id.connect_rv)).contains("王五"));
        assertEquals(1, names(disabled.findViewById(R.id.connect_rv)).size());
        HomeFixture.close(disabled);
    }

    @Test
    public void addOpensTheAddCustomerPageForTheStore() {
        TestSession s = TestSession.newUserWithStore(server);
        MainActivity main = HomeFixture.open(MainActivity.class, null);
        main.findViewById(R.id.bottom_tab4_r1).performClick();
        HomeFixture.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.findViewById(R.id.customer_add).performClick();

        HomeFixture.until("the add page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("/add_customer", add.getStringExtra("params_page"));
        assertEquals(true, add.getStringExtra("params_map").contains("depId=" + s.storeId));
    }

    @Test
    public void pageFiltersSortsAndCountsTheStoresCustomers() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        long li = HomeFixture.customer(s, "李四", "13900000002", "ENABLE");
        HomeFixture.customer(s, "王五", "13800000003", "DISABLE");
        HomeFixture.sale(s, li, 9000, 1000, 1, 0, 0);
        HomeFixture.sale(s, zhang, 3000, 0, 1, 4, 0);
        CustomerConnService service = RetrofitUtils.createService(CustomerConnService.class);

        StoreCustomerPageReq req = page(s, "ENABLE");
        req.param.orderBy = new StoreCustomerPageReq.Param.OrderBy();
        req.param.orderBy.field = "oweAmount";
        req.param.orderBy.by = "DESC";
        List<StoreCustomerListItemDo> byOwed = TestSession.call(service.customerPage(req));
        assertEquals("李四", byOwed.get(0).customerName);
        assertEquals(8000L, byOwed.get(0).ownAmount.longValue());
        assertEquals(4, byOwed.get(1).oweNum.intValue());
        assertEquals("Z", byOwed.get(1).getIndex());

        req = page(s, null);
        req.param.customerNamePhone = "1380";
        assertEquals(2, TestSession.call(service.customerPage(req)).size());
        assertEquals(1, TestSession.call(service.customerPageCount(page(s, "DISABLE").param)).intValue());

        StoreCustomerCreateReq again = new StoreCustomerCreateReq();
        again.deptId = s.storeId;
        again.customerName = "张三";
        HttpResult<Long> refused = service.customerCreate(again).blockingFirst();
        assertEquals("客户名称已存在", refused.getErrorMsg());
    }

    @Test
    public void addressesAreKeptWithIdsAndDeleted() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        CustomerConnService service = RetrofitUtils.createService(CustomerConnService.class);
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
        TestSession.call(service.customerUpdate(update));

        List<ConnectAddressDo> kept = TestSession.call(service.customer(zhang)).addresses;
        assertEquals(2, kept.size());
        assertEquals("张三", TestSession.call(service.customer(zhang)).customerName);
        TestSession.call(service.deleteCustomerAddress(kept.get(0).id));
        List<ConnectAddressDo> left = TestSession.call(service.customer(zhang)).addresses;
        assertEquals(1, left.size());
        assertEquals("解放路2号", left.get(0).address);
    }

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

    /** Customer names in a list of CustomerSortAdapter (header rows left out). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getAdapter() instanceof CustomerSortAdapter) {
            for (MultiItemEntity item : ((CustomerSortAdapter) list.getAdapter()).getData()) {
                if (item instanceof StoreCustomerListItemDo) names.add(((StoreCustomerListItemDo) item).customerName);
            }
        }
        return names;
    }
}
