/*
 * Drives the store settings and discount template screens against a stub server, then reads back
 * what the server kept to check each user action. One server is started for the whole class and
 * stopped after it. Each test makes its own user and store, and kept() filters the server's rows
 * by that store's id, so the tests do not see each other's settings. Every wait goes through
 * StaffTestSupport.idleUntil, which runs the main looper until the condition holds or fails after
 * 15 s.
 */
package com.android.app.haidaishop.staff;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity;
import com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.AddDiscountTemplateDialog;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.EditOrderTimeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A store's default settings and its clearance discount templates. */
@RunWith(AppTestRunner.class)
public class StoreSettingsTest {

    /**
     * Shared by every test and by kept(); it is usable only between startServer and stopServer.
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
    public void defaultSettings_keptOnFirstOpenThenChangedBySwitch() {
        TestSession s = TestSession.newUserWithStore(server);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // launchActivity only starts the screen from another activity, so the test takes the
        // intent that was started and builds the screen from it. That intent carries extras,
        // unlike the read-only test below, which opens the screen with none.
        SmartConfigurationActivity.launchActivity(from, s.storeId, true);
        Intent intent = shadowOf(from).getNextStartedActivity();
        SmartConfigurationActivity page = Robolectric.buildActivity(SmartConfigurationActivity.class, intent).setup().get();
        // The server's defaults come without ids; the screen keeps them at once.
        StaffTestSupport.idleUntil("defaults kept", () -> "CONFIG_PRICE_1_0".equals(kept(s.storeId, "CONFIG_PRICE_1")));
        assertEquals("0", kept(s.storeId, "ORDER_SALE_EDIT_1"));
        // The kept settings are read back and shown (the switch on) before the user touches it.
        long shown = System.currentTimeMillis() + 1500;
        StaffTestSupport.idleUntil("settings shown", () -> System.currentTimeMillis() > shown);

        StaffTestSupport.tap(page.findViewById(R.id.toggle_btn_price1));
        // The tap changes only this switch's value, from _0 to _1; the nuclear setting keeps its
        // default _0.
        StaffTestSupport.idleUntil("switch saved", () -> "CONFIG_PRICE_1_1".equals(kept(s.storeId, "CONFIG_PRICE_1")));
        assertEquals("CONFIG_NUCLEAR_1_0", kept(s.storeId, "CONFIG_NUCLEAR_1"));
    }

    @Test
    public void readOnlyDefaults_orderTimeNotOpenedForEditing() {
        TestSession s = TestSession.newUserWithStore(server);
        // The store's tool "默认" opens the screen with no extras, that is read-only.
        SmartConfigurationActivity page = Robolectric.buildActivity(SmartConfigurationActivity.class).setup().get();
        StaffTestSupport.idleUntil("defaults kept", () -> "0".equals(kept(s.storeId, "ORDER_SALE_EDIT_1")));
        long shown = System.currentTimeMillis() + 1500;
        StaffTestSupport.idleUntil("settings shown", () -> System.currentTimeMillis() > shown);

        // The sale order-time row follows its caption, which follows the return price switch.
        View priceSwitch = page.findViewById(R.id.toggle_btn_price2);
        // The switch, its caption and the order-time row are siblings in one parent, which is why
        // the row is found at index + 2.
        ViewGroup rows = (ViewGroup) priceSwitch.getParent();
        StaffTestSupport.tap(rows.getChildAt(rows.indexOfChild(priceSwitch) + 2));
        // A single idle is enough for any dialog the tap would show; finding none under its
        // simple-name tag means the row did not open it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag(EditOrderTimeDialog.class.getSimpleName()));
    }

    @Test
    public void addClearanceTemplate_keptForTheStoreAndListed() {
        TestSession s = TestSession.newUserWithStore(server);
        PreferentialCenterActivity page = Robolectric.buildActivity(PreferentialCenterActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_preferential);
        StaffTestSupport.idleUntil("template list", () -> list.getAdapter() != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The count taken before adding lets the wait below notice the new template, whatever the
        // list already held.
        int before = adapter.getData().size();

        StaffTestSupport.tap(page.findViewById(R.id.view_add_bg));
        AddDiscountTemplateDialog add = JobRolesTest.fragment(page.getSupportFragmentManager(), AddDiscountTemplateDialog.class);
        List<EditText> inputs = new ArrayList<>();
        // collect walks the tree depth first, so the inputs come in layout order: total, usable
        // count, discount.
        collect(add.requireView(), inputs);
        inputs.get(0).setText("100");
        inputs.get(1).setText("3");
        inputs.get(2).setText("40");
        StaffTestSupport.tap(add.requireView().findViewById(R.id.btn_confirm));
        StaffTestSupport.idleUntil("template listed", () -> adapter.getData().size() > before);

        // All stores' templates sit in one server store; the first row with this store's id is the
        // template just added.
        JsonObject template = server.store().first(StaffEndpoints.DISCOUNT_TEMPLATES, t -> t.get("deptId").getAsLong() == s.storeId);
        // Amounts are kept at a hundred times the typed value, so 100 becomes 10000 and 40 becomes
        // 4000; the count 3 is kept as typed.
        assertEquals(10000, template.get("totalPrice").getAsInt());
        assertEquals(3, template.get("enableNum").getAsInt());
        assertEquals(4000, template.get("discountPrice").getAsInt());
        assertEquals("CLEARANCE", template.get("style").getAsString());
    }

    /**
     * Returns the configDate of the first config row of that type for the store, or null while
     * none is kept; callers compare a literal with equals, so null just means not yet.
     */
    private static String kept(long storeId, String type) {
        JsonObject row = server.store().first(StaffEndpoints.DEPT_CONFIGS,
                c -> c.get("deptId").getAsLong() == storeId && type.equals(c.get("type").getAsString()));
        return row == null ? null : row.get("configDate").getAsString();
    }

    /**
     * Adds every EditText under view, view itself included, parents before children and children
     * in index order.
     */
    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
