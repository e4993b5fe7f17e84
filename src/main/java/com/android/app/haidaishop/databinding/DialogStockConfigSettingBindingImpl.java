/*
 * Keeps the three option TextViews of the stock configuration dialog in step with a
 * StockConfigVModel and routes their clicks to the StockConfigSettingDialog. The setters and the
 * callbacks from the model's three ObservableBoolean flags only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and restyles
 * just the views whose inputs changed. Each option view gets its text colour, background and bold
 * state from one flag: selectedNotExport drives tvNotExport, selectedEach drives tvEach and
 * selectedExport drives tvExport.
 */
package com.android.app.haidaishop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.StockConfigSettingDialog;
import com.android.app.haidaishop.mvvm.viewmodel.StockConfigVModel;

public class DialogStockConfigSettingBindingImpl extends DialogStockConfigSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * A single listener object, created on first use and then reused whenever the page changes.
   */
  private OnClickListenerImpl mPageOnClickListener;

  public DialogStockConfigSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots are mapped: the root LinearLayout at index 0 and the three option TextViews
    // at 1 to 3. There are no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogStockConfigSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are reserved, one per observed ObservableBoolean, matching the slots 0 to
    // 2 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEach.setTag(null);
    this.tvExport.setTag(null);
    this.tvNotExport.setTag(null);
    setRootTag(root);
    // Requests the first full pass. With data and page still null, this gives every option the
    // color_666666 text and shape_solid_f5f5f5_radius_10 background, with no click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 selectedNotExport changed, 0x2 selectedEach changed, 0x4 selectedExport
        // changed, 0x8 data replaced, 0x10 page replaced, 0x20 everything. Setting only 0x20 is
        // enough because every section mask below includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, that is, between a setter or observable change and the next
    // executeBindings.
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
    if (21 == variableId) {
      setData((StockConfigVModel) variable);
    }
    else if (75 == variableId) {
      setPage((StockConfigSettingDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable StockConfigVModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x8 falls in all three option masks (0x29, 0x2a, 0x2c), so a new model restyles every
      // option view and re-registers all three observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setPage(@Nullable StockConfigSettingDialog Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x10 matches only mask 0x30, so a new page reattaches the click listener without
      // touching colours or backgrounds.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 map to
    // selectedNotExport, selectedEach and selectedExport.
    switch (localFieldId) {
      case 0 :
        return onChangeDataSelectedNotExport((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeDataSelectedEach((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeDataSelectedExport((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataSelectedNotExport(ObservableBoolean DataSelectedNotExport, int fieldId) {
    // Only field id 0 counts, which is what ObservableBoolean reports through notifyChange.
    // Returning true tells the base class to request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataSelectedEach(ObservableBoolean DataSelectedEach, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataSelectedExport(ObservableBoolean DataSelectedExport, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a change that arrives while the views
    // are being updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StockConfigVModel data = mData;
    StockConfigSettingDialog page = mPage;
    boolean dataSelectedNotExportGet = false;
    int tvNotExportTextColor = 0;
    Drawable tvNotExportBackground = null;
    boolean dataSelectedEachGet = false;
    int tvEachTextColor = 0;
    Drawable tvEachBackground = null;
    boolean dataSelectedExportGet = false;
    int tvExportTextColor = 0;
    Drawable tvExportBackground = null;
    ObservableBoolean dataSelectedNotExport = null;
    ObservableBoolean dataSelectedEach = null;
    ObservableBoolean dataSelectedExport = null;
    OnClickListenerImpl pageOnClickListener = null;

    // 0x2f is the union of the three option masks, so a page-only change skips reading the model
    // entirely.
    if ((dirtyFlags & 0x2fL) != 0) {

        // Example: selectedEach.set(true) sets only 0x2. This block (0x29) and the export block
        // (0x2c) are skipped, and only the 0x2a block reads true, choosing color_1678FF and
        // shape_solid_e8f2ff_radius_10 for tvEach.
        if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.selectedNotExport
                    dataSelectedNotExport = data.selectedNotExport;
                }
                // Registering the current observable, or null when data is null, moves the
                // listener off an old model's flag, so only the bound model's changes reach
                // onFieldChange.
                updateRegistration(0, dataSelectedNotExport);

                // With a null model or a null flag the value stays false, so the option falls back
                // to the unselected colour and background.
                if (dataSelectedNotExport != null) {
                    // read data.selectedNotExport.get()
                    dataSelectedNotExportGet = dataSelectedNotExport.get();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(dataSelectedNotExportGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read data.selectedNotExport.get() ? @color/color_1678FF : @color/color_666666
                tvNotExportTextColor = dataSelectedNotExportGet ? getColorFromResource(tvNotExport, R.color.color_1678FF) : getColorFromResource(tvNotExport, R.color.color_666666);
                // read data.selectedNotExport.get() ? @drawable/shape_solid_e8f2ff_radius_10 : @drawable/shape_solid_f5f5f5_radius_10
                tvNotExportBackground = dataSelectedNotExportGet ? AppCompatResources.getDrawable(tvNotExport.getContext(), R.drawable.shape_solid_e8f2ff_radius_10) : AppCompatResources.getDrawable(tvNotExport.getContext(), R.drawable.shape_solid_f5f5f5_radius_10);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    // read data.selectedEach
                    dataSelectedEach = data.selectedEach;
                }
                updateRegistration(1, dataSelectedEach);

                if (dataSelectedEach != null) {
                    // read data.selectedEach.get()
                    dataSelectedEachGet = dataSelectedEach.get();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(dataSelectedEachGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read data.selectedEach.get() ? @color/color_1678FF : @color/color_666666
                tvEachTextColor = dataSelectedEachGet ? getColorFromResource(tvEach, R.color.color_1678FF) : getColorFromResource(tvEach, R.color.color_666666);
                // read data.selectedEach.get() ? @drawable/shape_solid_e8f2ff_radius_10 : @drawable/shape_solid_f5f5f5_radius_10
                tvEachBackground = dataSelectedEachGet ? AppCompatResources.getDrawable(tvEach.getContext(), R.drawable.shape_solid_e8f2ff_radius_10) : AppCompatResources.getDrawable(tvEach.getContext(), R.drawable.shape_solid_f5f5f5_radius_10);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
                if (data != null) {
                    // read data.selectedExport
                    dataSelectedExport = data.selectedExport;
                }
                updateRegistration(2, dataSelectedExport);

                if (dataSelectedExport != null) {
                    // read data.selectedExport.get()
                    dataSelectedExportGet = dataSelectedExport.get();
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(dataSelectedExportGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read data.selectedExport.get() ? @color/color_1678FF : @color/color_666666
                tvExportTextColor = dataSelectedExportGet ? getColorFromResource(tvExport, R.color.color_1678FF) : getColorFromResource(tvExport, R.color.color_666666);
                // read data.selectedExport.get() ? @drawable/shape_solid_e8f2ff_radius_10 : @drawable/shape_solid_f5f5f5_radius_10
                tvExportBackground = dataSelectedExportGet ? AppCompatResources.getDrawable(tvExport.getContext(), R.drawable.shape_solid_e8f2ff_radius_10) : AppCompatResources.getDrawable(tvExport.getContext(), R.drawable.shape_solid_f5f5f5_radius_10);
        }
    }
    // Rebuilt only on a page change or a full invalidate. A null page leaves pageOnClickListener
    // null.
    if ((dirtyFlags & 0x30L) != 0) {
            if (page != null) {
                // read page::actionStockModel
                pageOnClickListener = ((mPageOnClickListener == null) ? (mPageOnClickListener = new OnClickListenerImpl()) : mPageOnClickListener).setValue(page);
            }
    }

    // Each apply block uses the same mask as its compute block. A view is written only when its
    // values were computed in this pass; otherwise the default locals (false, 0, null) would
    // overwrite it.
    if ((dirtyFlags & 0x2aL) != 0) {
        ViewBindingAdapter.setBackground(this.tvEach, tvEachBackground);
        BindAdapter.setTextStyleBold(this.tvEach, dataSelectedEachGet);
        this.tvEach.setTextColor(tvEachTextColor);
    }
    // All three option views share one listener. With a null page, setOnClickListener(null)
    // removes click handling from all of them.
    if ((dirtyFlags & 0x30L) != 0) {
        this.tvEach.setOnClickListener(pageOnClickListener);
        this.tvExport.setOnClickListener(pageOnClickListener);
        this.tvNotExport.setOnClickListener(pageOnClickListener);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        ViewBindingAdapter.setBackground(this.tvExport, tvExportBackground);
        BindAdapter.setTextStyleBold(this.tvExport, dataSelectedExportGet);
        this.tvExport.setTextColor(tvExportTextColor);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        ViewBindingAdapter.setBackground(this.tvNotExport, tvNotExportBackground);
        BindAdapter.setTextStyleBold(this.tvNotExport, dataSelectedNotExportGet);
        this.tvNotExport.setTextColor(tvNotExportTextColor);
    }
  }
  /**
   * Holds the target page, so a page change only swaps the value instead of allocating a new
   * listener.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private StockConfigSettingDialog value;
    public OnClickListenerImpl setValue(StockConfigSettingDialog value) {
      this.value = value;
      // Returning null for a null page means no listener is attached, rather than one whose
      // onClick would call through null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The clicked view is passed on, so one page method serves all three options.
      this.value.actionStockModel(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
