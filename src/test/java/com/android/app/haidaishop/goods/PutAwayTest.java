/*
 * Drives PutAwayActivity in its create and edit modes against a shared stub server, then checks
 * the goods records the server keeps. Helpers act for the user. pickColor runs ColorSelectActivity
 * and feeds its result back, pickSize ticks a box in the size dialog fragment, type leaves the
 * number field so its check runs, and dialog finds a shown dialog fragment by its text. The
 * gallery is bypassed by calling onActivityResult with the path of a file written to the cache.
 * Each test seeds colours and sizes first, since the pickers can only list what the store holds.
 */
package com.android.app.haidaishop.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.goods_md.ColorSelectActivity;
import com.android.app.haidaishop.bus.GoodsOperationActivity;
import com.android.app.haidaishop.bus.goods_md.PutAwayActivity;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.GoodsGoodsCreateReq;
import com.android.app.haidaishop.service.req.StoreGoodsPullOrOffReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Put new goods on the shelf (photo, colour, size, price) and edit goods, in PutAwayActivity. */
@RunWith(AppTestRunner.class)
public class PutAwayTest {

    /** A 1x1 PNG, as a picked photo. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /**
     * Shared by every test in the class, so records pile up across tests.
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
     * Depth-first search that returns the first shown TextView whose text equals the given string;
     * subclasses such as EditText and CheckBox also match. Hidden views are skipped, and null
     * means nothing matched.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File photo() throws IOException {
        // The file lives in the app's cache dir so the returned path points to a readable file;
        // each call overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        return file;
    }

    /** Picks the colour on ColorSelectActivity as a user does and hands its result back. */
    private static void pickColor(PutAwayActivity screen, String color) {
        tap(screen.findViewById(R.id.ll_color));
        // Only the intent is recorded; the colour screen is built from it, and its result is later
        // fed back through receiveResult.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ColorSelectActivity.class.getName(), open.getComponent().getClassName());
        ColorSelectActivity colors = Robolectric.buildActivity(ColorSelectActivity.class, open).setup().get();
        View root = colors.getWindow().getDecorView();
        // Colours load from the server, so the wait for the label comes before the tap.
        until(() -> withText(root, color) != null);
        tap(withText(root, color));
        tap(colors.findViewById(R.id.btn_confirm));
        // Confirming must finish the colour screen; its result code and intent are what the
        // put-away screen then receives.
        assertTrue(colors.isFinishing());
        shadowOf(screen).receiveResult(open, shadowOf(colors).getResultCode(), shadowOf(colors).getResultIntent());
    }

    /** Ticks the size in SizeSelectDialog and confirms. */
    private static void pickSize(PutAwayActivity screen, String size) {
        tap(screen.findViewById(R.id.ll_size));
        // One-element holder so the lambda can record the dialog it finds.
        DialogFragment[] dialog = new DialogFragment[1];
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The last dialog fragment that has a dialog wins. The wait also requires the size
                // label, because sizes can appear after the dialog does.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) dialog[0] = (DialogFragment) f;
            }
            return dialog[0] != null && withText(dialog[0].getDialog().getWindow().getDecorView(), size) != null;
        });
        Dialog window = dialog[0].getDialog();
        CompoundButton box = (CompoundButton) withText(window.getWindow().getDecorView(), size);
        // A finger on the box: the adapter takes only pressed changes.
        box.setPressed(true);
        tap(box);
        box.setPressed(false);
        tap(window.findViewById(R.id.btn_confirm));
    }

    @Test
    public void newGoodsWithPhotoColourSizeAndPriceGoesOnTheShelf() throws Exception {
        TestSession s = TestSession.newUserWithStore(server);
        // Two colours and two sizes are seeded, but only one of each is picked below.
        GoodsFixture.colors(s, "红色", "黑色");
        GoodsFixture.sizes(s, "上衣", "S", "M");

        PutAwayActivity screen = Robolectric.buildActivity(PutAwayActivity.class).setup().get();
        assertEquals("上货", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Nothing is filled in yet: both create buttons start off, as checkSubmit keeps them.
        assertFalse(screen.findViewById(R.id.go).isEnabled());
        assertFalse(screen.findViewById(R.id.go_and_next).isEnabled());
        ((EditText) screen.findViewById(R.id.good_num)).setText("P100");
        ((EditText) screen.findViewById(R.id.good_name)).setText("风衣");
        ((EditText) screen.findViewById(R.id.ip_a_pri)).setText("128.5");
        // Colour and size are picked after number, name and price are typed, and each is checked
        // on its display field.
        pickColor(screen, "黑色");
        assertEquals("黑色", ((TextView) screen.findViewById(R.id.edit_color)).getText().toString());
        pickSize(screen, "M");
        assertEquals("M", ((TextView) screen.findViewById(R.id.edit_size)).getText().toString());

        // The gallery (a host) hands back one photo for the main pictures.
        PutAwayActivity.SEL_MODE = 1;
        // The photo comes back as one path under "selectItems" with request code 291. SEL_MODE is
        // a static on the activity, so the value set here stays for any later test run in the same
        // process.
        shadowOf(screen).callOnActivityResult(291, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo().getPath()))));

        View go = screen.findViewById(R.id.go);
        // With number, name, price, colour, size and photo all given, the create button turns on.
        assertTrue(go.isEnabled());
        tap(go);
        GoodsFixture.toast("创建商品成功");
        until(screen::isFinishing);

        List<JsonObject> kept = server.store().find(Store.GOODS, g -> "P100".equals(g.get("goodsSerial").getAsString()));
        assertEquals(1, kept.size());
        JsonObject goods = kept.get(0);
        assertEquals(s.storeId, goods.get("deptId").getAsLong());
        // "128.5" yuan is kept as 12850 cents.
        assertEquals(12850, goods.get("sailingPrice").getAsInt());
        assertEquals("风衣", goods.get("goodsName").getAsString());
        // One colour times one size gives one sku.
        assertEquals(1, goods.getAsJsonArray("skus").size());
        // cover names a file under imgPath; an object at the joined key proves the photo was
        // uploaded.
        String cover = goods.get("cover").getAsString();
        assertNotNull("the photo is kept in the bucket",
                server.store().getObject(goods.get("imgPath").getAsString() + "/" + cover));
    }

    @Test
    public void editingGoodsSavesTheNewName() {
        TestSession s = TestSession.newUserWithStore(server);
        long id = GoodsFixture.goods(s, "E1", "旧名", 5000, GoodsFixture.colors(s, "白色"), GoodsFixture.sizes(s, "裤", "L"));
        // Passing goodsId and deptId puts the screen in edit mode and makes it load that goods.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PutAwayActivity.class)
                .putExtra("goodsId", id).putExtra("deptId", s.storeId);
        PutAwayActivity screen = Robolectric.buildActivity(PutAwayActivity.class, edit).setup().get();
        assertEquals("编辑", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        EditText name = screen.findViewById(R.id.good_name);
        // The name loads asynchronously, so the test waits for it before replacing it.
        until(() -> "旧名".contentEquals(name.getText()));
        name.setText("新名");
        tap(screen.findViewById(R.id.save));
        until(() -> "新名".equals(GoodsFixture.kept(server, id).get("goodsName").getAsString()));
    }

    @Test
    public void aGoodsNumberAlreadyHeldLeadsToItsCase() {
        TestSession s = TestSession.newUserWithStore(server);
        // Three numbers are seeded for three cases: X1 on this store's shelf, X2 taken off it, and
        // X3 only in a new branch store.
        List<Long> colors = GoodsFixture.colors(s, "灰色"), sizes = GoodsFixture.sizes(s, "衣", "XL");
        GoodsFixture.goods(s, "X1", "已有", 5000, colors, sizes);
        long off = GoodsFixture.goods(s, "X2", "下架", 5000, colors, sizes);
        // Sending "OFF" for X2 in this store puts it on the off-shelf list.
        call(RetrofitUtils.createGoodsService(GoodsService.class).pullOrOff(new StoreGoodsPullOrOffReq(new long[]{off}, s.storeId, "OFF", false)));
        GoodsGoodsCreateReq branchGoods = new GoodsGoodsCreateReq();
        branchGoods.deptId = s.createStore("分店");
        branchGoods.goodsSerial = "X3";
        branchGoods.goodsName = "分店有";
        branchGoods.colors = new ArrayList<>(colors);
        branchGoods.size = new ArrayList<>(sizes);
        // storeList holds only the branch, so X3 exists under the same boss but not in this store.
        branchGoods.storeList = new ArrayList<>(Collections.singletonList(branchGoods.deptId));
        call(RetrofitUtils.createGoodsService(UpAwayService.class).goodsGoodsCreate(branchGoods));
        PutAwayActivity screen = Robolectric.buildActivity(PutAwayActivity.class).setup().get();
        EditText number = screen.findViewById(R.id.good_num);

        // on this store's shelf: a dialog sends the user back to change it, clearing it
        type(screen, number, "X1");
        DialogFragment here = dialog(screen, "该货号已存在本店");
        tap(here.getDialog().findViewById(R.id.submit));
        // Confirming the dialog empties the number field, so the user must type another number.
        assertEquals("", number.getText().toString());

        // off this store's shelf: a toast points to the off-shelf list
        type(screen, number, "X2");
        // An off-shelf number gives only a toast and no dialog.
        GoodsFixture.toast("该货号处于下架状态，请去下架货品列表处理");

        // held by another store of the boss: the dialog offers 从分店导入, which opens the import list with the number
        type(screen, number, "X3");
        DialogFragment other = dialog(screen, "老板下已有该货号，如需上架本店，请去“从分店导入”");
        TextView importIt = other.getDialog().findViewById(R.id.submit);
        assertEquals("从分店导入", importIt.getText().toString());
        // The import button starts mode 2 of GoodsOperationActivity with the number in "goodsNum",
        // and it finishes this screen.
        tap(importIt);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsOperationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("type", 0));
        assertEquals("X3", open.getStringExtra("goodsNum"));
        assertTrue(screen.isFinishing());
    }

    /**
     * "0.29" must be kept as 29 cents. In double arithmetic, 0.29 × 100 is 28.999999999999996, so
     * a truncating conversion would give 28.
     */
    @Test
    public void aTwoDecimalPriceIsKeptToTheCent() {
        TestSession s = TestSession.newUserWithStore(server);
        GoodsFixture.colors(s, "红色");
        GoodsFixture.sizes(s, "上衣", "S");
        PutAwayActivity screen = Robolectric.buildActivity(PutAwayActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.good_num)).setText("P200");
        ((EditText) screen.findViewById(R.id.good_name)).setText("衬衫");
        ((EditText) screen.findViewById(R.id.ip_a_pri)).setText("0.29");
        pickColor(screen, "红色");
        pickSize(screen, "S");
        // The go button is tapped without a photo picked, and the create still succeeds.
        tap(screen.findViewById(R.id.go));
        GoodsFixture.toast("创建商品成功");
        JsonObject goods = server.store().first(Store.GOODS, g -> "P200".equals(g.get("goodsSerial").getAsString()));
        assertEquals(29, goods.get("sailingPrice").getAsInt());
    }

    @Test
    public void aNewPhotoSavedAgainAfterARefusedSaveIsKeptOnce() throws Exception {
        TestSession s = TestSession.newUserWithStore(server);
        long id = GoodsFixture.goods(s, "E2", "外套", 5000, GoodsFixture.colors(s, "黑色"), GoodsFixture.sizes(s, "外套", "M"));
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PutAwayActivity.class)
                .putExtra("goodsId", id).putExtra("deptId", s.storeId);
        PutAwayActivity screen = Robolectric.buildActivity(PutAwayActivity.class, edit).setup().get();
        EditText price = screen.findViewById(R.id.ip_a_pri);
        // Waiting for the loaded name ensures the goods' fields, including the price, are filled
        // before the test edits them.
        until(() -> "外套".contentEquals(((EditText) screen.findViewById(R.id.good_name)).getText()));
        PutAwayActivity.SEL_MODE = 1;
        shadowOf(screen).callOnActivityResult(291, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo().getPath()))));
        // the price left empty: the photo goes up, the save is refused
        price.setText("");
        // The save is refused for the empty price even though the new photo is already uploaded;
        // the second save must not add it again.
        tap(screen.findViewById(R.id.save));
        GoodsFixture.toast("请输入价格");
        price.setText("50");
        tap(screen.findViewById(R.id.save));
        until(screen::isFinishing);
        // Splitting on commas counts the names: one name gives 1, and a photo added twice would
        // give 2.
        assertEquals(1, GoodsFixture.kept(server, id).get("goodsImgs").getAsString().split(",").length);
    }

    @Test
    public void aGoodsNumberWithADotIsKeptWhole() {
        TestSession.newUserWithStore(server);
        PutAwayActivity screen = Robolectric.buildActivity(PutAwayActivity.class).setup().get();
        EditText number = screen.findViewById(R.id.good_num);
        // The dot is neither dropped nor treated as a decimal point; the text reads back
        // unchanged.
        number.setText("2024.001");
        assertEquals("2024.001", number.getText().toString());
    }

    /** Types the goods number and leaves the field, as the screen checks it then. */
    private static void type(PutAwayActivity screen, EditText number, String text) {
        // Focus enters the number field first, so moving it to the name field counts as leaving
        // the number field, which is when the check runs.
        number.requestFocus();
        number.setText(text);
        screen.findViewById(R.id.good_name).requestFocus();
    }

    /** The shown dialog (ClearDialog) whose content is the text. */
    private static DialogFragment dialog(PutAwayActivity screen, String content) {
        // One-element holder so the lambda can record the match.
        DialogFragment[] shown = new DialogFragment[1];
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a showing dialog with the text counts, so a dismissed dialog from an
                // earlier case is not returned; the last match wins.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()
                        && withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), content) != null) shown[0] = (DialogFragment) f;
            }
            return shown[0] != null;
        });
        return shown[0];
    }
}
