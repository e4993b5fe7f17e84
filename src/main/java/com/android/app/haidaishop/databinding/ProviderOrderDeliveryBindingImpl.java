/*
 * Binds one delivery-detail record to an order delivery row. The constructor maps the inflated
 * layout into fifteen view slots, passes the views that have ids to the parent, and keeps the
 * three other text views privately. setData stores the record and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * those bits under the lock. It refreshes the texts when either bit is set, but runs the two
 * permission-driven view calls only when bit 0x2 is set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ProviderOrderDeliveryBindingImpl extends ProviderOrderDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array; slots 0 to 5 are not listed
     * because mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_cancel_layout, 6);
        sViewsWithIds.put(R.id.ll_logistics_info, 7);
        sViewsWithIds.put(R.id.tv_logistics, 8);
        sViewsWithIds.put(R.id.iv_logistics, 9);
        sViewsWithIds.put(R.id.ll_date, 10);
        sViewsWithIds.put(R.id.ll_staff, 11);
        sViewsWithIds.put(R.id.ll_remark, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.cancel, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ProviderOrderDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots give indices 0 to 14, covering the id-mapped views (6 to 14) and the
        // tagged ones (0 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProviderOrderDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in its parameter order,
        // and a slot holding another view class fails here with ClassCastException. The 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view is captured, the tag that let mapBindings find it is cleared so it does
        // not stay on the view.
        this.edit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOrderSerial.setTag(null);
        this.tvRevoke.setTag(null);
        // Records this binding on the root so DataBindingUtil lookups on that view can return it.
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the permission calls and the initial
        // texts, even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
                // because the 0x3 mask in executeBindings also matches 0x2 and rereads the current
                // mData.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x1 alone, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the data variable returns false, telling the caller that this layout
        // does not declare it.
        boolean variableSet = true;
        // 21: id of the "data" variable
        if (21 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id.
            setData((com.android.app.haidaishop.service.data.DeliveryDetailDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.DeliveryDetailDo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone refreshes the texts but skips the permission calls, which follow only
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setData arriving during the
        // pass sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderSerial = null;
        java.lang.String dataMerchandiserName = null;
        java.lang.String dataCustomizeTime = null;
        // Read once into a local, so every text below comes from the same record even if mData is
        // replaced during the pass.
        com.android.app.haidaishop.service.data.DeliveryDetailDo data = mData;
        java.lang.String dataOrderSerialStringValueOfDataOrderSerial = null;

        // Runs on either bit. Example: orderSerial A123 gives the label, a space and A123. If data
        // or orderSerial is null, Java concatenation appends the four letters null instead.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three fields stay null, so the two plain text views are
                // cleared.
                if (data != null) {
                    // read data.orderSerial
                    dataOrderSerial = data.orderSerial;
                    // read data.merchandiserName
                    dataMerchandiserName = data.merchandiserName;
                    // read data.customizeTime
                    dataCustomizeTime = data.customizeTime;
                }


                // order serial with its label
                dataOrderSerialStringValueOfDataOrderSerial = "单号 "+(dataOrderSerial);
        }
        // Only bit 0x2 reaches this branch, so edit and tvRevoke are handled on the first bind and
        // on invalidateAll, never on setData alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each call gets a view and a fixed permission key string, so its input does not
            // depend on mData.
            com.android.app.haidaishop.adapter.BindAdapter.setPermissionGone(this.edit, "STORE_EDIT_DELIVERY");
            com.android.app.haidaishop.adapter.BindAdapter.setPermissionInvisible(this.tvRevoke, "STORE_CANCELED_DELIVERY");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCustomizeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMerchandiserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSerial, dataOrderSerialStringValueOfDataOrderSerial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
