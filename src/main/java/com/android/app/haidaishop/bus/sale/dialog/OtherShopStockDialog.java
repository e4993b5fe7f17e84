/*
 * Dialog that embeds an OtherStockFragment for a given department and goods item, plus three
 * buttons that open a stock screen through FlutterUtils. The buttons open it with the adjust,
 * direct-in or direct-out stock type. newInstance puts the ids into the arguments, and init reads
 * them back, places the child fragment into R.id.content and wires the buttons.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.OrderStockGoodsTypeEnum;
import com.android.app.haidaishop.bean.OrderStockTypeEnum;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.dialog.OtherStockFragment;
import com.android.app.haidaishop.databinding.DialogOtherShopStockBinding;

public class OtherShopStockDialog
    extends BindDialogFragment<DialogOtherShopStockBinding> {

  /**
   * The bundle keys here must match the ones read in init.
   */
  public static OtherShopStockDialog newInstance(long deptId, long goodsId, String goodsNum) {
    Bundle bundle = new Bundle();
    bundle.putLong("deptId", deptId);
    bundle.putLong("goodsId", goodsId);
    bundle.putString("goodsNum", goodsNum);
    OtherShopStockDialog dialog = new OtherShopStockDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override protected void init() {
    // getArguments() is used without a null check, so the dialog must be created through
    // newInstance.
    long deptId = getArguments().getLong("deptId");
    long goodsId = getArguments().getLong("goodsId");
    String goodsNum = getArguments().getString("goodsNum");
    // Using the child fragment manager ties the nested fragment's lifecycle to this dialog.
    // replace swaps out any fragment already in the container instead of stacking a second one.
    getChildFragmentManager().beginTransaction().replace(R.id.content, OtherStockFragment.newInstance(deptId, goodsId)).commit();
    binding.close.setOnClickListener(v -> dismiss());

    //库存调整
    binding.stockChange.setOnClickListener(v -> toFlutterStock(OrderStockTypeEnum.ADJUST, goodsId));
    // Direct-in and direct-out open the same stock screen as the adjust button above; only the
    // type constant differs.
    binding.stockIn.setOnClickListener(v -> toFlutterStock(OrderStockTypeEnum.DIRECT_IN, goodsId));
    binding.stockOut.setOnClickListener(v -> toFlutterStock(OrderStockTypeEnum.DIRECT_OUT, goodsId));
  }

  /**
   * Every button goes through here with the goods type fixed to OrderStockGoodsTypeEnum.NORMAL and
   * null as the second argument; only the stock type string varies.
   */
  private void toFlutterStock(String type, long goodsId) {
    FlutterUtils.startStock(requireActivity(), null, type, OrderStockGoodsTypeEnum.NORMAL, goodsId);

  }

  /**
   * The layout must provide the content container and the close, stockChange, stockIn and stockOut
   * views that init uses.
   */
  @Override protected int layoutId() {
    return R.layout.dialog_other_shop_stock;
  }
}
