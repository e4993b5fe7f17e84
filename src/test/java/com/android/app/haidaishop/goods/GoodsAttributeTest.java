/*
 * Drives the brand part of goods attributes in Robolectric against a stub server that is started
 * once for the class and stopped after it. Each test makes a fresh user with a store through
 * TestSession. The first test goes from the goods management tiles to the brand screen, adds a
 * brand in its add dialog, and checks three things: the server's stored dictionary row, what the
 * app's service reads back, and the screen's own list. The second test seeds three brands in one
 * batch call, reorders the two shown ones through the list's drag callback, and checks the order
 * in the edit dialog. Both tests use dialogOf to find the dialog once it shows.
 */
package com.android.app.haidaishop.goods;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.BrandActivity;
import com.android.app.haidaishop.bus.login.GoodsManagementActivity;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.BatchSaveOrUpdateStoreDictReq;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Manage goods attributes from the goods management screen (a brand added and listed). */
@RunWith(AppTestRunner.class)
public class GoodsAttributeTest {

    /**
     * Shared by both tests; each test keeps its data apart by making its own user and store rather
     * than by resetting the server.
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

    /**
     * Polls the screen's fragment manager until some DialogFragment has a dialog that is showing,
     * writing the match through a one-slot array because the lambda cannot assign a local; if
     * several are showing, the last one in the manager's list wins, and until fails with "timed
     * out" if none appears.
     */
    private static DialogFragment dialogOf(androidx.fragment.app.FragmentActivity screen) {
        DialogFragment[] dialog = new DialogFragment[1];
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // getDialog() is null until the fragment has built its dialog, so the null check
                // has to come before isShowing.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) dialog[0] = (DialogFragment) f;
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }

    @Test
    public void aBrandAddedFromGoodsManagementIsKeptAndListed() {
        TestSession s = TestSession.newUserWithStore(server);
        GoodsManagementActivity management = Robolectric.setupActivity(GoodsManagementActivity.class);
        RecyclerView tiles = management.findViewById(R.id.rv_goods_attributes);
        String brand = RuntimeEnvironment.getApplication().getString(R.string.manager_brand);
        View brandTile = null;
        // Picks the tile whose text equals the brand string resource instead of relying on a fixed
        // position; if several match, the last one is kept.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = GoodsFixture.row(tiles, i);
            if (brand.contentEquals(((TextView) tile).getText())) brandTile = tile;
        }
        tap(brandTile);
        // In Robolectric the tap only records the started intent, so the test checks its target
        // class and then builds BrandActivity from that same intent, keeping whatever extras the
        // management screen put on it.
        Intent open = shadowOf(management).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), open.getComponent().getClassName());

        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, open).setup().get();
        tap(brands.findViewById(R.id.add_color));
        DialogFragment add = dialogOf(brands);
        RecyclerView rows = add.getDialog().findViewById(R.id.rn_ls);
        EditText first = GoodsFixture.row(rows, 0).findViewById(R.id.name);
        first.setText("海岱");
        View affirm = add.getDialog().findViewById(R.id.affirm);
        // The affirm button must become enabled after the name is typed, so the test waits for
        // that before tapping it.
        until(affirm::isEnabled);
        tap(affirm);

        // Saving is asynchronous, so the stub server's dictionary rows are polled until one named
        // 海岱 exists; it is then read again for the field checks.
        until(() -> server.store().first(Store.DICTIONARIES, d -> "海岱".equals(d.get("dictName").getAsString())) != null);
        JsonObject kept = server.store().first(Store.DICTIONARIES, d -> "海岱".equals(d.get("dictName").getAsString()));
        assertEquals("GOODS_BRAND", kept.get("dictType").getAsString());
        assertEquals("ENABLE", kept.get("status").getAsString());
        // What the brand screen reads back (the company's brands).
        List<StoreDictDo> listed = call(RetrofitUtils.createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(new StoreDictReq("GOODS_BRAND")));
        // The server is shared with the other test, yet the read-back must hold just this one
        // brand.
        assertEquals(1, listed.size());
        assertEquals("海岱", listed.get(0).dictName);
        RecyclerView list = brands.findViewById(R.id.sel_list);
        // The brand screen's own list must end up with exactly that one row; the null checks let
        // the wait keep polling until the view and its adapter exist.
        until(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void brandsDraggedPastADisabledOne_editDialogListsTheNewOrder() throws Exception {
        TestSession s = TestSession.newUserWithStore(server);
        // Listed by sort, highest first: 停用 (disabled, not shown), 甲, 乙.
        ArrayList<BatchSaveOrUpdateStoreDictReq> brands = new ArrayList<>();
        // Sort values 2, 1, 0 give the order in the comment above; only the two ENABLE rows should
        // reach the list, which is why the wait below expects a count of 2.
        brands.add(new BatchSaveOrUpdateStoreDictReq(s.storeId, null, "停用", "GOODS_BRAND", 2, "DISABLE", null, null, null, "", "", "", ""));
        brands.add(new BatchSaveOrUpdateStoreDictReq(s.storeId, null, "甲", "GOODS_BRAND", 1, "ENABLE", null, null, null, "", "", "", ""));
        brands.add(new BatchSaveOrUpdateStoreDictReq(s.storeId, null, "乙", "GOODS_BRAND", 0, "ENABLE", null, null, null, "", "", "", ""));
        // One batch call saves all three brands before the screen is built, so the screen's first
        // load already sees them.
        call(RetrofitUtils.createService(UpAwayService.class).batchSaveOrUpdateStoreDict(brands));

        BrandActivity page = Robolectric.buildActivity(BrandActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.sel_list);
        until(() -> list.getAdapter().getItemCount() == 2);
        // The drag gesture ends in the list's ItemTouchHelper callback, as a finger would: 甲 goes below 乙.
        ItemTouchHelper helper = null;
        // Attaching an ItemTouchHelper adds it as an item decoration, so it is found by scanning
        // the decorations.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The callback lives in the private field mCallback and is read by reflection; calling
        // onMove with rows 0 and 1 does what a finished drag does, moving 甲 from the top to
        // position 1.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(list,
                list.getChildViewHolder(GoodsFixture.row(list, 0)), list.getChildViewHolder(GoodsFixture.row(list, 1)));

        // Only the first two rows of the edit dialog are checked: 乙 must now come first and 甲
        // second.
        tap(page.findViewById(R.id.edit_color));
        RecyclerView rows = dialogOf(page).getDialog().findViewById(R.id.rn_ls);
        assertEquals("乙", ((TextView) GoodsFixture.row(rows, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("甲", ((TextView) GoodsFixture.row(rows, 1).findViewById(R.id.name)).getText().toString());
    }
}
