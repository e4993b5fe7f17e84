package com.android.app.haidaishop.staff;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.print.adapter.entity.FooterEntity;
import com.android.app.haidaishop.bus.print.ui.EditContentDialog;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.print.ui.PrintInformationActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import stubserver.StaffEndpoints;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The store's sale-slip footer written on the print information screen and kept per store. */
@RunWith(AppTestRunner.class)
public class PrintFooterTest {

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
    public void editSaleFooter_keptForTheStoreAndShownAgain() {
        TestSession s = TestSession.newUserWithStore(server);
        editFirstFooter("电话：0571-88886666\n欢迎再次光临");
        StaffTestSupport.idleUntil("footer kept", () -> kept(s.storeId) != null);

        JsonArray lines = kept(s.storeId).getAsJsonArray("configDate");
        assertEquals(2, lines.size());
        assertEquals("电话：0571-88886666", lines.get(0).getAsString());

        PrintInformationActivity again = Robolectric.buildActivity(PrintInformationActivity.class).setup().get();
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rv_container)).getAdapter();
        StaffTestSupport.idleUntil("print settings again", () -> firstFooter(shown) >= 0);
        assertEquals("电话：0571-88886666\n欢迎再次光临", ((FooterEntity) shown.getData().get(firstFooter(shown))).getFooter());
    }

    @Test
    public void changeSecondFooterLine_keptForTheStore() {
        TestSession s = TestSession.newUserWithStore(server);
        editFirstFooter("电话：0571-88886666\n欢迎再次光临");
        StaffTestSupport.idleUntil("footer kept", () -> kept(s.storeId) != null);

        // Same line count and first line; only the second line changes.
        PrintInformationActivity again = editFirstFooter("电话：0571-88886666\n谢谢惠顾");
        StaffTestSupport.idleUntil("page closed", again::isFinishing);
        assertEquals("谢谢惠顾", kept(s.storeId).getAsJsonArray("configDate").get(1).getAsString());
    }

    @Test
    public void footerUncheckedInThePrintCentreStaysUncheckedWhenItComesBackEdited() {
        TestSession.newUserWithStore(server);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PrintCenterActivity.intentPrintSaleOrder(from, 1L);
        PrintCenterActivity center = Robolectric.buildActivity(PrintCenterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView options = center.findViewById(R.id.rv_custom_content);
        CheckBox footer = StaffTestSupport.row(options, 0).findViewById(R.id.cb_option);
        assertEquals("自定义页脚", footer.getText().toString());
        StaffTestSupport.tap(footer);
        assertFalse(footer.isChecked());

        StaffTestSupport.tap(center.findViewById(R.id.tv_edit_content));
        Intent toEdit = shadowOf(center).getNextStartedActivityForResult().intent;
        PrintInformationActivity edit = editFirstFooter("欢迎再次光临");
        StaffTestSupport.idleUntil("page closed", edit::isFinishing);
        Object shown = ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData().get(0);
        shadowOf(center).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        StaffTestSupport.idleUntil("options again", () -> ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData().get(0) != shown);

        assertFalse(((CheckBox) StaffTestSupport.row(options, 0).findViewById(R.id.cb_option)).isChecked());
    }

    /** Opens the print information screen, writes the first footer and taps save. */
    private static PrintInformationActivity editFirstFooter(String footer) {
        PrintInformationActivity page = Robolectric.buildActivity(PrintInformationActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_container);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        StaffTestSupport.idleUntil("print settings", () -> firstFooter(adapter) >= 0);
        StaffTestSupport.tapRow(rows, firstFooter(adapter));
        EditContentDialog edit = JobRolesTest.fragment(page.getSupportFragmentManager(), EditContentDialog.class);
        findEditText(edit.requireView()).setText(footer);
        StaffTestSupport.tap(edit.requireView().findViewById(R.id.btn_confirm));
        StaffTestSupport.tap(page.findViewById(R.id.btn_confirm));
        return page;
    }

    private static int firstFooter(BaseQuickAdapter<?, ?> adapter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof FooterEntity) return i;
        }
        return -1;
    }

    private static JsonObject kept(long storeId) {
        return server.store().first(StaffEndpoints.DEPT_CONFIGS, c -> c.get("deptId").getAsLong() == storeId
                && "CONFIG_PRINT_SALE".equals(c.get("type").getAsString()) && c.get("configDate").isJsonArray()
                && c.getAsJsonArray("configDate").size() > 0);
    }

    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
