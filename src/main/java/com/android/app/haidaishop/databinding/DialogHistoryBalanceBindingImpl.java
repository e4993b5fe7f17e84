/*
 * Concrete binding for dialog_history_balance, a layout with no variables and no included layouts.
 * Construction maps the seven named views by id and clears the root's tag. It then marks the
 * binding dirty once. executeBindings has no expressions to evaluate, so a rebind only clears that
 * flag.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogHistoryBalanceBindingImpl extends DialogHistoryBalanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; sViewsWithIds places the seven named views in slots 1 to 7, and slot 0
    // holds the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.android.app.haidaishop.R.id.title, 1);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.balance, 2);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.variation, 3);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.tip, 4);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.line, 5);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.cancel, 6);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.submit, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogHistoryBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array: the root plus the seven views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogHistoryBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0, because the layout has no observable fields or included bindings.
    super(bindingComponent, root, 0
      , (com.android.app.haidaishop.widget.AutoEditText) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings used on the root FrameLayout; setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag bit, so hasPendingBindings reports true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no child bindings to consult, so the answer depends on mDirtyFlags alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, because the binding observes nothing.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags under the lock; the layout has no expressions to apply to its views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // 0x1L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
