/*
 * Renders the return-goods bar row from three inputs: content text, an expand flag and a
 * ReturnGoodsBarNodeBean. Each setter stores its value, ORs its bit into mDirtyFlags (0x1 content,
 * 0x2 expand, 0x4 data) and schedules a rebind; invalidateAll uses 0x8. executeBindings copies and
 * clears the bits under the lock, then recomputes only the values whose inputs changed. Each input
 * feeds one view: content the middle text view, expand the toggle label and its expand state, and
 * data the type text.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ListItemNodeReturnGoodsBindingImpl extends ListItemNodeReturnGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map is null, so all four views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemNodeReturnGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the FrameLayout root, 1 type, 2 the content view and 3
        // returnGoodsTotalFlex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNodeReturnGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and flReturnGoodsBar, so the same view object is handed to the
        // superclass and later passed to setRootTag.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.flReturnGoodsBar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.returnGoodsTotalFlex.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks 0x9, 0xa and 0xc, so a full refresh updates
                // every view.
                mDirtyFlags = 0x8L;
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
        if (15 == variableId) {
            setContent((android.text.SpannableString) variable);
        }
        else if (28 == variableId) {
            // This is an unboxing cast: a null value for this id throws NullPointerException, and
            // a non-Boolean throws ClassCastException.
            setExpand((boolean) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable android.text.SpannableString Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 passes only the 0x9 mask, so just the content text is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            // Bit 0x2 passes only 0xa, so only the toggle label and its expand state change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 passes only 0xc, so only the type text is recomputed.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a setter called during this pass triggers
            // a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so a setter running mid-pass cannot mix old and new
        // values within one pass.
        android.text.SpannableString content = mContent;
        boolean expand = mExpand;
        boolean dataHasSubstandard = false;
        java.lang.String expandStringRStringAllCollapseRStringAllExpand = null;
        java.lang.String dataHasSubstandardRReturnTypeSubstandardRReturnTypeGood = null;
        com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean data = mData;

        // Example: setExpand(true) alone leaves dirtyFlags at 0x2; 0x2 & 0xa is nonzero while 0x2
        // & 0xc and 0x2 & 0x9 are zero, so only returnGoodsTotalFlex is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(expand) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read expand ? R.string.all_collapse : R.string.all_expand
                expandStringRStringAllCollapseRStringAllExpand = ((expand) ? (returnGoodsTotalFlex.getResources().getString(R.string.all_collapse)) : (returnGoodsTotalFlex.getResources().getString(R.string.all_expand)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves hasSubstandard false, which picks "退正品".
                if (data != null) {
                    // read data.hasSubstandard()
                    dataHasSubstandard = data.hasSubstandard();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHasSubstandard) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.hasSubstandard() ? "退次品" : "退正品"
                dataHasSubstandardRReturnTypeSubstandardRReturnTypeGood = ((dataHasSubstandard) ? ("退次品") : ("退正品"));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnGoodsTotalFlex, expandStringRStringAllCollapseRStringAllExpand);
            // The label and the view's expand state come from the same flag, so they always change
            // together.
            com.android.app.haidaishop.adapter.BindAdapter.expandOrCollapse(this.returnGoodsTotalFlex, expand, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataHasSubstandardRReturnTypeSubstandardRReturnTypeGood);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): expand
        flag 2 (0x4L): data
    flag mapping end*/
}
