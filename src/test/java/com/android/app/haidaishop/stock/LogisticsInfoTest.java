/*
 * Drives one delivery from the cart's customer page through its logistics dialog under
 * Robolectric, with a stub server started once for the class. The test builds an owing sale with
 * DirectDeliveryTest.Owing, picks it whole, opens and closes the address list, then fills in the
 * logistics form. The tracking number goes through the real scanner screen, fed a zxing-made
 * picture, and the photo result is handed straight to the dialog. After shipping, the delivery the
 * stub stored is checked for the number and for an uploaded image whose bytes match the picked
 * file.
 */
package com.android.app.haidaishop.stock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog;
import com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment;
import com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog;
import com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoMultSelDialog;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.hjq.toast.ToastUtils;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.find;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A delivery's logistics info, entered in the cart's logistics dialog: the tracking number read by the
 * scanner (a code holding Chinese text is refused), the consignee photo picked and uploaded; both go out
 * with the delivery. The cart's address row opens the customer's address list.
 */
@RunWith(AppTestRunner.class)
public class LogisticsInfoTest {

    private static StubServer server;
    /**
     * Controllers opened by the test and by each scan, closed in opening order after the test.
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
        // Granted to the application before each test, for the scanner screen the test opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void scannedNumberAndConsigneePhotoGoOutWithTheDelivery() throws Exception {
        TestSession s = TestSession.newUserWithStore(server);
        DirectDeliveryTest.Owing o = new DirectDeliveryTest.Owing(s, server, "D562", "孙女士");
        DirectDeliveryActivity screen = openFromSale(o);
        RecyclerView list = DirectDeliveryTest.page(screen).getView().findViewById(R.id.rv_owe_goods);
        until(() -> allText(row(list, 0)).contains("孙女士"));
        // Picks the whole sale so the cart has one customer with goods.
        tap(row(list, 0).findViewById(R.id.iv_sale_order_selected));
        View bottom = screen.findViewById(R.id.cl_bottom);
        until(() -> allText(bottom).contains("1个客户"));

        // the cart's customer page; its header's photo opens the logistics dialog
        tap(((ViewGroup) bottom).getChildAt(0));
        // The cart's customer page is searched for at any depth under the screen's fragments, once
        // its view exists.
        CustomerDeliveryInfoFragment cart = find(screen.getSupportFragmentManager(), CustomerDeliveryInfoFragment.class);
        // the header's address row opens the customer's address list
        View header = row(cart.getView().findViewById(R.id.rv_container), 0);
        // The tap goes to tv_address's parent, the row that holds the click.
        tap((View) header.findViewById(R.id.tv_address).getParent());
        LogisticsAddressDialog addresses = find(cart.getChildFragmentManager(), LogisticsAddressDialog.class);
        // Only the opening is checked; the wait lets the dismissal finish before the next tap.
        addresses.dismiss();
        until(() -> !addresses.isAdded());
        tap(header.findViewById(R.id.iv_consignee_img));
        LogisticsInfoDialog dialog = find(cart.getChildFragmentManager(), LogisticsInfoDialog.class);
        View form = dialog.requireView();
        EditText number = form.findViewById(R.id.et_logistics_no);
        // The scan icon is taken as the second child in the number field's parent.
        View scan = ((ViewGroup) number.getParent()).getChildAt(1);

        // A QR code holding Chinese text: the screen shows the refusal toast and leaves the number
        // empty.
        scan(screen, scan, code(BarcodeFormat.QR_CODE, "顺丰SF7731", 300, 300));
        assertEquals("不能包含文字", ToastUtils.getView().getText().toString());
        assertEquals("", number.getText().toString());
        // A CODE_128 barcode of plain letters and digits fills the field.
        scan(screen, scan, code(BarcodeFormat.CODE_128, "SF7731004562", 600, 160));
        assertEquals("SF7731004562", number.getText().toString());

        // the gallery (a host) hands back one photo (any picture)
        tap(form.findViewById(R.id.iv_consignee_img));
        // The latest dialog is the photo source chooser; its album entry starts the pick.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.album));
        File photo = code(BarcodeFormat.QR_CODE, "签收", 120, 120);
        // The photo comes back through the dialog's own onActivityResult, with its request code
        // and a selectItems list of one path.
        dialog.onActivityResult(PhotoMultSelDialog.REQUEST_IMAGES_CODE, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        tap(form.findViewById(R.id.btn_confirm));
        // Confirm dismisses the dialog once the form is taken.
        until(() -> !dialog.isAdded());

        tap(DirectDeliveryTest.button(bottom));
        // the screens started so far: the scanner twice, then the done screen
        until(() -> {
            // Pops started intents until the done screen appears, skipping any earlier ones.
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && DeliveryDoneActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // first takes the delivery stored for this test's customer.
        JsonObject delivery = server.store().first(Store.DELIVERIES, d -> d.get("customerId").getAsLong() == o.customerId);
        assertEquals("SF7731004562", delivery.get("logisticsNo").getAsString());
        String img = delivery.get("consigneeImg").getAsString();
        // The stored key is under the store's delivery folder with a png name; the key itself is
        // the failure message.
        assertTrue(img, img.startsWith(s.storeId + "/delivery/") && img.endsWith(".png"));
        // The uploaded bytes must equal the temp file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store().getObject(img).bytes);
    }

    /** Taps the dialog's scan icon; the scanner the app starts sees the picture, and its result goes back. */
    private void scan(DirectDeliveryActivity screen, View scanIcon, File picture) {
        tap(scanIcon);
        // Pops the scanner's start request; its intent both launches the scanner and keys the
        // result returned to the screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DefaultScanCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<DefaultScanCodeActivity> c = Robolectric.buildActivity(DefaultScanCodeActivity.class, started.intent).setup();
        opened.add(c);
        DefaultScanCodeActivity scanner = c.get();
        ((QRCodeView) scanner.findViewById(R.id.zbarview)).decodeQRCode(picture.getPath());
        // The scanner finishes once it has a result.
        until(scanner::isFinishing);
        // Hands the scanner's result code and data back to the screen as the answer to that
        // request.
        shadowOf(screen).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Runs the screen's handling of the result, so the field or toast can be checked right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A black-on-white PNG of the text in the given format, made with zxing. */
    private static File code(BarcodeFormat format, String text, int width, int height) throws Exception {
        // The UTF-8 hint lets zxing encode the Chinese text in the QR code.
        BitMatrix m = new MultiFormatWriter().encode(text, format, width, height,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
        // Each matrix cell becomes one pixel, so the image takes the matrix's size, which zxing
        // may make larger than asked.
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        // Written under the app's cache directory, giving the scanner and the upload a real file
        // path.
        File file = File.createTempFile("code", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Same steps as DirectDeliveryTest's openFromSale, with both controllers added to this class's
     * opened list.
     */
    private DirectDeliveryActivity openFromSale(DirectDeliveryTest.Owing o) {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        opened.add(host);
        SaleDetailDo detail = new SaleDetailDo();
        detail.id = o.saleId;
        detail.customerId = o.customerId;
        DirectDeliveryActivity.launchActivity(host.get(), detail);
        ActivityController<DirectDeliveryActivity> c = Robolectric.buildActivity(DirectDeliveryActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        opened.add(c);
        return c.get();
    }
}
