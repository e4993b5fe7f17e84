/*
 * Checks pay methods against a stub server that is shared across the class. One test adds a method
 * through PayModeActivity's dialog, then checks that the stored record points at the company and
 * that the company listing counts one store using it. The other tests save 现金 through addCash with
 * the service. They then clear its store use, add it while the screen is paused, or disable it,
 * and check the store listing, the company listing and what the screens show after resuming.
 */
package com.android.app.haidaishop.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.PayModeActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeAddDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.PayModeCompanyActivity;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.service.req.UpdateCustomerDeptUseRemitMethodReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.android.app.haidaishop.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StaffEndpoints;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Payment methods added in a store belong to the company; which stores use one is set apart. */
@RunWith(AppTestRunner.class)
public class PayModeTest {

    /**
     * Static so that one server serves every test, between startServer and stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void addPayModeInStore_listedThereAndCountedByTheCompany() {
        TestSession s = TestSession.newUserWithStore(server);
        PayModeActivity page = Robolectric.buildActivity(PayModeActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.sel_list);

        StaffTestSupport.tap(page.findViewById(R.id.add));
        PayModeAddDialog add = JobRolesTest.fragment(page.getSupportFragmentManager(), PayModeAddDialog.class);
        RecyclerView rows = add.requireView().findViewById(R.id.rn_ls);
        // The first row is tapped before its name field is filled, and affirm then saves it.
        StaffTestSupport.tapRow(rows, 0);
        ((EditText) StaffTestSupport.row(rows, 0).findViewById(R.id.name)).setText("微信");
        StaffTestSupport.tap(add.requireView().findViewById(R.id.affirm));
        StaffTestSupport.idleUntil("pay mode listed", () -> list.getAdapter().getItemCount() > 0);
        StaffTestSupport.tapRow(list, 0);
        assertEquals("微信", ((TextView) StaffTestSupport.row(list, 0).findViewById(R.id.color_name)).getText().toString());

        JsonObject kept = server.store().first(StaffEndpoints.REMIT_METHODS, m -> "微信".equals(m.get("remitMethodName").getAsString()));
        // Although it was added in a store, the kept method's topDeptId is the company.
        assertEquals(s.companyId, kept.get("topDeptId").getAsLong());
        TransactionAmountService service = RetrofitUtils.createService(TransactionAmountService.class);
        // The company listing, called with true, holds the one method, used by one store.
        List<StoreRemitMethodDo> company = TestSession.call(service.selectByCustomerDeptId(s.companyId, true));
        assertEquals(1, company.size());
        assertEquals(1, company.get(0).useCustomerDeptNum.intValue());
    }

    @Test
    public void storeUse_aStoreNoLongerUsingAMethodDoesNotListIt() {
        TestSession s = TestSession.newUserWithStore(server);
        TransactionAmountService service = RetrofitUtils.createService(TransactionAmountService.class);
        addCash(s, service);
        // The store listing, called with false, supplies the id, and the method's use list holds
        // only this store.
        long id = TestSession.call(service.selectByCustomerDeptId(s.storeId, false)).get(0).id;
        assertEquals(Long.valueOf(s.storeId), TestSession.call(service.selectStoreRemitMethodUseByStoreRemitMethodId(id)).get(0));

        // An empty list of customerDeptIds removes every store from the method's use. After that
        // the store listing is empty and the company count drops to 0.
        UpdateCustomerDeptUseRemitMethodReq none = new UpdateCustomerDeptUseRemitMethodReq();
        none.storeRemitMethodId = id;
        none.customerDeptIds = new ArrayList<>();
        assertTrue(TestSession.call(service.batchSaveOrUpdateStoreRemitMethodUse(none)));
        assertTrue(TestSession.call(service.selectByCustomerDeptId(s.storeId, false)).isEmpty());
        assertEquals(0, TestSession.call(service.selectByCustomerDeptId(s.companyId, true)).get(0).useCustomerDeptNum.intValue());
    }

    @Test
    public void emptyStoreGetsAPayMode_backOnTheScreenItIsListedWithoutTheEmptyView() {
        TestSession s = TestSession.newUserWithStore(server);
        ActivityController<PayModeActivity> screen = Robolectric.buildActivity(PayModeActivity.class).setup();
        PayModeActivity page = screen.get();
        RecyclerView list = page.findViewById(R.id.sel_list);
        // A store with no method starts with its list hidden.
        StaffTestSupport.idleUntil("empty view", () -> list.getVisibility() == View.GONE);

        // A pay mode is added while the screen is in the background, then the user comes back to it.
        screen.pause();
        addCash(s, RetrofitUtils.createService(TransactionAmountService.class));
        screen.resume();

        StaffTestSupport.idleUntil("pay mode listed", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        // Once a method is listed, the empty view is hidden and the hint is shown.
        assertEquals(View.GONE, page.findViewById(R.id.empty_ll).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.hint).getVisibility());
    }

    @Test
    public void companyList_aMethodNoLongerEnabledLeavesIt() {
        TestSession s = TestSession.newUserWithStore(server);
        TransactionAmountService service = RetrofitUtils.createService(TransactionAmountService.class);
        addCash(s, service);
        ActivityController<PayModeCompanyActivity> page = Robolectric.buildActivity(PayModeCompanyActivity.class).setup();
        RecyclerView list = page.get().findViewById(R.id.sel_list);
        assertEquals("现金", ((TextView) StaffTestSupport.row(list, 0).findViewById(R.id.color_name)).getText().toString());

        List<StoreRemitMethodDo> kept = TestSession.call(service.selectByCustomerDeptId(s.companyId, true));
        // The method is disabled through the same batch save used to create it. Pausing and
        // resuming the page then has to drop it from the list.
        kept.get(0).status = "DISABLE";
        TestSession.call(service.batchSaveOrUpdateStoreDict(kept));
        page.pause().resume();
        StaffTestSupport.idleUntil("the disabled method gone", () -> Finger.row(list, 0) == null);
    }

    /** The store's enabled 现金, saved as the pay mode screens save one. */
    private static void addCash(TestSession s, TransactionAmountService service) {
        // Sort 0 with topDeptId set to the company and deptId set to the store, which is how the
        // tests above expect a store's method to be tied to both.
        StoreRemitMethodDo cash = new StoreRemitMethodDo();
        cash.remitMethodName = "现金";
        cash.status = "ENABLE";
        cash.sort = 0;
        cash.topDeptId = s.companyId;
        cash.deptId = s.storeId;
        List<StoreRemitMethodDo> add = new ArrayList<>();
        add.add(cash);
        TestSession.call(service.batchSaveOrUpdateStoreDict(add));
    }

}
