/*
 * Turns the type number and the shop-car flag into the text of text3 and text4 and a visibility
 * call on text3. Each setter sets a bit in mDirtyFlags, announces the property and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, and recomputes only
 * the outputs that depend on them. The constructor finds the three views, links the binding to the
 * root and marks everything dirty, so the first pass fills every view. setVariable lets generic
 * callers set either input by its numeric id.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemNodeSkuBarBindingImpl extends ListItemNodeSkuBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemNodeSkuBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the three views in slots 0 to 2; both lookup
        // tables are null, so there are no included layouts or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNodeSkuBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, then ties this binding to the root
        // so it can be recovered from that view.
        this.skuBarLayout.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        setRootTag(root);
        // Without this, a freshly bound row would show no labels until some setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit; 0x4 falls inside both the 0x6 and
                // 0x7 masks, so the next pass rewrites both texts and the visibility.
                mDirtyFlags = 0x4L;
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
        // 57: isShopCar, 110: type
        if (57 == variableId) {
            setIsShopCar((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable; a
            // value of the wrong class for 57 or 110 throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShopCar(@Nullable java.lang.Boolean IsShopCar) {
        // The field is written first, and the bit is raised inside the lock so it cannot be lost
        // in the snapshot-and-clear step of executeBindings.
        this.mIsShopCar = IsShopCar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs during this pass raises a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShopCar = mIsShopCar;
        java.lang.Integer type = mType;
        // safeUnbox turns a null type into 0 and a null isShopCar into false, so an unset type
        // renders exactly like type 0.
        int safeUnboxType = 0;
        boolean typeEquals0 = false;
        boolean typeEquals2 = false;
        boolean safeUnboxIsShopCar = false;
        boolean typeEquals0IsShopCar = false;
        java.lang.String typeEquals0Text4 = null;
        java.lang.String typeEquals2Text3 = null;
        java.lang.String typeEquals0Text3 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read type == 0
                safeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                typeEquals0 = safeUnboxType == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(typeEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Only a type change or a full rebind (mask 0x6) touches the labels. For example,
            // setIsShopCar alone sets 0x1, which passes the 0x7 test but not the 0x6 test, so only
            // text3's visibility is recomputed.
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEquals0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // read type == 0 ? "\u6570\u91cf" : "\u9000\u51cf\u6570\u91cf"
                typeEquals0Text4 = ((typeEquals0) ? ("\u6570\u91cf") : ("\u9000\u51cf\u6570\u91cf"));
            }
        }
        // Bit 0x80 is set above only when type is not 0, so the type == 2 test runs just for
        // non-zero types. Type 2 takes the first literal of this choice; any other non-zero type
        // takes the second.
        if ((dirtyFlags & 0x80L) != 0) {

                // read type == 2
                typeEquals2 = safeUnboxType == 2;
            if((dirtyFlags & 0x80L) != 0) {
                if(typeEquals2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read type == 2 ? "\u5df2\u53d1\u8d27" : "\u6b20\u8d27"
                typeEquals2Text3 = ((typeEquals2) ? ("\u5df2\u53d1\u8d27") : ("\u6b20\u8d27"));
        }
        // isShopCar is unboxed only when type is 0 (bit 0x10), the one case where it affects the
        // result.
        if ((dirtyFlags & 0x10L) != 0) {
                // read isShopCar
                safeUnboxIsShopCar = androidx.databinding.ViewDataBinding.safeUnbox(isShopCar);
        }
        // The flag handed to setViewGone is true only when type is 0 and isShopCar is true; for
        // example, type 3 with isShopCar true yields false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read type == 0 ? isShopCar : false
                typeEquals0IsShopCar = ((typeEquals0) ? (safeUnboxIsShopCar) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read type == 0 ? "\u53ef\u5356" : (type == 2 ? ... : ...)
                typeEquals0Text3 = ((typeEquals0) ? ("\u53ef\u5356") : (typeEquals2Text3));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: type 0 gives text3 the first literal and text4 the first of its pair; type
            // 1 gives text3 the fallback of the type == 2 choice and text4 the second literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, typeEquals0Text3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, typeEquals0Text4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any input change, because the flag depends on both type and isShopCar.
            BindAdapter.setViewGone(this.text3, typeEquals0IsShopCar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShopCar
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type == 0 ? isShopCar : false, false branch
        flag 4 (0x10L): type == 0 ? isShopCar : false, true branch
        flag 5 (0x20L): type == 0 ? text4 quantity labels, false branch
        flag 6 (0x40L): type == 0 ? text4 quantity labels, true branch
        flag 7 (0x80L): type == 0 ? text3 labels, false branch
        flag 8 (0x100L): type == 0 ? text3 labels, true branch
        flag 9 (0x200L): type == 2, false branch
        flag 10 (0x400L): type == 2, true branch
    flag mapping end*/
}
