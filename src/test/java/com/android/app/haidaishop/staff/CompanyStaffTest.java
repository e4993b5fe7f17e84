/*
 * Drives adding a staff member on CompanyStaffActivity against a stub server that is shared across
 * the class. First a role is saved through the service for the session's company, so the role
 * dialog has a role to assign. The phone is then entered in the add dialog, the first store row of
 * the role dialog is opened, its switch is flipped and the choice is confirmed. Afterwards the
 * server's store must hold the worker as a member of both the store, with that role's id and name,
 * and the company. The staff count and StoreStaffActivity's title must both show two people.
 */
package com.android.app.haidaishop.staff;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.staff.dialog.AddStaffDialog;
import com.android.app.haidaishop.bus.staff.dialog.SpanStoreUpdateRoleDialog;
import com.android.app.haidaishop.bus.staff.ui.CompanyStaffActivity;
import com.android.app.haidaishop.bus.staff.ui.StaffManagementFragment;
import com.android.app.haidaishop.bus.staff.ui.StoreStaffActivity;
import com.android.app.haidaishop.service.base.CustomerDeptRoleService;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import java.util.Collections;

import stubserver.LoginEndpoints;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A staff member added by phone to a store of the company, with a role, then listed in the store. */
@RunWith(AppTestRunner.class)
public class CompanyStaffTest {

    /**
     * The new worker's phone, which is also used afterwards to find the worker in the server's
     * store.
     */
    private static final String STAFF_PHONE = "13812340001";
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
    public void addStaffByPhone_workerKeptInTheStoreWithTheRoleAndListed() {
        TestSession s = TestSession.newUserWithStore(server, "海岱一店");
        // The role is saved straight through the service before any screen opens, and its id is
        // later compared with the one in the new membership.
        long roleId = TestSession.call(RetrofitUtils.createService(CustomerDeptRoleService.class)
                .saveOrUpdateRole(new CustomerDeptRoleDo("导购", s.companyId, null, Collections.singletonList(2L))));

        CompanyStaffActivity page = Robolectric.buildActivity(CompanyStaffActivity.class).setup().get();
        StaffManagementFragment staff = JobRolesTest.fragment(page.getSupportFragmentManager(), StaffManagementFragment.class);
        RecyclerView stores = staff.requireView().findViewById(R.id.rv_customer_dept);
        // Add is tapped only once the stores have loaded.
        StaffTestSupport.idleUntil("store list", () -> stores.getAdapter().getItemCount() > 0);

        StaffTestSupport.tap(staff.requireView().findViewById(R.id.tv_add_staff));
        AddStaffDialog add = JobRolesTest.fragment(staff.getChildFragmentManager(), AddStaffDialog.class);
        ((EditText) add.requireView().findViewById(R.id.et_input)).setText(STAFF_PHONE);
        StaffTestSupport.tap(add.requireView().findViewById(R.id.btn_confirm));

        SpanStoreUpdateRoleDialog roles = JobRolesTest.fragment(staff.getChildFragmentManager(), SpanStoreUpdateRoleDialog.class);
        RecyclerView rows = roles.requireView().findViewById(R.id.rv_customer_dept);
        // The row is tapped first, then its switch is read, flipped, and waited on until it
        // differs from the state it began in, whichever that was.
        StaffTestSupport.tapRow(rows, 0);
        SwitchButton storeSwitch = StaffTestSupport.row(rows, 0).findViewById(R.id.switch_button);
        boolean on = storeSwitch.isChecked();
        StaffTestSupport.tap(storeSwitch);
        StaffTestSupport.idleUntil("store switched", () -> storeSwitch.isChecked() != on);
        StaffTestSupport.tap(roles.requireView().findViewById(R.id.btn_confirm));
        // The dialog is removed once the save completes, which is the signal that the staff member
        // was kept.
        StaffTestSupport.idleUntil("staff saved", () -> !roles.isAdded());

        JsonObject worker = server.store().userByPhone(STAFF_PHONE);
        assertNotNull(worker);
        long workerId = worker.get("id").getAsLong();
        JsonObject member = LoginEndpoints.memberOf(server.store(), workerId, s.storeId);
        assertEquals(roleId, member.get("roleId").getAsLong());
        assertEquals("导购", member.get("roleName").getAsString());
        assertNotNull(LoginEndpoints.memberOf(server.store(), workerId, s.companyId));
        TextView count = staff.requireView().findViewById(R.id.tv_staff_count);
        // Two means the store's owner plus the new worker.
        StaffTestSupport.idleUntil("staff count", () -> count.getText().toString().contains("2"));

        // The store's staff list shows the boss and the new member.
        StoreStaffActivity storeStaff = Robolectric.buildActivity(StoreStaffActivity.class).setup().get();
        TextView title = storeStaff.findViewById(R.id.title);
        // The exact title text is compared, so both the label and the count of two have to match.
        StaffTestSupport.idleUntil("store staff", () -> "店铺员工(2)".equals(title.getText().toString()));
    }
}
