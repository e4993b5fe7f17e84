/*
 * Wires the printer-connect layout to typed view fields and sends a tap on the search text to the
 * handler's actionSearchDevices. Three dirty bits track a title change (0x1), a handler change
 * (0x2) and a full rebind (0x4). The click listener is made once in the constructor and attached
 * in executeBindings only when the full-rebind bit is set. Because the callback reads mHandle when
 * the tap happens, a new handler takes effect without a new listener.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ActivityPrinterConnectBindingImpl extends ActivityPrinterConnectBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the search text view, 2 the title include, 3 to 5 the recyclers;
        // the search view is not in the id table, and its tag is cleared below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {2},
            new int[] {R.layout.layout_title_02});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_printer, 3);
        sViewsWithIds.put(R.id.rv_connected_bluetooth_device, 4);
        sViewsWithIds.put(R.id.rv_bluetooth_device, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public ActivityPrinterConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must match the slot count above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 5 becomes rvBluetoothDevice and slot
        // 3 rvPrinter.
        super(bindingComponent, root, 1
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find this view.
        this.tvSearchDeivice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which is what attaches the click listener on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone: a full rebind needs nothing else, and it is the bit executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bindings count as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id matched to the handle variable; any other id returns false and changes
        // nothing.
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.print.ui.PrinterConnectActivity.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.print.ui.PrinterConnectActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Bit 0x2 records the new handler; executeBindings does not test it, because the
            // listener reads mHandle at tap time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property 37 that the handler changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding.
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 on the title sets bit 0x1 and requests a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.print.ui.PrinterConnectActivity.ClickHandle handle = mHandle;
        // Only a full rebind attaches the listener; e.g. after setHandle alone dirtyFlags is 0x2,
        // the test fails and the listener set earlier stays.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSearchDeivice.setOnClickListener(mCallback37);
        }
        // The title is bound after this binding's own views.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handle != null
        boolean handleJavaLangObjectNull = false;
        // handle
        com.android.app.haidaishop.bus.print.ui.PrinterConnectActivity.ClickHandle handle = mHandle;



        // Reading mHandle into a local once means the null check and the call use the same value.
        handleJavaLangObjectNull = (handle) != (null);
        if (handleJavaLangObjectNull) {




            // With no handler set, the tap does nothing.
            handle.actionSearchDevices();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): handle
        flag 2 (0x4L): null
    flag mapping end*/
}
