/*
 * Tests the goods category screen against a stub server: adding a category in GoodClassAddDialog,
 * renaming it in GoodClassEditDialog, and dropping a row with its close button before saving.
 * Every activity a test builds is recorded in opened. The @After step pauses, stops and destroys
 * those still alive, last opened first. It then nulls each static field of both dialog classes
 * that is typed as that dialog class. Helpers wait for a showing dialog of a given type, read the
 * single listed name, and query the stub server's GOODS_CLASSIFY dictionary rows.
 */
package com.android.app.haidaishop.goods;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.StoreClassifyActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.GoodClassAddDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.GoodClassEditDialog;
import com.android.app.haidaishop.bus.login.GoodsManagementActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Goods attributes: a goods category added in the add dialog and renamed in the edit dialog of the category screen. */
@RunWith(AppTestRunner.class)
public class GoodsCategoryTest {

    private static StubServer server;
    /**
     * An instance field, so each test method starts with its own empty list of controllers to tear
     * down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clicks() {
        TestSession.enableClicks();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        // Reverse order tears down the screen opened last first, for example StoreClassifyActivity
        // before GoodsManagementActivity; screens that are already destroyed are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        // The dialogs keep one shared instance each: drop the ones this test made.
        for (Class<?> dialog : new Class<?>[]{GoodClassAddDialog.class, GoodClassEditDialog.class}) {
            // Any static field typed as the dialog class itself is set to null by reflection, so
            // the next test's tap creates a new dialog instead of reusing this test's one.
            for (Field f : dialog.getDeclaredFields()) {
                if (f.getType() == dialog && Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * A typed form of the dialog wait: it collects the showing fragments of type T on each poll,
     * stops as soon as any are found and returns the first of them, already cast.
     */
    private static <T extends DialogFragment> T shown(StoreClassifyActivity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static String shownName(RecyclerView list) {
        // Returns null unless exactly one row is listed, so a caller waiting for a name also waits
        // for the count to be 1.
        if (list.getAdapter().getItemCount() != 1) return null;
        return ((TextView) GoodsFixture.row(list, 0).findViewById(R.id.color_name)).getText().toString();
    }

    /**
     * Filters every dictionary row on the shared server by dictType alone, with no store filter;
     * the close-button test narrows the result by deptId itself.
     */
    private static List<JsonObject> categories() {
        return server.store().find(Store.DICTIONARIES, d -> "GOODS_CLASSIFY".equals(d.get("dictType").getAsString()));
    }

    @Test
    public void aCategoryAddedAndRenamedInTheDialogsIsKeptAndListed() {
        TestSession s = TestSession.newUserWithStore(server);
        // Built through a controller rather than setupActivity so that the teardown can destroy
        // it.
        ActivityController<GoodsManagementActivity> mc = Robolectric.buildActivity(GoodsManagementActivity.class);
        opened.add(mc);
        GoodsManagementActivity management = mc.setup().get();
        RecyclerView tiles = management.findViewById(R.id.rv_goods_attributes);
        String category = RuntimeEnvironment.getApplication().getString(R.string.manager_store);
        View categoryTile = null;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = GoodsFixture.row(tiles, i);
            if (category.contentEquals(((TextView) tile).getText())) categoryTile = tile;
        }
        tap(categoryTile);
        Intent open = shadowOf(management).getNextStartedActivity();
        assertEquals(StoreClassifyActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<StoreClassifyActivity> cc = Robolectric.buildActivity(StoreClassifyActivity.class, open);
        opened.add(cc);
        StoreClassifyActivity classify = cc.setup().get();
        // The empty-state view turning visible shows that the first load has finished and found no
        // categories for the new store.
        until(() -> classify.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        // Add a big category.
        tap(classify.findViewById(R.id.add_color));
        GoodClassAddDialog add = shown(classify, GoodClassAddDialog.class);
        ((EditText) GoodsFixture.row(add.getDialog().findViewById(R.id.rn_ls), 0).findViewById(R.id.name)).setText("上衣");
        tap(add.getDialog().findViewById(R.id.affirm));
        until(() -> categories().size() == 1);
        JsonObject kept = categories().get(0);
        assertEquals("上衣", kept.get("dictName").getAsString());
        // The kept row must belong to the session's store and be enabled.
        assertEquals(s.storeId, kept.get("deptId").getAsLong());
        assertEquals("ENABLE", kept.get("status").getAsString());
        // Passes when parentId is either absent or JSON null.
        assertFalse("a big category has no parent", kept.has("parentId") && !kept.get("parentId").isJsonNull());
        RecyclerView list = classify.findViewById(R.id.sel_list);
        until(() -> "上衣".equals(shownName(list)));

        // Rename it.
        tap(classify.findViewById(R.id.edit_color));
        GoodClassEditDialog edit = shown(classify, GoodClassEditDialog.class);
        EditText name = GoodsFixture.row(edit.getDialog().findViewById(R.id.rn_ls), 0).findViewById(R.id.name);
        // The edit dialog must come prefilled with the current name before it is changed.
        assertEquals("上衣", name.getText().toString());
        name.setText("外套");
        tap(edit.getDialog().findViewById(R.id.affirm));
        // The id comes from the row that was added, so the rename is polled and checked on that
        // same record.
        long id = kept.get("id").getAsLong();
        until(() -> "外套".equals(server.store().get(Store.DICTIONARIES, id).get("dictName").getAsString()));
        // Still one category means the edit updated the row rather than inserting a new one.
        assertEquals("renamed, not added", 1, categories().size());
        assertEquals("ENABLE", server.store().get(Store.DICTIONARIES, id).get("status").getAsString());
        until(() -> "外套".equals(shownName(list)));
    }

    @Test
    public void aRowClearedWithItsCloseButtonIsNotAdded() {
        TestSession s = TestSession.newUserWithStore(server);
        ActivityController<StoreClassifyActivity> cc = Robolectric.buildActivity(StoreClassifyActivity.class);
        opened.add(cc);
        StoreClassifyActivity classify = cc.setup().get();
        until(() -> classify.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        tap(classify.findViewById(R.id.add_color));
        GoodClassAddDialog add = shown(classify, GoodClassAddDialog.class);
        RecyclerView rows = add.getDialog().findViewById(R.id.rn_ls);
        ((EditText) GoodsFixture.row(rows, 0).findViewById(R.id.name)).setText("上衣");
        // Row 0 is typed and then closed; the second name goes into row 1, and only 裤子 may reach
        // the server.
        tap(GoodsFixture.row(rows, 0).findViewById(R.id.close));
        ((EditText) GoodsFixture.row(rows, 1).findViewById(R.id.name)).setText("裤子");
        tap(add.getDialog().findViewById(R.id.affirm));
        List<JsonObject> added = new ArrayList<>();
        until(() -> {
            // Rows are kept only for the session's store because the shared server may hold the
            // other test's categories.
            for (JsonObject c : categories()) if (c.get("deptId").getAsLong() == s.storeId) added.add(c);
            return !added.isEmpty();
        });
        // Exactly one category was saved, and it is the row that stayed open.
        assertEquals(1, added.size());
        assertEquals("裤子", added.get(0).get("dictName").getAsString());
    }
}
