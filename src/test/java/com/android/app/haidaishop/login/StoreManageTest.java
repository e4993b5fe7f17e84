/*
 * Robolectric tests cover store management on ExtistStoreActivity and StoreConfigActivity, sharing
 * one StubServer started for the class. Each test sets up users and stores through TestSession,
 * drives row buttons and dialogs, and checks the server's records: a store's status, a staff
 * membership, a dept relation or the company store count. shown returns the first fragment of a
 * class once the list's fragment manager holds one. find walks a view tree depth-first for the
 * first RecyclerView, and firstList applies it to a dialog's view. One test only saves the list's
 * state while a dialog is open and writes that state into a Parcel.
 */
package com.android.app.haidaishop.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.fragment.dialog.StoreExitDialog;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.StoreConfigActivity;
import com.android.app.haidaishop.bus.login.StoreLsCompanyActivity;
import com.android.app.haidaishop.bus.login.dialog.LoggedOutStoreDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.android.app.haidaishop.AppTestRunner;

import stubserver.LoginEndpoints;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Cancel a store, restore it, leave a store as staff, link a warehouse, company store settings. */
@RunWith(AppTestRunner.class)
public class StoreManageTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void turnClicksOn() {
        TestSession.enableClicks();
    }

    /**
     * Generic over the fragment class. The AssertionError is reached only if the loop finds no
     * fragment of the type after the condition held.
     */
    private static <T extends Fragment> T shown(ExtistStoreActivity list, Class<T> type) {
        Ui.until(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError();
    }

    private static String status(long storeId) {
        // Reads the status field straight from the server's store record; the tests expect ENABLE
        // or DISABLE.
        return server.store().get(Store.STORES, storeId).get("status").getAsString();
    }

    @Test
    public void bossCancelsAStoreWithTheSmsCodeAndRestoresIt() {
        TestSession boss = TestSession.newUserWithStore(server, "要注销的店");
        // A second store of the same boss; it must still be ENABLE after the first is cancelled.
        long second = boss.createStore("留下的店");
        ExtistStoreActivity list = Robolectric.setupActivity(ExtistStoreActivity.class);
        RecyclerView stores = list.findViewById(R.id.stoter_ls);
        Ui.touch(StoreTest.row(stores, 0).findViewById(R.id.view_other_more));  // 更多 shows 编辑 and 注销店铺
        Ui.touch(StoreTest.row(stores, 0).findViewById(R.id.logout));
        Fragment cancel = shown(list, com.android.app.haidaishop.bus.login.dialog.CancelStoreDialog.class);
        TextView bossPhone = cancel.getView().findViewById(R.id.regist_phone_num);
        // The dialog fills in the boss's phone by itself, and the check is only a prefix match.
        Ui.until(() -> bossPhone.getText().toString().startsWith(boss.phone));
        Ui.touch(cancel.getView().findViewById(R.id.phone_get_ver));
        // The cancel code is stored under the purpose DISABLE_CUSTOMER_DEPT, not the register
        // purpose.
        Ui.until(() -> server.store().smsCode(boss.phone, "DISABLE_CUSTOMER_DEPT") != null);
        ((TextView) cancel.getView().findViewById(R.id.phone_ver)).setText(server.store().smsCode(boss.phone, "DISABLE_CUSTOMER_DEPT"));
        Ui.touch(cancel.getView().findViewById(R.id.affirm));
        // Only the first store turns DISABLE, and the second must stay ENABLE.
        Ui.until(() -> "DISABLE".equals(status(boss.storeId)));
        assertEquals("ENABLE", status(second));

        // The list must have dropped the cancelled store to one row before the cancelled-stores
        // view is opened.
        Ui.until(() -> stores.getAdapter().getItemCount() == 1);
        Ui.touch(list.findViewById(R.id.have_cancel));
        LoggedOutStoreDialog cancelled = shown(list, LoggedOutStoreDialog.class);
        // The dialog fragment can exist before its view, and firstList needs the view.
        Ui.until(() -> cancelled.getView() != null);
        Ui.touch(StoreTest.row(firstList(cancelled), 0).findViewById(R.id.restart));  // 重新启用
        Ui.toast("启用成功");
        assertEquals("ENABLE", status(boss.storeId));
    }

    @Test
    public void bossLeavesTheAppWhileTheCancelDialogIsOpen() {
        // The session is not kept, because only the list and its open dialog matter here.
        TestSession.newUserWithStore(server, "要注销的店");
        ActivityController<ExtistStoreActivity> controller = Robolectric.buildActivity(ExtistStoreActivity.class).setup();
        ExtistStoreActivity list = controller.get();
        RecyclerView stores = list.findViewById(R.id.stoter_ls);
        Ui.touch(StoreTest.row(stores, 0).findViewById(R.id.view_other_more));
        Ui.touch(StoreTest.row(stores, 0).findViewById(R.id.logout));
        shown(list, com.android.app.haidaishop.bus.login.dialog.CancelStoreDialog.class);
        // Home is pressed: the screen stops and the system keeps its saved state, the open
        // dialog's store record with it, as a parcel.
        Bundle state = new Bundle();
        // pause and stop run before the state is saved, as when the app goes to the background.
        // The bundle then holds the open dialog's state.
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        try {
            // Writing to a Parcel is the check itself: a value in the saved state that cannot be
            // parcelled makes writeToParcel throw and the test fail.
            state.writeToParcel(parcel, 0);
        } finally {
            // The parcel is recycled whether the write succeeds or throws.
            parcel.recycle();
        }
    }

    private static RecyclerView firstList(Fragment dialog) {
        // A one-element array lets the recursive find hand its result back.
        RecyclerView[] found = new RecyclerView[1];
        find(dialog.getView(), found);
        return found[0];
    }

    private static void find(View view, RecyclerView[] found) {
        // Stops once something is found, so the first RecyclerView in depth-first order wins, and
        // views inside it are never visited.
        if (found[0] != null) return;
        if (view instanceof RecyclerView) {
            found[0] = (RecyclerView) view;
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) find(((android.view.ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void staffMemberLeavesAStore() {
        TestSession boss = TestSession.newUserWithStore(server, "老板的店");
        TestSession staff = TestSession.newUserWithStore(server, "自己的店");
        // The boss's company took him on in his store as 店员 (what the staff part's screens save).
        JsonObject role = new JsonObject();
        role.addProperty("roleName", "店员");
        role.addProperty("deptId", boss.companyId);
        role.addProperty("status", "ENABLE");
        role.add("sysPermissionIds", new JsonArray());
        // The role is saved first because the member record below takes the role's id field after
        // the save.
        server.store().save(Store.ROLES, role);
        JsonObject member = new JsonObject();
        member.addProperty("userId", staff.userId);
        member.addProperty("deptId", boss.storeId);
        member.addProperty("topDeptId", boss.companyId);
        member.add("roleId", role.get("id"));
        member.addProperty("roleName", "店员");
        member.addProperty("status", "ENABLE");
        server.store().save(Store.STAFF, member);

        ExtistStoreActivity list = Robolectric.setupActivity(ExtistStoreActivity.class);
        RecyclerView stores = list.findViewById(R.id.stoter_ls);
        // Two rows are expected: the staff user's own store and the boss's store where he works as
        // staff.
        Ui.until(() -> stores.getAdapter().getItemCount() == 2);
        // Row order is not fixed, so the boss's store is found by name: row 0 if its name matches,
        // otherwise row 1.
        int row = "老板的店".equals(((TextView) StoreTest.row(stores, 0).findViewById(R.id.name)).getText().toString()) ? 0 : 1;
        Ui.touch(StoreTest.row(stores, row).findViewById(R.id.staff_exit));
        // The confirmation is reached through the dialog class's static getInstance, not through
        // the fragment manager.
        StoreExitDialog confirm = StoreExitDialog.getInstance();
        Ui.until(() -> confirm.getView() != null);
        Ui.touch(confirm.getView().findViewById(R.id.ok));

        // The membership must be gone from the server first, then the list must shrink to the
        // staff user's own store.
        Ui.until(() -> LoginEndpoints.memberOf(server.store(), staff.userId, boss.storeId) == null);
        Ui.until(() -> stores.getAdapter().getItemCount() == 1);
    }

    @Test
    public void bossLinksAWarehouseToAStore() {
        TestSession boss = TestSession.newUserWithStore(server, "门店甲");
        long warehouse = boss.createStore("仓库乙");
        ExtistStoreActivity list = Robolectric.setupActivity(ExtistStoreActivity.class);
        RecyclerView stores = list.findViewById(R.id.stoter_ls);
        Ui.until(() -> stores.getAdapter().getItemCount() == 2);
        Ui.touch(StoreTest.row(stores, 0).findViewById(R.id.relevance));
        Fragment dialog = shown(list, com.android.app.haidaishop.bus.login.relationstore.RelationStoreDialog.class);
        RecyclerView candidates = dialog.getView().findViewById(R.id.rn_ls);
        // Ticks the first candidate; the assertion below requires it to be the warehouse store.
        Ui.touch(StoreTest.row(candidates, 0).findViewById(R.id.cb));
        Ui.touch(dialog.getView().findViewById(R.id.affirm));

        // The relation is looked up by the store's deptId, and its relationDeptId must be the
        // warehouse.
        Ui.until(() -> !server.store().find(LoginEndpoints.DEPT_RELATIONS, r -> r.get("deptId").getAsLong() == boss.storeId).isEmpty());
        JsonObject link = server.store().first(LoginEndpoints.DEPT_RELATIONS, r -> r.get("deptId").getAsLong() == boss.storeId);
        assertEquals(warehouse, link.get("relationDeptId").getAsLong());
        // The row's brief text must show the count of one linked warehouse before it is tapped.
        Ui.until(() -> ((TextView) StoreTest.row(stores, 0).findViewById(R.id.brief)).getText().toString().contains("1"));
        Ui.touch(StoreTest.row(stores, 0).findViewById(R.id.brief));  // 关联仓1个 opens the row's warehouses
        // The expanded row has its own store_ls list, and that list's first row must name the
        // linked warehouse.
        TextView linked = StoreTest.row(StoreTest.row(stores, 0).findViewById(R.id.store_ls), 0).findViewById(R.id.name);
        assertEquals("仓库乙", linked.getText().toString());
    }

    @Test
    public void companySettingsListTheCompanysStores() {
        TestSession boss = TestSession.newUserWithStore(server, "总店");
        // Two stores under one boss, so the company's list must reach two entries.
        boss.createStore("分店");
        StoreConfigActivity config = Robolectric.setupActivity(StoreConfigActivity.class);
        Ui.touch(config.findViewById(R.id.click_mrsz));
        // The tap's Intent is only recorded. It is checked for StoreLsCompanyActivity and then
        // used to build that activity.
        Intent open = shadowOf(config).getNextStartedActivity();
        assertEquals(StoreLsCompanyActivity.class.getName(), open.getComponent().getClassName());

        StoreLsCompanyActivity stores = Robolectric.buildActivity(StoreLsCompanyActivity.class, open).setup().get();
        RecyclerView[] found = new RecyclerView[1];
        // The list is found by walking the whole decor view for its first RecyclerView rather than
        // by id.
        find(stores.getWindow().getDecorView(), found);
        // The adapter can be set after setup, so a non-null adapter and a count of 2 are both
        // required.
        Ui.until(() -> found[0].getAdapter() != null && found[0].getAdapter().getItemCount() == 2);
    }
}
