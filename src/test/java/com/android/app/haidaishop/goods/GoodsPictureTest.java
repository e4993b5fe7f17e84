/*
 * Checks that tapping a goods' picture in the batch list opens ImagePagerViewActivity for that
 * goods, that the pager gets one page per picture, and that saving a page ends in a success toast.
 * The pictures are written straight into the stub server's object store and linked to the goods by
 * an update request. This lets the screens read them the same way they read uploaded pictures.
 */
package com.android.app.haidaishop.goods;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.GoodsOperationActivity;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.req.StoreGoodsUpdateReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.goods.GoodsFixture.row;
import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A goods' pictures, opened from its picture in a goods list, paged and saved to the phone. */
@RunWith(AppTestRunner.class)
public class GoodsPictureTest {

    /**
     * Decoded once and stored as both objects, so the two pages differ only by name.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * Started before the first test and stopped after the last.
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
    public void theGoodsPicturesArePagedAndOneIsSaved() {
        TestSession s = TestSession.newUserWithStore(server);
        long id = GoodsFixture.goods(s, "G1", "毛衣", 9900, GoodsFixture.colors(s, "灰色"), GoodsFixture.sizes(s, "毛衣", "F"));
        // Two pictures in the bucket, as PutAwayActivity leaves them, and the goods edited to show them.
        server.store().putObject("goods/" + s.storeId + "/a.png", PNG, "image/png");
        server.store().putObject("goods/" + s.storeId + "/b.png", PNG, "image/png");
        // imgPath names the folder, cover names one file in it, and goodsImgs lists the files
        // comma-separated; two names give the pager two pages.
        StoreGoodsUpdateReq update = new StoreGoodsUpdateReq();
        update.id = id;
        update.imgPath = "goods/" + s.storeId;
        update.cover = "a.png";
        update.goodsImgs = "a.png,b.png";
        // The update is sent through the app's own goods service, not through a screen.
        call(RetrofitUtils.createGoodsService(UpAwayService.class).goodsGoodsUpdate(update));

        // Type 3 opens the batch list, used here only to reach a row's picture.
        Intent batch = new Intent(RuntimeEnvironment.getApplication(), GoodsOperationActivity.class).putExtra("type", 3);
        GoodsOperationActivity list = Robolectric.buildActivity(GoodsOperationActivity.class, batch).setup().get();
        RecyclerView rows = list.findViewById(R.id.goods_list);
        until(() -> GoodsFixture.rows(rows) == 1);
        // The tap goes to the goods_logo picture, not the row, which opens the pager instead of
        // ticking the row.
        tap(row(rows, 0).findViewById(R.id.goods_logo));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ImagePagerViewActivity.class.getName(), open.getComponent().getClassName());
        // The id travels as a long extra; the fallback of 0 would show that it was missing.
        assertEquals(id, open.getLongExtra("goodsId", 0));

        ImagePagerViewActivity pictures = Robolectric.buildActivity(ImagePagerViewActivity.class, open).setup().get();
        ViewPager2 pager = pictures.findViewById(R.id.image_pager);
        // The adapter may be absent until the pictures load, so the wait covers both a null
        // adapter and a count below two.
        until(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        TextView index = pictures.findViewById(R.id.pager_index);
        ViewGroup bar = (ViewGroup) index.getParent();
        // The save control is reached as the sibling directly after the page index in the same
        // bar; if that bar's child order changes, this lookup breaks.
        View save = bar.getChildAt(bar.indexOfChild(index) + 1);
        tap(save);
        GoodsFixture.toast("保存成功");
    }
}
