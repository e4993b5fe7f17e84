/*
 * Passes a StorageViewModel into an included bottom-control binding and keeps that child in step
 * with this parent. setViewModel sets bit 0x2 and requests a rebind. executeBindings then hands
 * the model to bottomControl and runs the child's pending bindings on every pass. Full
 * invalidation, pending-work checks and the lifecycle owner are forwarded to the child. A change
 * the child reports as local field 0 sets bit 0x1, which triggers a pass without resetting the
 * model.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentStorageOperationBindingImpl extends FragmentStorageOperationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include table has three slots like the bindings array; setIncludes(0, ...) places the
    // included layout inside slot 0, the root, and stores its binding in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_stock_control_bottom"},
      new int[] {1},
      new int[] {com.android.app.haidaishop.R.layout.layout_stock_control_bottom});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.android.app.haidaishop.R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentStorageOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root is 0, the included binding is 1 and the RecyclerView is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentStorageOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: bottomControl, as local id 0.
    super(bindingComponent, root, 1
      , (com.android.app.haidaishop.databinding.LayoutStockControlBottomBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the child to this parent, so a rebind the child requests runs through this binding.
    setContainedBinding(this.bottomControl);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh reaches the included views.
    bottomControl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent reports pending work if the child still has unflushed bindings, even when its own
    // flags are 0.
    if (bottomControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 112 is the viewModel variable id; any other id returns false.
    if (112 == variableId) {
      setViewModel((com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout observes with the same lifecycle owner as this one.
    bottomControl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is bottomControl; other ids are ignored.
        return onChangeBottomControl((com.android.app.haidaishop.databinding.LayoutStockControlBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomControl(com.android.app.haidaishop.databinding.LayoutStockControlBottomBinding BottomControl, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks a change to the child as a whole; any other field id returns false and
      // leaves the flags alone.
      case 0: {
        synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel viewModel = mViewModel;
    // 0x6 is the viewModel bit or the full-refresh bit. Example: a child change alone gives flags
    // 0x1, 0x1 & 0x6 is 0, so setViewModel is skipped but the child is still flushed below.
    if ((dirtyFlags & 0x6L) != 0) {

      this.bottomControl.setViewModel(viewModel);
    }
    // Runs on every pass, so the child's own dirty state is written in the same pass as the
    // parent.
    executeBindingsOn(bottomControl);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomControl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
