/*
 * Shows a bottom-anchored sheet that lists goods info, a SKU bar and SKU rows in a RecyclerView.
 * newInstance stores a record id in the arguments, and onCreate reads it back. onCreateView
 * inflates the data-bound layout, styles the dialog window, wires the close handler and attaches
 * the adapter with extra bottom space under the last row. It then fills the list from the bean
 * classes' buildData methods.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OperationRecordInfoAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsInfoBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBarBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean;
import com.android.app.haidaishop.databinding.DialogOperationRecordInfoBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordInfoDialog
    extends DialogFragment {
  /**
   * Created in onCreateView before the item decoration is added, because the decoration reads its
   * data size on every layout pass.
   */
  private OperationRecordInfoAdapter infoAdapter;
  private long recordId;

  /**
   * Keeps the id in the arguments bundle under "recordId" so that onCreate can read it back,
   * including when the fragment is recreated from saved state.
   */
  public static OperationRecordInfoDialog newInstance(long recordId) {
    OperationRecordInfoDialog dialog = new OperationRecordInfoDialog();
    Bundle bundle = new Bundle();
    bundle.putLong("recordId", recordId);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Bundle.getLong returns 0 when the key is missing.
      recordId = arguments.getLong("recordId");
      System.out.println("recordId = " + recordId);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogOperationRecordInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_operation_record_info, container, false);
    binding.setLifecycleOwner(this);
    // getDialog() is read without a null check, so this relies on DialogFragment having already
    // created its dialog before onCreateView runs.
    initDialogStyle();
    binding.setHandle(new ClickHandle());
    infoAdapter = new OperationRecordInfoAdapter();
    binding.rvGoodsInfo.setAdapter(infoAdapter);
    binding.rvGoodsInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Only the last adapter position gets the 50px bottom offset; with 5 items that is
        // position 4. Every other row keeps the default offsets.
        if (adapterPosition == infoAdapter.getData().size() - 1) {
          outRect.bottom = 50;
        }
      }
    });
    initData();
    return binding.getRoot();
  }

  /**
   * Row order is one goods-info node, one SKU bar node, then all SKU nodes; setNewInstance
   * replaces whatever data the adapter held.
   */
  private void initData() {
    List<BaseNode> list = new ArrayList<>();
    list.add(RecordGoodsInfoBean.buildData());
    list.add(new RecordGoodsSkuBarBean());
    list.addAll(RecordGoodsSkuBean.buildData());
    infoAdapter.setNewInstance(list);
  }

  /**
   * Anchors the window to the bottom at full width and 87% of the screen height, and removes the
   * decor padding so the rounded background reaches the edges.
   */
  private void initDialogStyle() {
    Dialog dialog = getDialog();
    dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
    dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
    dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
    attributes.gravity = Gravity.BOTTOM;
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    int height = getResources().getDisplayMetrics().heightPixels;
    // The cast truncates the result, so a 2000px screen gives 1740 and a 2001px screen gives 1740
    // as well (1740.87 rounded down).
    attributes.height = (int) (height * 0.87);
    dialog.getWindow().setAttributes(attributes);
  }

  /**
   * Passed to the layout through binding.setHandle, so the layout's close action calls dismiss on
   * this dialog.
   */
  public class ClickHandle {
    public void actionClose() {
      dismiss();
    }
  }
}
