/*
 * Binds the sale SKU bar to a single type string through the data binding library. setType stores
 * the string and asks for a rebind. executeBindings then writes one label: a fixed literal when
 * the type equals NORMAL_SALE, and an empty string otherwise. The line view and count title are
 * captured by id and left untouched.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;

public class ListItemNodeSaleSkuBarBindingImpl extends ListItemNodeSaleSkuBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by resource id; slot 0 (the root) and slot 1 (the label) come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count_title, 2);
        sViewsWithIds.put(R.id.fl_line_view, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ListItemNodeSaleSkuBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNodeSaleSkuBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The label view is held only in this class; it has no public field.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.skuBarLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit so the label
        // is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 masks below.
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
        // Ids other than 110 return false; a non-String value throws ClassCastException from the
        // cast.
        if (110 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setType call during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = mType;
        String typeNormalSaleInt0 = null;

        // A null type fails the equals test and ends up on the empty-label branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !(type == "NORMAL_SALE")
                boolean typeNormalSaleStringJavaLangStringNormalSale = !((type != null) ? type.equals("NORMAL_SALE") : false);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 record the branch taken, but the label below depends only on the
                // boolean.
                if(typeNormalSaleStringJavaLangStringNormalSale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read type == "NORMAL_SALE" ? "欠货" : ""
                typeNormalSaleInt0 = typeNormalSaleStringJavaLangStringNormalSale ? "" : "欠货";
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For type NORMAL_SALE the label gets the literal; for "RETURN" or null it gets
                // "".
                TextViewBindingAdapter.setText(this.mboundView1, typeNormalSaleInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
        flag 2 (0x4L): type == "NORMAL_SALE"
        flag 3 (0x8L): !(type == "NORMAL_SALE")
	flag mapping end*/
}
