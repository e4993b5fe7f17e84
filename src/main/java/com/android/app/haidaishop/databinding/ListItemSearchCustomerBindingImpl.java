/*
 * Binds one customer search-result row. setCustomer stores a StoreCustomerListItemDo, marks the
 * row dirty and asks for a rebind. executeBindings later copies the customer's name, name
 * abbreviation, level tag, masked phone, owed amount and star state into the views. mDirtyFlags
 * holds the dirty state: bit 0x1 means the customer changed and bit 0x2 means everything must be
 * rebound. Views update on the next binding pass, not inside the setter, and since no observable
 * fields are tracked, replacing the customer is the only way to refresh the row.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.StringUtils;
import com.android.app.haidaishop.widget.CircleView;

public class ListItemSearchCustomerBindingImpl extends ListItemSearchCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ll view carries no binding tag, so it is found by id and placed in slot 7 of the
        // bindings array; slots 0 to 6 come from tagged views.
        sViewsWithIds.put(R.id.ll, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemSearchCustomerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemSearchCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleView) bindings[1]
            , (CircleView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
        );
        // mapBindings found these views through their layout tags; clearing the tags frees each
        // view's tag for other use.
        this.abbrev.setTag(null);
        this.letter.setTag(null);
        this.mobile.setTag(null);
        this.name.setTag(null);
        this.oweCount.setTag(null);
        this.star.setTag(null);
        this.todetailLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x2 alone already selects every block
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the id this class pairs with the customer variable, the same value setCustomer
        // passes to notifyPropertyChanged; any other id is refused by returning false.
        if (18 == variableId) {
            setCustomer((StoreCustomerListItemDo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomer(@Nullable StoreCustomerListItemDo Customer) {
        this.mCustomer = Customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter racing with this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreCustomerListItemDo customer = mCustomer;
        String customerLevelTag = null;
        Long customerOwnAmount = null;
        String customerStar = null;
        String customerGetEncryptPhone = null;
        String customerCustomerName = null;
        boolean customerOwnAmountIsNull = false;
        long customerOwnAmountLong = 0L;
        boolean starEqualsCustomerStar = false;
        String customerNameAbbrev = null;
        String customerOwnAmount1String = null;
        boolean oweCountGone = false;

        // Mask 0x3 matches either a new customer or a full invalidate. With a null customer every
        // read stays null, so the texts are cleared and the owed label is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (customer != null) {
                    // read customer.levelTag
                    customerLevelTag = customer.levelTag;
                    // read customer.ownAmount
                    customerOwnAmount = customer.ownAmount;
                    // read customer.star
                    customerStar = customer.star;
                    // read customer.getEncryptPhone()
                    customerGetEncryptPhone = customer.getEncryptPhone();
                    // read customer.customerName
                    customerCustomerName = customer.customerName;
                }

                // read customer.ownAmount == null
                customerOwnAmountIsNull = customerOwnAmount == null;
                // Bits 0x8 and 0x4 record which branch of the owed-amount test applies; 0x4 gates
                // the zero check below so the unboxed value is only used when an amount exists.
                if((dirtyFlags & 0x3L) != 0) {
                    if(customerOwnAmountIsNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // read customer.ownAmount.longValue()
                customerOwnAmountLong = ViewDataBinding.safeUnbox(customerOwnAmount);

                // read getFromArray(StoreCustomerListItemDo.STAR, 0).equals(customer.star)
                starEqualsCustomerStar = getFromArray(StoreCustomerListItemDo.STAR, 0).equals(customerStar);

                // read StringUtils.getCustomerName(customer.customerName)
                customerNameAbbrev = StringUtils.getCustomerName(customerCustomerName);

                // read ('(欠款¥' + PriceUtils.longToFloatToString(customer.ownAmount.longValue())) + ')'
                customerOwnAmount1String = ("(欠款¥" + PriceUtils.longToFloatToString(customerOwnAmountLong)) + ")";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read customer.ownAmount == null ? true : customer.ownAmount.longValue() == 0
            oweCountGone = customerOwnAmountIsNull ? true : ((dirtyFlags & 0x4L) != 0 && customerOwnAmountLong == 0L);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.abbrev, customerNameAbbrev);
            TextViewBindingAdapter.setText(this.letter, customerLevelTag);
            // The level tag both fills the letter text and chooses its background through
            // BindAdapter.
            BindAdapter.setCustomerLevelBg(this.letter, customerLevelTag);
            TextViewBindingAdapter.setText(this.mobile, customerGetEncryptPhone);
            TextViewBindingAdapter.setText(this.name, customerCustomerName);
            BindAdapter.setViewGone(this.oweCount, oweCountGone);
            TextViewBindingAdapter.setText(this.oweCount, customerOwnAmount1String);
            BindAdapter.setViewGone(this.star, starEqualsCustomerStar);
        }
    }
}
