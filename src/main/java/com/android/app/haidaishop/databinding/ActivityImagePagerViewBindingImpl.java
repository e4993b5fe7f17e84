/*
 * Concrete binding for activity_image_pager_view that turns the handler, count and index values
 * into view state. Each setter stores its value, sets one bit of a shared dirty mask under the
 * object lock and requests a rebind. executeBindings takes and clears that mask. It rebuilds the
 * index text when count, index or a full invalidation is pending, and installs click listeners
 * only on a full invalidation. Clicks reach _internalCallbackOnClick through two listener objects
 * carrying source ids 1 and 2. The handler is read at click time, so replacing it later needs no
 * listener change.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;

public class ActivityImagePagerViewBindingImpl extends ActivityImagePagerViewBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, at slot 4. Slots 1 to 3 (the close icon, the index text
        // and the second image) have no id entry.
        sViewsWithIds.put(R.id.image_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second clickable image, which sends source id 2 on click. It is not exposed as a public
     * field.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ActivityImagePagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at slot 0 through the pager at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImagePagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pagerIndex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Each listener forwards clicks to _internalCallbackOnClick with the source id given here:
        // mCallback100 carries 2 and mCallback99 carries 1.
        mCallback99 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // The listeners must already exist at this point, because the full invalidation this call
        // sets is what attaches them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 38, 16 and 46 select handler, count and index, and any other id returns false. A
        // value of the wrong type throws ClassCastException from the cast, while null passes
        // through.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity.ImagePagerViewHandler) variable);
        }
        else if (16 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ImagePagerViewActivity.ImagePagerViewHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone triggers no view work in executeBindings, since the click callbacks
            // read mHandler when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity.ImagePagerViewHandler handler = mHandler;
        java.lang.Integer count = mCount;
        java.lang.Integer index = mIndex;
        java.lang.String pagerIndexJavaLangStringIndexLangStringCount = null;

        // Mask 0xe means count (0x2), index (0x4) or full invalidation (0x8). With index 3 and
        // count 7 the text is "3/7". A null Integer concatenates as "null", so before setIndex and
        // setCount are called the text reads "null/null".
        if ((dirtyFlags & 0xeL) != 0) {
            pagerIndexJavaLangStringIndexLangStringCount = (index + "/") + count;
        }
        // Listeners are attached only on the constructor's full invalidation, not on handler
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.close.setOnClickListener(mCallback99);
            this.mboundView3.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pagerIndex, pagerIndexJavaLangStringIndexLangStringCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the close icon and 2 from mboundView3. An unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity.ImagePagerViewHandler handler = mHandler;


                // When no handler has been set, the close click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity.ImagePagerViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // With a handler present, this click calls downloadImg. Without one, it does
                // nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.downloadImg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): count
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
