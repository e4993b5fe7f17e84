/*
 * Robolectric tests cover onboarding, creating and editing a store, and choosing the store to work
 * in, all against one StubServer shared by the class. Each test builds the app's screens, fills
 * their fields, follows each started Intent into the next screen, and checks what the server
 * saved: store name, detail fields, market, logo object. row is package-visible so the other store
 * tests can use it; it returns row i once Finger.row yields a non-null view. Some tests also set
 * local state through UserUtils and PermissionHelper before the list opens, and check that state
 * after a store is tapped.
 */
package com.android.app.haidaishop.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.login.EditStoreActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.dialog.OtherMarketDialog;
import com.android.app.haidaishop.bus.home.connection.dialog.AdressSelDialog;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoMultSelDialog;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding with no store, create or edit a store, choose the store to work in. */
@RunWith(AppTestRunner.class)
public class StoreTest {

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

    /** Row i as the list laid it out on the window, once the list has it. */
    static View row(RecyclerView list, int i) {
        // A one-element array lets the lambda keep the view it found; the condition assigns and
        // tests in one step.
        View[] row = new View[1];
        Ui.until(() -> (row[0] = Finger.row(list, i)) != null);
        return row[0];
    }

    @Test
    public void newUserCreatesHisFirstStoreFromTheOnboarding() {
        TestSession user = TestSession.newUser(server);
        AuthenticationSelActivity onboarding = Robolectric.setupActivity(AuthenticationSelActivity.class);
        Ui.touch(onboarding.findViewById(R.id.create_store));
        Intent create = Ui.started(EditStoreActivity.class);

        EditStoreActivity screen = Robolectric.buildActivity(EditStoreActivity.class, create).setup().get();
        ((EditText) screen.findViewById(R.id.stall_name)).setText("一号店");
        ((EditText) screen.findViewById(R.id.detailed_address)).setText("中山路1号");
        ((EditText) screen.findViewById(R.id.stall_phone)).setText("13812345678");
        Ui.touch(screen.findViewById(R.id.market));
        // The market picker (not the loading dialog shown while the markets load).
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.type_submit) != null);
        // The dialog holding type_submit is the market picker, read again now that the condition
        // has held.
        Dialog markets = ShadowDialog.getLatestDialog();
        RecyclerView cities = markets.findViewById(R.id.recycler_view);
        row(cities, 1);  // a city's markets are listed, then the "write one in" footer
        // Row 0 of the city list holds its own nested list of markets, and that list's first
        // market is picked.
        RecyclerView city = row(cities, 0).findViewById(R.id.recycler_view);
        Ui.touch(row(city, 0).findViewById(R.id.market_name));
        Ui.touch(markets.findViewById(R.id.type_submit));
        Ui.touch(screen.findViewById(R.id.create));

        Intent next = Ui.started(ExtistStoreActivity.class);
        // The store is found on the server by name, which only this test uses.
        JsonObject store = server.store().first(Store.STORES, d -> "一号店".equals(d.get("name").getAsString()));
        JsonObject detail = store.getAsJsonObject("customerDeptDetailDo");
        assertEquals("中山路1号", detail.get("address").getAsString());
        assertNotNull(detail.get("marketId"));
        // createdTime must begin with today's date as yyyy-MM-dd, so the store was stamped when it
        // was created.
        assertTrue(detail.get("createdTime").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The new store's bossId must be the session user.
        assertEquals(user.userId, store.get("bossId").getAsLong());
    }

    @Test
    public void aMarketWrittenInByHandIsSavedWithTheNewStore() {
        TestSession.newUser(server);
        AuthenticationSelActivity onboarding = Robolectric.setupActivity(AuthenticationSelActivity.class);
        Ui.touch(onboarding.findViewById(R.id.create_store));
        EditStoreActivity screen = Robolectric.buildActivity(EditStoreActivity.class, Ui.started(EditStoreActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.stall_name)).setText("二号店");
        ((EditText) screen.findViewById(R.id.detailed_address)).setText("中山路2号");
        ((EditText) screen.findViewById(R.id.stall_phone)).setText("13812345679");
        Ui.touch(screen.findViewById(R.id.market));
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.type_submit) != null);
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Fetching row 1 ensures the list holds more than one row before its last row is taken as
        // the write-in footer.
        row(cities, 1);
        // "没有找到？手动填写市场": the market's name typed in, its region picked (the wheels' first entries)
        Ui.touch(row(cities, cities.getAdapter().getItemCount() - 1).findViewById(R.id.write));
        OtherMarketDialog[] form = new OtherMarketDialog[1];
        // The write-in form is the fragment tagged with its simple class name, and it needs a view
        // before its fields are filled.
        Ui.until(() -> (form[0] = (OtherMarketDialog) screen.getSupportFragmentManager().findFragmentByTag(OtherMarketDialog.class.getSimpleName())) != null
                && form[0].getView() != null);
        ((EditText) form[0].getView().findViewById(R.id.market_name)).setText("四季青市场");
        Ui.touch(form[0].getView().findViewById(R.id.market_address));
        // The region picker is reached through its static getInstance and must be resumed before
        // affirm is tapped.
        Ui.until(() -> AdressSelDialog.getInstance().getView() != null && AdressSelDialog.getInstance().isResumed());
        Ui.touch(AdressSelDialog.getInstance().getView().findViewById(R.id.affirm));
        TestSession.enableClicks();
        Ui.touch(form[0].getView().findViewById(R.id.submit));
        // The screen's market field must show the typed name before create is tapped.
        Ui.until(() -> "四季青市场".contentEquals(((TextView) screen.findViewById(R.id.market)).getText()));
        Ui.touch(screen.findViewById(R.id.create));

        Ui.started(ExtistStoreActivity.class);
        JsonObject market = server.store().first(Store.MARKETS, m -> "四季青市场".equals(m.get("name").getAsString()));
        // The three region codes are joined with spaces so that one assertion checks all of them.
        assertEquals("110000 110100 110101", market.get("provinceCode").getAsString() + " " + market.get("cityCode").getAsString() + " " + market.get("districtCode").getAsString());
        JsonObject store = server.store().first(Store.STORES, d -> "二号店".equals(d.get("name").getAsString()));
        // The new store's marketId must point at the market record created from the form.
        assertEquals(market.get("id").getAsLong(), store.getAsJsonObject("customerDeptDetailDo").get("marketId").getAsLong());
    }

    @Test
    public void editingAStoreKeepsTheNewName() {
        TestSession user = TestSession.newUserWithStore(server, "旧店名");
        // PARAMS_DEPT_ID carries the store id, so the screen opens on an existing store.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditStoreActivity.class)
                .putExtra(EditStoreActivity.PARAMS_DEPT_ID, user.storeId);
        EditStoreActivity screen;
        // While the test holds the stand-in's store, the stand-in answers nothing: a tap before the
        // store and its market have loaded does nothing, since saving waits for every field.
        synchronized (server.store()) {
            screen = Robolectric.buildActivity(EditStoreActivity.class, edit).setup().get();
            Ui.touch(screen.findViewById(R.id.create));
        }
        EditText name = screen.findViewById(R.id.stall_name);
        // Once the lock is released the store loads, which shows as the old name in the field and
        // create becoming enabled.
        Ui.until(() -> "旧店名".contentEquals(name.getText()) && screen.findViewById(R.id.create).isEnabled());
        // The early tap must have saved nothing, so the server still holds the old name.
        assertEquals("旧店名", server.store().get(Store.STORES, user.storeId).get("name").getAsString());
        name.setText("新店名");
        Ui.touch(screen.findViewById(R.id.create));

        Ui.toast("编辑完成");
        assertEquals("新店名", server.store().get(Store.STORES, user.storeId).get("name").getAsString());
    }

    @Test
    public void aPickedLogoIsUploadedAndSavedWithTheStore() throws IOException {
        TestSession user = TestSession.newUserWithStore(server);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditStoreActivity.class)
                .putExtra(EditStoreActivity.PARAMS_DEPT_ID, user.storeId);
        ActivityController<EditStoreActivity> controller = Robolectric.buildActivity(EditStoreActivity.class, edit).setup();
        EditStoreActivity screen = controller.get();
        TextView market = screen.findViewById(R.id.market);
        // Market text and an enabled create button show that the store has loaded before the logo
        // is changed.
        Ui.until(() -> market.getText().length() > 0 && screen.findViewById(R.id.create).isEnabled());
        Ui.touch(screen.findViewById(R.id.stall_logo));
        // The latest dialog is the picker that stall_logo opened, and album chooses the gallery.
        Ui.touch(ShadowDialog.getLatestDialog().findViewById(R.id.album));

        // The gallery (a host) hands back one photo; the upload shows the loading dialog until it is done.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        File photo = new File(screen.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png);
        }
        // The gallery's reply is delivered as an activity result: REQUEST_IMAGES_CODE, RESULT_OK,
        // and a selectItems list holding the single file path.
        shadowOf(screen).callOnActivityResult(PhotoMultSelDialog.REQUEST_IMAGES_CODE, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Dialog loading = ShadowDialog.getLatestDialog(); // gone already when the upload was quick
        Ui.until(() -> !loading.isShowing());
        Ui.touch(screen.findViewById(R.id.create));

        Ui.toast("编辑完成");
        String logo = server.store().get(Store.STORES, user.storeId).getAsJsonObject("customerDeptDetailDo").get("logo").getAsString();
        // The logo is kept as an object key under dept-logo/, and the key doubles as the failure
        // message.
        assertTrue(logo, logo.startsWith("dept-logo/"));
        // The stored object's bytes must equal the bytes written to the file.
        assertTrue(Arrays.equals(png, server.store().getObject(logo).bytes));
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingTheScreenWhileTheLogoUploadsClosesItsLoading() throws IOException {
        TestSession user = TestSession.newUserWithStore(server);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditStoreActivity.class)
                .putExtra(EditStoreActivity.PARAMS_DEPT_ID, user.storeId);
        ActivityController<EditStoreActivity> controller = Robolectric.buildActivity(EditStoreActivity.class, edit).setup();
        EditStoreActivity screen = controller.get();
        // An enabled create button shows the store has loaded before the photo result arrives.
        Ui.until(() -> screen.findViewById(R.id.create).isEnabled());
        File photo = new File(screen.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        shadowOf(screen).callOnActivityResult(PhotoMultSelDialog.REQUEST_IMAGES_CODE, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Dialog loading = ShadowDialog.getLatestDialog();
        // Straight after the result the upload has not answered, so the loading dialog must be
        // showing.
        assertTrue(loading.isShowing());

        // The user leaves before the upload answers: the screen's loading goes with it.
        controller.pause().stop().destroy();
        // Destroying the activity must have dismissed the loading dialog, even though the upload
        // never finished.
        assertFalse(loading.isShowing());
    }

    @Test
    public void tappingAStoreInTheListWorksInIt() {
        TestSession user = TestSession.newUserWithStore(server, "我的店");
        // Sets the current store to -1 first, so the equality below proves the tap chose the
        // store.
        UserUtils.putCurrStoreId(-1);
        // STORE_WORKBENCH is saved with an empty set before the list opens. After the store is
        // entered it must be reported as held.
        PermissionHelper.getInstance().savePermissionByTag("STORE_WORKBENCH", new java.util.HashSet<>());
        ExtistStoreActivity list = Robolectric.setupActivity(ExtistStoreActivity.class);
        Ui.touch(row(list.findViewById(R.id.stoter_ls), 0));

        Ui.started(MainActivity.class);
        assertEquals(user.storeId, UserUtils.getCurrStoreId());
        assertEquals("我的店", UserUtils.getCurrStoreNam());
        assertTrue(PermissionHelper.getInstance().hasPermission("STORE_WORKBENCH"));
    }

    @Test
    public void aStoreWhoseTrialIsOverIsNotEntered() {
        TestSession user = TestSession.newUserWithStore(server);
        UserUtils.putCurrStoreId(-1);
        // The store was made 20 days ago: its 10-day trial is over and no module was bought.
        String long_ago = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 20 * 86400_000L));
        // Overwrites createdTime in the server's record before the list loads it.
        server.store().get(Store.STORES, user.storeId).getAsJsonObject("customerDeptDetailDo").addProperty("createdTime", long_ago);
        ExtistStoreActivity list = Robolectric.setupActivity(ExtistStoreActivity.class);
        Ui.touch(row(list.findViewById(R.id.stoter_ls), 0));

        // The dialog is matched by its simple class name rather than by a class reference.
        Ui.until(() -> list.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("ExperienceDueDialog")));
        // The current store stays -1, so the store was not entered.
        assertEquals(-1, UserUtils.getCurrStoreId());
    }
}
