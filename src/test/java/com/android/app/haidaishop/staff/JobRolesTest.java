/*
 * Creates a job role through PermissionDialog on CompanyStaffActivity and checks what the stub
 * server keeps. The test opens the roles tab, opens the dialog and ticks the first permission on
 * the store workbench page. It confirms that the PC page also lists permissions, then names the
 * role, saves it and waits for the count to read one. The kept role must belong to the company and
 * hold permission 2, more than one id, and the first group of the store root in the permission
 * tree. The fragment and pageOf helpers are package-visible and poll until a fragment has a view;
 * the other staff tests reuse fragment.
 */
package com.android.app.haidaishop.staff;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.staff.dialog.PermissionDialog;
import com.android.app.haidaishop.bus.staff.ui.CompanyStaffActivity;
import com.android.app.haidaishop.bus.staff.ui.JobPermissionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job roles of the company, made in the permission dialog with the permissions ticked there. */
@RunWith(AppTestRunner.class)
public class JobRolesTest {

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
    public void addRole_keptWithTheTickedStorePermissionsAndListed() {
        TestSession s = TestSession.newUserWithStore(server);
        CompanyStaffActivity page = Robolectric.buildActivity(CompanyStaffActivity.class).setup().get();
        JobPermissionFragment jobs = fragment(page.getSupportFragmentManager(), JobPermissionFragment.class);
        TextView count = jobs.requireView().findViewById(R.id.job_count);
        // A new session has no roles, so the test waits for "(0)" to be sure the list has loaded
        // before it goes on.
        StaffTestSupport.idleUntil("role count", () -> "(0)".equals(count.getText().toString()));

        // the roles tab (职位权限), then its add button
        StaffTestSupport.tap(((TabLayout) page.findViewById(R.id.tl_tab)).getTabAt(1).view);
        // Tapping the tab is followed by sliding the pager to the same position, so the roles page
        // is the one showing.
        StaffTestSupport.slideTo(page.findViewById(R.id.vp_container), 1);
        StaffTestSupport.tap(jobs.requireView().findViewById(R.id.add_job));
        PermissionDialog dialog = fragment(jobs.getChildFragmentManager(), PermissionDialog.class);
        // The store workbench's page (the second), once its permissions are listed.
        StaffTestSupport.tap(dialog.requireView().findViewById(R.id.store_workbench));
        // Position 1 is the store page, following the order given on pageOf.
        StaffTestSupport.slideTo(dialog.requireView().findViewById(R.id.pager), 1);
        Fragment storePage = pageOf(dialog, 1);
        RecyclerView permissions = storePage.requireView().findViewById(R.id.permission_list_view);
        StaffTestSupport.idleUntil("store permissions", () -> permissions.getAdapter() != null && permissions.getAdapter().getItemCount() > 0);
        // Tapping the first row ticks that permission, which is checked below as the first group
        // of the store root.
        StaffTestSupport.tapRow(permissions, 0);
        // the PC workbench's page lists its permissions too
        RecyclerView pc = pageOf(dialog, 3).requireView().findViewById(R.id.permission_list_view);
        StaffTestSupport.idleUntil("PC permissions", () -> pc.getAdapter() != null && pc.getAdapter().getItemCount() > 0);
        assertTrue(pc.getAdapter().getItemCount() > 0);
        ((EditText) dialog.requireView().findViewById(R.id.role_name)).setText("导购");
        StaffTestSupport.tap(dialog.requireView().findViewById(R.id.save));
        StaffTestSupport.idleUntil("role listed", () -> "(1)".equals(count.getText().toString()));

        JsonObject role = server.store().first(Store.ROLES, r -> "导购".equals(r.get("roleName").getAsString()));
        assertEquals(s.companyId, role.get("deptId").getAsLong());
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : role.getAsJsonArray("sysPermissionIds")) ids.add(id.getAsLong());
        assertTrue(ids.toString(), ids.contains(2L));
        // More than one id shows that ticking a row kept more than that row's own id.
        assertTrue(ids.toString(), ids.size() > 1);
        // Index 1 of the tree is the store root, the same position as the dialog's store page.
        JsonObject storeRoot = server.store().permissionTree().get(1).getAsJsonObject();
        long firstGroup = storeRoot.getAsJsonArray("sysPermissionDetailDoList").get(0).getAsJsonObject().get("id").getAsLong();
        assertTrue(ids.contains(firstGroup));
    }

    /**
     * Polls the manager until it holds a fragment of the type whose view exists. If several match
     * in one pass, the last one in the list wins because the loop keeps overwriting.
     */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        Object[] found = new Object[1];
        StaffTestSupport.idleUntil(type.getSimpleName(), () -> {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The permission page of a workbench (0 management, 1 store, 2 warehouse, 3 PC) in the dialog. */
    static Fragment pageOf(PermissionDialog dialog, int position) {
        // Pager fragments are found by the tag FragmentPagerAdapter gives them, made of the
        // pager's id and the position. The helper waits until that page exists and has its view.
        Fragment[] page = new Fragment[1];
        StaffTestSupport.idleUntil("permission page " + position, () -> {
            page[0] = dialog.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
            return page[0] != null && page[0].getView() != null;
        });
        return page[0];
    }
}
