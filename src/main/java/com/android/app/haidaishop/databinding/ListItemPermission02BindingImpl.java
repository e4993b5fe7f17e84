/*
 * Renders a second-level permission row: the node's name, its check state, and an expand button.
 * The button's icon reflects whether the node is expanded, and the button is passed to setViewGone
 * when the node has no children. setData raises dirty bit 0x1 and schedules a rebind.
 * executeBindings snapshots the bits, reads all four node values at once and refreshes every view
 * in one batch. The constructor maps the four views, links the binding to the root and forces a
 * first full pass.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemPermission02BindingImpl extends ListItemPermission02Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemPermission02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views come back with the container at index 0 and the expand button at 3, which
        // the super call rearranges into the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPermission02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tags and registers the binding on the root before the first
        // invalidation.
        this.flexBtn.setTag(null);
        this.name.setTag(null);
        this.twoLayout.setTag(null);
        this.twoSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask in executeBindings accepts, so
                // the row is drawn even before any node arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: data
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.staff.adapter.node.PermissionTwoNode) variable);
        }
        else {
            // Unknown ids return false; a value of another class for id 21 throws at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.staff.adapter.node.PermissionTwoNode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock pairs with setData, so a node set while this pass
            // runs schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasCheck = false;
        java.lang.String dataName = null;
        boolean dataHasChild = false;
        com.android.app.haidaishop.bus.staff.adapter.node.PermissionTwoNode data = mData;
        boolean dataIsExpanded = false;
        android.graphics.drawable.Drawable optionsDotGetDrawablesDataDataIsExpandedIc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null node every value keeps its default: null text, unchecked, not
                // expanded and no children.
                if (data != null) {
                    // read data.hasCheck()
                    dataHasCheck = data.hasCheck();
                    // read data.isExpanded
                    dataIsExpanded = data.isExpanded();
                    // read data.hasChild()
                    dataHasChild = data.hasChild();
                    // read data.name
                    dataName = data.getName();
                }
            // The icon chosen below is resolved with AppCompatResources against the button's own
            // context, and it is loaded again on every pass that sees a dirty bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isExpanded ? @drawable/ic_positive_triangle : @drawable/ic_inverted_triangle
                optionsDotGetDrawablesDataDataIsExpandedIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(flexBtn.getContext(), dataIsExpanded ? R.drawable.ic_positive_triangle : R.drawable.ic_inverted_triangle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The child flag is negated before the call, so a node without children, or a null
            // node, passes true; hasChild() true passes false.
            BindAdapter.setViewGone(this.flexBtn, !dataHasChild);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flexBtn, optionsDotGetDrawablesDataDataIsExpandedIc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            // All four updates share the one dirty bit, so any node change refreshes the whole
            // row.
            BindAdapter.setViewSelect(this.twoSelect, dataHasCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isExpanded ? @drawable/ic_positive_triangle : @drawable/ic_inverted_triangle, false branch
        flag 3 (0x8L): data.isExpanded ? @drawable/ic_positive_triangle : @drawable/ic_inverted_triangle, true branch
    flag mapping end*/
}
