/*
 * Checks that a discount rate typed into DiscountDialog reaches the priced order. Each test seeds
 * a new user, store, goods at 5000 and customer, then puts 2 pieces in a view model's cart. It
 * opens the dialog on a bare FragmentActivity with that one row selected, types into the dialog's
 * first EditText and taps confirm. The rows the callback reports go to saveDiscountSetting, and
 * the request is priced on the stub server. The two twoPricedWithTheDiscount overloads differ only
 * in how the rate is typed: set whole, or keystroke by keystroke.
 */
package com.android.app.haidaishop.sale;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.dialog.DiscountDialog;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A discount given in the cart's discount dialog lowers what the order comes to. */
@RunWith(AppTestRunner.class)
public class DiscountTest {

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
    public void discountOf85Percent_isPricedIntoTheOrder() {
        // 2 × 5000 = 10000 at a rate of 0.85 leaves 8500 receivable and 1500 as the discount.
        CreateSaleReq priced = twoPricedWithTheDiscount("E500", "周九", "0.85");
        assertEquals(8500, priced.taxReceivableAmount.intValue());
        assertEquals(1500, priced.discountAmount.intValue());
    }

    @Test
    public void discountOf58Percent_isNotCutTo57() {
        // 0.58 has no exact double value and 0.58 × 100 comes out just under 58, so a rate cut to
        // a whole percent would price at 5700; 10000 at 58% is 5800.
        CreateSaleReq priced = twoPricedWithTheDiscount("E580", "吴十", "0.58");
        assertEquals(5800, priced.taxReceivableAmount.intValue());
    }

    @Test
    public void backspacingThe0Prefix_emptiesTheRateAndTheRateTypedNextIsPriced() {
        CreateSaleReq priced = twoPricedWithTheDiscount("E850", "郑一", rate -> {
            // 0.5 typed, then two backspaces take off the 5 and the "0." prefix; 8 and 5 typed next
            rate.getText().append("5");
            for (int i = 0; i < 2; i++) rate.getText().delete(rate.length() - 1, rate.length());
            assertEquals("", rate.getText().toString());
            rate.getText().append("8");
            rate.getText().append("5");
        });
        // The digits typed into the emptied field are priced as 85%, which is 8500 of 10000.
        assertEquals(8500, priced.taxReceivableAmount.intValue());
    }

    /**
     * Depth-first search, with children taken in index order, for the first EditText under the
     * view; it returns null when there is none. The dialog's rate entry is taken to be the first
     * one found.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Two of a goods at 50.00 in a customer's cart, the rate typed into the discount dialog and
     * confirmed, then the order priced with it.
     */
    private static CreateSaleReq twoPricedWithTheDiscount(String serial, String customerName, String rate) {
        // setText puts in the whole rate at once, unlike the keystroke variant used by the
        // backspace test.
        return twoPricedWithTheDiscount(serial, customerName, entry -> entry.setText(rate));
    }

    private static CreateSaleReq twoPricedWithTheDiscount(String serial, String customerName, Consumer<EditText> typeRate) {
        TestSession s = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, s.storeId, serial, 5000);
        StoreCustomerDo customer = new Gson().fromJson(SaleFixture.customer(server, s.storeId, customerName), StoreCustomerDo.class);
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        // 2 pieces at 5000 make 10000 before the discount.
        StoreGoodsListItemDo item = SaleFixture.addToCart(vm, customer, 2);
        GoodsInfoNode node = GoodsInfoNode.translation(item, vm.getSku(item.id).price, null, 0);
        vm.setDiscountInfo(node);
        // The node is marked selected and passed as the dialog's only entry.
        node.billingSelect = true;
        ArrayList<GoodsInfoNode> selected = new ArrayList<>();
        selected.add(node);

        // A plain FragmentActivity hosts the dialog, so no app screen is needed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscountDialog dialog = DiscountDialog.newInstance(selected);
        List<GoodsInfoNode> changed = new ArrayList<>();
        // The callback copies the selected rows into changed, and the size check after the confirm
        // tap shows it fired.
        dialog.setCallBack(() -> changed.addAll(selected));
        dialog.show(host.getSupportFragmentManager(), "discount");
        // DialogFragment.show commits a fragment transaction, so the looper is idled before the
        // dialog's window and entry can be read.
        shadowOf(Looper.getMainLooper()).idle();
        typeRate.accept(editText(dialog.getDialog().getWindow().getDecorView()));
        // Idled again so the entry's listeners and any posted work settle before confirm is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        SaleFixture.tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        assertEquals(1, changed.size());

        // The rows confirmed in the dialog carry the rate into the view model before the order is
        // priced.
        vm.saveDiscountSetting(changed);
        return SaleFixture.await(vm.calculateOrder(vm.calculateReq()));
    }

}
