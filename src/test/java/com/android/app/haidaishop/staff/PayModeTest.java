package com.android.app.haidaishop.staff;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.PayModeActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeAddDialog;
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
        StaffTestSupport.tapRow(rows, 0);
        ((EditText) StaffTestSupport.row(rows, 0).findViewById(R.id.name)).setText("微信");
        StaffTestSupport.tap(add.requireView().findViewById(R.id.affirm));
        StaffTestSupport.idleUntil("pay mode listed", () -> list.getAdapter().getItemCount() > 0);
        StaffTestSupport.tapRow(list, 0);
        assertEquals("微信", ((TextView) StaffTestSupport.row(list, 0).findViewById(R.id.color_name)).getText().toString());

        JsonObject kept = server.store().first(StaffEndpoints.REMIT_METHODS, m -> "微信".equals(m.get("remitMethodName").getAsString()));
        assertEquals(s.companyId, kept.get("topDeptId").getAsLong());
        TransactionAmountService service = RetrofitUtils.createService(TransactionAmountService.class);
        List<StoreRemitMethodDo> company = TestSession.call(service.selectByCustomerDeptId(s.companyId, true));
        assertEquals(1, company.size());
        assertEquals(1, company.get(0).useCustomerDeptNum.intValue());
    }

    @Test
    public void storeUse_aStoreNoLongerUsingAMethodDoesNotListIt() {
        TestSession s = TestSession.newUserWithStore(server);
        TransactionAmountService service = RetrofitUtils.createService(TransactionAmountService.class);
        StoreRemitMethodDo cash = new StoreRemitMethodDo();
        cash.remitMethodName = "现金";
        cash.status = "ENABLE";
        cash.sort = 0;
        cash.topDeptId = s.companyId;
        cash.deptId = s.storeId;
        List<StoreRemitMethodDo> add = new ArrayList<>();
        add.add(cash);
        TestSession.call(service.batchSaveOrUpdateStoreDict(add));
        long id = TestSession.call(service.selectByCustomerDeptId(s.storeId, false)).get(0).id;
        assertEquals(Long.valueOf(s.storeId), TestSession.call(service.selectStoreRemitMethodUseByStoreRemitMethodId(id)).get(0));

        UpdateCustomerDeptUseRemitMethodReq none = new UpdateCustomerDeptUseRemitMethodReq();
        none.storeRemitMethodId = id;
        none.customerDeptIds = new ArrayList<>();
        assertTrue(TestSession.call(service.batchSaveOrUpdateStoreRemitMethodUse(none)));
        assertTrue(TestSession.call(service.selectByCustomerDeptId(s.storeId, false)).isEmpty());
        assertEquals(0, TestSession.call(service.selectByCustomerDeptId(s.companyId, true)).get(0).useCustomerDeptNum.intValue());
    }
}
