/*
 * Reorders the store tool tiles by calling the list's drag callback directly, commits the change,
 * then checks that a newly built screen lists the first two tiles swapped. Tile names are read
 * from the screen before the drag, so the test works with whatever tiles a new store starts with,
 * as long as it has at least two.
 */
package com.android.app.haidaishop.staff;

import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.StoreToolsManageActicity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import java.lang.reflect.Field;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The store tool tiles dragged into a new order; the order is kept on the device. */
@RunWith(AppTestRunner.class)
public class ToolsOrderTest {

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
    public void dragFirstTileDown_orderKeptAndShownNextTime() throws Exception {
        TestSession.newUserWithStore(server);
        StoreToolsManageActicity page = Robolectric.buildActivity(StoreToolsManageActicity.class).setup().get();
        RecyclerView tiles = page.findViewById(R.id.rv);
        String first = name(tiles, 0);
        String second = name(tiles, 1);

        // The drag gesture ends in the list's ItemTouchHelper callback, as a finger would.
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches to the list as an item decoration, so it is found by scanning
        // the decorations; the last match is kept.
        for (int i = 0; i < tiles.getItemDecorationCount(); i++) {
            if (tiles.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) tiles.getItemDecorationAt(i);
        }
        // The callback is a private field of ItemTouchHelper and is read by reflection; calling
        // onMove from row 0's holder to row 1's is the step a finished drag takes.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(tiles,
                tiles.getChildViewHolder(StaffTestSupport.row(tiles, 0)), tiles.getChildViewHolder(StaffTestSupport.row(tiles, 1)));
        // The commit tap saves the new order, which the second screen built below then reads.
        StaffTestSupport.tap(page.findViewById(R.id.commit));

        StoreToolsManageActicity again = Robolectric.buildActivity(StoreToolsManageActicity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.rv);
        assertEquals(second, name(shown, 0));
        assertEquals(first, name(shown, 1));
    }

    /**
     * Waits for the row to be laid out and taps it before reading its name label.
     */
    private static String name(RecyclerView list, int position) {
        StaffTestSupport.tapRow(list, position);
        return ((TextView) StaffTestSupport.row(list, position).findViewById(R.id.name)).getText().toString();
    }
}
