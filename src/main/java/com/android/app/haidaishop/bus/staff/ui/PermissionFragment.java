/*
 * Shows one top-level permission's children as a strip of labels above a list of expandable
 * permission nodes, and keeps the two in step. init reads the root id, the pre-checked ids and the
 * read-only flag that newInstance stored, wires both adapters, then loads the locally stored
 * permission tree and marks matching ids before filling the adapters. Tapping a label scrolls the
 * list to the matching first-level node. Scrolling the list selects the label whose id equals the
 * top first-level node. In editable mode, tapping a row toggles its selection, recomputes label
 * check marks and notifies OnUpdatePermission; getPermissionIds exposes the selection to the host.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.staff.adapter.PermissionAdapter;
import com.android.app.haidaishop.bus.staff.adapter.PermissionLabelAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode;
import com.android.app.haidaishop.bus.staff.listener.ScrollTopListener;
import com.android.app.haidaishop.databinding.FragmentPermissionBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends MvvmFragment implements OnItemChildClickListener {

    @DataBind
    FragmentPermissionBinding binding;
    private OnUpdatePermission onUpdatePermission;
    private PermissionLabelAdapter labelAdapter;
    private PermissionAdapter permissionAdapter;
    private long permissionId;
    private boolean isCheck;

    private ScrollTopListener scrollListener;

    /**
     * Packs the arguments that init reads back. isCheck true makes row taps do nothing.
     * permissionIdList may be null or empty, and then nothing is pre-checked.
     */
    public static PermissionFragment newInstance(long permissionId, long[] permissionIdList, boolean isCheck) {
        Bundle bundle = new Bundle();
        bundle.putLongArray("permissionIdList", permissionIdList);
        bundle.putLong("permissionId", permissionId);
        bundle.putBoolean("isCheck", isCheck);

        PermissionFragment permissionFragment = new PermissionFragment();
        permissionFragment.setArguments(bundle);
        return permissionFragment;
    }

    @Override
    protected void init() {
        permissionId = getArguments().getLong("permissionId", -1);
        long[] ids = getArguments().getLongArray("permissionIdList");
        isCheck = getArguments().getBoolean("isCheck", false);

        labelAdapter = new PermissionLabelAdapter();
        // Marks the label selected first, then scrolls the list to the first-level node with the
        // same id. Labels and first-level nodes are built from the same sysPermissionDetailDoList,
        // so their ids line up.
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            labelAdapter.select(position);
            SysPermissionDetailDo permission = (SysPermissionDetailDo) adapter.getData().get(position);
            scrollLabel(permission.id);
        });
        binding.permissionLabelView.setAdapter(labelAdapter);


        permissionAdapter = new PermissionAdapter();
        permissionAdapter.setOnItemChildClickListener(this);
        permissionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isCheck) {
                return;
            }
            permissionAdapter.select(position);
            // Rebinds the whole item range with PAYLOAD_UPDATE rather than only the tapped
            // position. It then recomputes label checks from the adapter's selected ids before
            // telling the host.
            permissionAdapter.notifyItemRangeChanged(0, permissionAdapter.getItemCount(), PermissionAdapter.PAYLOAD_UPDATE);
            updateLabel();
            if (onUpdatePermission != null) {
                onUpdatePermission.onUpdate();
            }
        });
        binding.permissionListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.permissionListView.setAdapter(permissionAdapter);
        binding.permissionListView.setNestedScrollingEnabled(false);

        scrollListener = new ScrollTopListener(binding.permissionListView);

        binding.permissionListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // getChildAt(0) is the topmost attached child, and its layout position is the
                // adapter index of the first visible node. Only first-level nodes drive the label,
                // so while a child node is on top the selected label stays as it was.
                View child = binding.permissionListView.getChildAt(0);
                if (child == null) {
                    return;
                }
                int firstVisiblePosition = binding.permissionListView.getChildLayoutPosition(child);
                BaseNode node = permissionAdapter.getItem(firstVisiblePosition);
                if (node instanceof PermissionOneNode) {
                    PermissionOneNode thisNode = (PermissionOneNode) node;
                    int itemCount = labelAdapter.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        SysPermissionDetailDo permission = labelAdapter.getItem(i);
                        // Linear search that stops at the first label with the same id. If no
                        // label matches, the selection is left unchanged.
                        if (permission.id == thisNode.getId()) {
                            labelAdapter.select(i);
                            return;
                        }
                    }
                }
            }
        });
        initPermissionValue(ids);
    }

    private void initPermissionValue(long[] ids) {
        // Runs each time the local permission list emits. The root is looked up by permissionId,
        // and if it is absent the adapters are not filled.
        PermissionHelper.getInstance().getAllPermissionByLocal().observe(this, list -> {
            SysPermissionDetailDo permission = PermissionHelper.getInstance().getPermissionById(permissionId);
            if (permission == null) {
                return;
            }
            // Checked flags are set on the permission objects before those objects are handed to
            // the adapters, so the nodes built from them start checked.
            if (ids != null && ids.length > 0) {
                setValue(permission, ids);
            }
            labelAdapter.setNewInstance(permission.sysPermissionDetailDoList);
            labelAdapter.select(0);
            permissionAdapter.setNewInstance(initPermissionList(permission.sysPermissionDetailDoList));
        });
    }

    /**
     * Depth-first walk: it marks a permission checked if its id is in ids, then recurses into its
     * children when hasChild is true. Example: with ids {5, 9} and root 1 having child 5, only
     * child 5 is marked. It never clears hasCheck.
     */
    private void setValue(SysPermissionDetailDo permission, long[] ids) {
        for (long id : ids) {
            if (permission.id == id) {
                permission.hasCheck = true;
                break;
            }
        }
        if (permission.hasChild) {
            for (SysPermissionDetailDo detail : permission.sysPermissionDetailDoList) {
                setValue(detail, ids);
            }
        }
    }

    public List<Long> getPermissionIds() {
        return permissionAdapter.getPermissionIds();
    }

    /**
     * 定位到对应的标签
     */
    private void scrollLabel(long id) {
        // Finds the adapter index of the first first-level node with a matching id, skipping child
        // nodes. If none matches, the list does not move.
        List<BaseNode> allData = permissionAdapter.getData();
        int position = -1;
        for (int i = 0, size = allData.size(); i < size; i++) {
            BaseNode node = allData.get(i);
            if (node instanceof PermissionOneNode) {
                PermissionOneNode oneNode = (PermissionOneNode) node;
                if (oneNode.getId() == id) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1) {
            scrollListener.smoothMoveToPosition(position);
        }
    }

    /**
     * Wraps each child permission in a first-level node, in list order, so list item i starts out
     * matching label i.
     */
    private List<BaseNode> initPermissionList(List<SysPermissionDetailDo> permissions) {
        List<BaseNode> nodes = new ArrayList<>();
        for (SysPermissionDetailDo permission : permissions) {
            nodes.add(new PermissionOneNode(permission));
        }
        return nodes;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the expand button toggles expansion; clicks on other child views are ignored.
        if (view.getId() == R.id.flex_btn) {
            permissionAdapter.expandOrCollapse(position);
        }
    }

    /**
     * 更新标签选中状态
     */
    private void updateLabel() {
        // A label is checked when its own id is among the adapter's selected ids. Children of a
        // label do not affect it unless its id is selected too.
        List<Long> ids = permissionAdapter.getPermissionIds();
        for (SysPermissionDetailDo k : labelAdapter.getData()) {
            k.hasCheck = ids.contains(k.id);
        }
        labelAdapter.notifyItemRangeChanged(0, labelAdapter.getData().size(), PermissionLabelAdapter.TYPE_UPDATE);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_permission;
    }

    public void setOnUpdatePermission(OnUpdatePermission onUpdatePermission) {
        this.onUpdatePermission = onUpdatePermission;
    }

    public interface OnUpdatePermission {
        void onUpdate();
    }
}
