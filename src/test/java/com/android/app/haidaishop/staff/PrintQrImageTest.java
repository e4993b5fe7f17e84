package com.android.app.haidaishop.staff;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.print.adapter.entity.ImageEntity;
import com.android.app.haidaishop.bus.print.ui.PrintInformationActivity;
import com.android.app.haidaishop.scan.inner.DefaultDecodeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StaffEndpoints;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A QR picture picked for a print header image is read, and what it holds is kept with the store's print settings. */
@RunWith(AppTestRunner.class)
public class PrintQrImageTest {

    private static StubServer server;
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
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void aPickedQrPictureIsReadAndKeptAsTheImageContent() throws Exception {
        TestSession s = TestSession.newUserWithStore(server);
        ActivityController<PrintInformationActivity> c = Robolectric.buildActivity(PrintInformationActivity.class).setup();
        opened.add(c);
        PrintInformationActivity page = c.get();
        RecyclerView rows = page.findViewById(R.id.rv_container);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        StaffTestSupport.idleUntil("print settings", () -> firstImage(adapter) >= 0);
        int at = firstImage(adapter);
        String type = ((ImageEntity) adapter.getData().get(at)).getConfigDo().type.name();
        View row = StaffTestSupport.row(rows, at);
        ((EditText) row.findViewById(R.id.et_title)).setText("关注店铺");

        // the image opens the scan-or-album choice; the gallery (a host) hands back a QR picture
        StaffTestSupport.tap(row.findViewById(R.id.image_view));
        StaffTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.album));
        shadowOf(page).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Collections.singletonList(qrPicture(page, "https://m.shop.cn/s/7731").getPath()))));
        // the app reads it in its decode screen, which hands the text back
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(DefaultDecodeActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<DefaultDecodeActivity> d = Robolectric.buildActivity(DefaultDecodeActivity.class, started.intent).setup();
        opened.add(d);
        StaffTestSupport.idleUntil("picture read", d.get()::isFinishing);
        shadowOf(page).receiveResult(started.intent, shadowOf(d.get()).getResultCode(), shadowOf(d.get()).getResultIntent());

        StaffTestSupport.tap(page.findViewById(R.id.btn_confirm));
        StaffTestSupport.idleUntil("image kept", () -> !kept(s.storeId, type).get("VALUE").getAsString().isEmpty());
        assertEquals("https://m.shop.cn/s/7731", kept(s.storeId, type).get("VALUE").getAsString());
        assertEquals("关注店铺", kept(s.storeId, type).get("TEXT").getAsString());
    }

    private static int firstImage(BaseQuickAdapter<?, ?> adapter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof ImageEntity) return i;
        }
        return -1;
    }

    /** The image setting of the type kept for the store ({TEXT, VALUE}), or an empty one. */
    private static JsonObject kept(long storeId, String type) {
        JsonObject config = server.store().first(StaffEndpoints.DEPT_CONFIGS, cf -> cf.get("deptId").getAsLong() == storeId
                && type.equals(cf.get("type").getAsString()) && cf.has("configDate") && cf.get("configDate").isJsonObject());
        JsonObject empty = new JsonObject();
        empty.addProperty("VALUE", "");
        return config == null ? empty : config.getAsJsonObject("configDate");
    }

    /** A PNG of the text as a QR code, made with zxing. */
    private static File qrPicture(Activity activity, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File file = new File(activity.getCacheDir(), "qr.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
