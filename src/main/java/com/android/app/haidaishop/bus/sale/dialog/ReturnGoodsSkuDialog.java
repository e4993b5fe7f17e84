/*
 * Lets the user set return quantities per colour and size for one goods item and shows the
 * resulting discounted total. newInstance passes the goods and its price/SKU data as JSON strings,
 * and init rebuilds them into a flat list of GoodsSkuNode rows. A colour gets a header row only
 * when it has more than one size. init also creates one SaleGoodsSkuReq per skuId in skuReqsMap.
 * Each count change runs updateGoodsCount, which syncs the map and the total, and then
 * calculateDiscountPrice, which sends a CreateSaleReq to FlutterUtils.calculate and receives
 * totalPrice back through LiveData. select copies the counts into SelectData for OnSelectListener.
 * The EventBus registration between onCreateView and onDestroyView lets discount-template updates
 * trigger a recalculation.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.adapter.provider.SkuNodeProvider;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.bus.home.billing.data.NoneNode;
import com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountTemplateEvent;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.databinding.DialogGoodsSkuBinding;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.widget.dialog.MorePopupWindow;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReturnGoodsSkuDialog
    extends BindDialogFragment<DialogGoodsSkuBinding> {
  private GoodsSkuNodeAdapter adapter;
  /**
   * Holds the same listItemDo and goodsWithPriceVo objects as the fields below, so a remark
   * written here and the counts written by build land on those shared objects.
   */
  private SelectData selectData;
  private StoreGoodsListItemDo listItemDo;
  private StoreGoodsWithPriceVo goodsWithPriceVo;
  private OnSelectListener onSelectListener;
  private long customerId;
  /**
   * Called after a price change only when the goods node has billingSelect set.
   */
  private Action1<GoodsInfoNode> changePriceAction;
  /**
   * One request per skuId, built in init and kept up to date by updateGoodsCount; goodsNum always
   * holds the absolute count. A repeated skuId overwrites the earlier entry.
   */
  Map<Long, SaleGoodsSkuReq> skuReqsMap = new HashMap<>();

  /**
   * Both objects are stored as JSON strings, so init can read them back with getString even though
   * one of them is stored with putSerializable.
   */
  public static ReturnGoodsSkuDialog newInstance(StoreGoodsListItemDo itemDo, StoreGoodsWithPriceVo goodsWithPriceVo, long customerId, int tax) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("skuList", new Gson().toJson(goodsWithPriceVo));
    bundle.putString("goods", new Gson().toJson(itemDo));
    bundle.putLong("customerId", customerId);
    bundle.putInt("tax", tax);
    ReturnGoodsSkuDialog dialog = new ReturnGoodsSkuDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override protected void init() {
    Gson gson = new Gson();
    int tax = getArguments().getInt("tax", 0);
    listItemDo = gson.fromJson(getArguments().getString("goods"), StoreGoodsListItemDo.class);
    goodsWithPriceVo = gson.fromJson(getArguments().getString("skuList"), StoreGoodsWithPriceVo.class);
    // Falls back to -1 when no customer id was passed.
    customerId = getArguments().getLong("customerId", -1);
    selectData = new SelectData();
    selectData.goods = listItemDo;
    selectData.skuData = goodsWithPriceVo;
    binding.setReturnGoodsFlag(true);
    binding.close.setOnClickListener(v -> dismiss());
    binding.select.setOnClickListener(v -> {
      select();
    });
    binding.returnGoodsInfo.close.setVisibility(View.GONE);
    binding.setIsSkuDialog(true);
    binding.returnGoodsInfo.returnMoreBtn.setOnClickListener(v -> {
      showMorePopup();
    });
    adapter = new GoodsSkuNodeAdapter(false);
    binding.recyclerView.setAdapter(adapter);
    // The GoodsInfoNode bound to the header part of the layout, built from the goods, the price
    // from the price VO and the tax value.
    GoodsInfoNode goodsInfoNode = GoodsInfoNode.translation(listItemDo, goodsWithPriceVo.price, null, tax);
    List<BaseNode> list = new ArrayList<>();
    List<ColorBean> colorBeans = goodsWithPriceVo.storeGoodsVos;
    // Collects the observer of each colour header so that every size row can be subscribed to all
    // of them after the loop.
    List<GoodsSkuNode.OnChangeListener> static_listener = new ArrayList<>();
    int totalCount = 0;
    for (ColorBean itemNode : colorBeans) {
      GoodsSkuNode headerNode = null;
      List<SizeBean> sizes = itemNode.sizes;
      int size = sizes.size();
      // A colour with only one size gets no header row and goes straight to its size row.
      if (size > 1) {
        headerNode = GoodsSkuNode.createOne(GoodsSkuNode.TYPE_RETURN_GOODS);
        static_listener.add(headerNode.observer);
        list.add(headerNode);
      }
      for (int i = 0; i < size; i++) {
        SizeBean sizeBean = sizes.get(i);
        // Only the first row of a colour shows the colour name, and only the last row gets the
        // closing flag. For a colour with 3 sizes the list reads: header, row 0 (with name), row
        // 1, row 2 (flagged last).
        GoodsSkuNode skuNode = new GoodsSkuNode(sizeBean, itemNode.colorId, i == 0 ? itemNode.colorName : "", GoodsSkuNode.TYPE_RETURN_GOODS, i == size - 1);
        if (headerNode != null) {
          headerNode.subscribe(skuNode.observer);
        }
        list.add(skuNode);
        totalCount += sizeBean.selectCount;
        Log.e("TAG", "init: calculateReq");
        // The request stores Math.abs of the count, because return rows count downward (see the
        // add and minus handling below).
        skuReqsMap.put(sizeBean.skuId, SaleGoodsSkuReq.calculateReq(null, goodsInfoNode.orderGoodsId, sizeBean.orderGoodsSkuId, goodsInfoNode.goodsId, sizeBean.skuId, Math.abs(sizeBean.selectCount), goodsWithPriceVo.price));
      }
    }
    // Runs only when at least one header was created. Every row not flagged isOne then subscribes
    // to all headers, not just its own.
    if (static_listener.size() > 0) {
      for (BaseNode baseNode : list) {
        if (baseNode instanceof GoodsSkuNode) {
          GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
          if (skuNode.isOne) {
            continue;
          }
          skuNode.subscribeAll(static_listener);
        }
      }
    }
    // The header must hold the starting total before the price calculation and label run, since
    // calculateDiscountPrice returns early on 0.
    goodsInfoNode.selectCount = totalCount;
    calculateDiscountPrice(goodsInfoNode);
    inflaterLabel(goodsInfoNode);
    binding.setData(goodsInfoNode);
    NoneNode noneNode = new NoneNode(list);
    // Edits made inside a SKU row also end up in updateGoodsCount, just as the buttons do.
    adapter.addItemProvider(new SkuNodeProvider(v -> updateGoodsCount()));
    adapter.addData(noneNode);
    adapter.addChildClickViewIds(R.id.close, R.id.minus, R.id.add);
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      Object data = adapter.getItem(position);
      int id = view.getId();
      if (id == R.id.add) {
        if (data instanceof GoodsSkuNode) {
          GoodsSkuNode skuNode = (GoodsSkuNode) data;
          // For these TYPE_RETURN_GOODS rows, add moves the count down: starting at 0, three taps
          // hand -1, -2 and then -3 to update.
          int tag = skuNode.sizeBean.selectCount;
          // The direction depends on type. For TYPE_BUY, add increments; for any other type, add
          // decrements and minus increments.
          if (skuNode.type == GoodsSkuNode.TYPE_BUY) {
            tag++;
          } else {
            tag--;
          }
          skuNode.update(tag);
          updateGoodsCount();
        }
      } else if (id == R.id.minus) {
        if (data instanceof GoodsSkuNode) {
          GoodsSkuNode skuNode = (GoodsSkuNode) data;
          int tag = skuNode.sizeBean.selectCount;
          // Minus does nothing at 0. For return rows it moves the count back toward 0, e.g. -2 to
          // -1, so the buttons keep counts at zero or below.
          if (tag == 0) {
            return;
          }
          if (skuNode.type == GoodsSkuNode.TYPE_BUY) {
            tag--;
          } else {
            tag++;
          }
          skuNode.update(tag);
          updateGoodsCount();
        }
      } else if (id == R.id.close) {
        dismiss();
      }
    });
  }

  /**
   * Offers two entries, change price and remark; the popup closes after either one is tapped.
   */
  private void showMorePopup() {
    List<MorePopupWindow.MoreModel> list = new ArrayList<>();
    list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE));
    list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_REMARK));

    MorePopupWindow popupWindow = new MorePopupWindow(getContext(), list);
    popupWindow.setOnItemClickListener((i) -> {
      switch (i) {
        case MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE:
          //退货改价
          showChangePriceDialog(binding.getData());
          break;
        case MorePopupWindow.MoreModel.TYPE_REMARK:
          //备注
          showRemark();
          break;
      }
      popupWindow.dismiss();
    });
    popupWindow.show(binding.returnGoodsInfo.returnMoreBtn);
  }

  /**
   * 显示备注弹窗
   */
  private void showRemark() {
    // Writes the remark onto selectData.goods, which is the same object as listItemDo, so the
    // remark is also present when createSaleGoodsReq passes listItemDo along.
    RemarkDialog dialog = RemarkDialog.newInstance(selectData.goods.remark);
    dialog.setOnSubmitListener((text) -> {
      selectData.goods.remark = text;
      dialog.dismiss();
    });
    dialog.show(getChildFragmentManager());
  }

  /**
   * Re-sums the counts from the adapter rows instead of tracking deltas, skipping rows flagged
   * isOne. While doing so it copies each absolute count into the matching request in skuReqsMap,
   * then rebinds the header and recomputes the price.
   */
  private void updateGoodsCount() {
    int totalGoodsCount = 0;
    for (BaseNode node : adapter.getData()) {
      if (node instanceof GoodsSkuNode) {
        GoodsSkuNode skuNode = (GoodsSkuNode) node;
        if (skuNode.isOne) {
          continue;
        }
        totalGoodsCount += skuNode.sizeBean.selectCount;
        SaleGoodsSkuReq saleGoodsSkuReq = skuReqsMap.get(skuNode.sizeBean.skuId);
        if (saleGoodsSkuReq != null) {
          saleGoodsSkuReq.goodsNum = Math.abs(skuNode.sizeBean.selectCount);
        }
      }
    }
    binding.getData().selectCount = totalGoodsCount;
    binding.setData(binding.getData());
    calculateDiscountPrice(binding.getData());
  }

  /**
   * 点击添单按钮
   */
  private void select() {
    // Rows are keyed by "colorId/sizeId", e.g. colour 12 and size 3 give "12/3"; SelectData.build
    // looks them up with the same key format.
    List<BaseNode> data = adapter.getData();
    Map<String, GoodsSkuNode> mapData = new HashMap<>();
    int goodsCount = 0;
    for (BaseNode datum : data) {
      if (datum instanceof GoodsSkuNode) {
        GoodsSkuNode skuNode = (GoodsSkuNode) datum;
        if (skuNode.isOne) {
          continue;
        }
        goodsCount += skuNode.sizeBean.selectCount;
        mapData.put(skuNode.colorId + "/" + skuNode.sizeBean.sizeId, skuNode);
      }
    }
    // The sum is signed, so negative return counts pass this check; only an all-zero selection
    // shows the toast.
    if (goodsCount == 0) {
      ToastUtils.show("请选择货品数量");
      return;
    }
    // Without a listener, selecting does nothing beyond the zero check.
    if (onSelectListener != null) {
      selectData.build(mapData, binding.getData().goodsDiscountInfo);
      onSelectListener.onSelect(selectData);
    }
  }

  public void setOnSelectListener(OnSelectListener onSelectListener) {
    this.onSelectListener = onSelectListener;
  }

  /**
   * A confirmed price switches the goods' discount type to "CHANGE_PRICE", refreshes the label and
   * the total, and then forwards the node to changePriceAction only when it is billing-selected.
   */
  private void showChangePriceDialog(GoodsInfoNode node) {
    ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerId, node);
    dialog.setCallBack(changePrice -> {
      node.goodsDiscountInfo.discountType = "CHANGE_PRICE";
      node.goodsDiscountInfo.changePrice = changePrice;
      updateGoodsInfo(node);
      if (node.billingSelect) {
        if (changePriceAction != null) {
          changePriceAction.call(node);
        }
      }
    });
    dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
  }

  public void updateGoodsInfo(GoodsInfoNode data) {
    inflaterLabel(data);
    calculateDiscountPrice(data);
  }

  public void actionChangePrice(Action1<GoodsInfoNode> changePriceAction) {
    this.changePriceAction = changePriceAction;
  }

  private void inflaterLabel(GoodsInfoNode item) {
    // item.price is scaled by 0.01 before formatting, so a price of 12900 is shown from 129.0.
    double price = GoodsSettingHelper.multiply(item.price, 0.01);
    String priceText = GoodsSettingHelper.getDiscountText(requireContext(), price, item.goodsDiscountInfo);
    binding.returnGoodsInfo.goodsPrice.setText(priceText);
  }

  /**
   * 计算货品整单的折扣价
   */
  private void calculateDiscountPrice(final GoodsInfoNode goodsInfoNode) {
    // A count of 0 skips the calculation and clears the total.
    if (goodsInfoNode.selectCount == 0) {
      goodsInfoNode.totalPrice = 0.0;
      binding.setData(goodsInfoNode);
      return;
    }
    List<SaleGoodsReq> goodsReqs = createSaleGoodsReq(goodsInfoNode);
    CreateSaleReq saleReq = CreateSaleReq.calculateReq(UserUtils.getCurrStoreId(), goodsReqs);
    MutableLiveData data = new MutableLiveData<>();
    // The observer is bound to this fragment's lifecycle. It takes taxReceivableAmount of the
    // first goods entry through GoodsSettingHelper.div100, so 25800 yields 258.0.
    data.observe(this, (Observer<CreateSaleReq>) saleReq1 -> {
      goodsInfoNode.totalPrice = GoodsSettingHelper.div100(saleReq1.goodsList.get(0).taxReceivableAmount.intValue());
      binding.setData(goodsInfoNode);
      // Checks the count again when the result arrives: if it has dropped to 0 in the meantime,
      // the stale result is replaced by 0.
      if (goodsInfoNode.selectCount == 0) {
        goodsInfoNode.totalPrice = 0.0;
        binding.setData(goodsInfoNode);
      }
    });
    FlutterUtils.calculate(requireContext(), saleReq, 0, data);
  }

  private List<SaleGoodsReq> createSaleGoodsReq(GoodsInfoNode goodsInfoNode) {
    List<SaleGoodsReq> goodsReqs = new ArrayList<>();
    // Copies the node's discount info onto listItemDo so that the request built below carries the
    // current discount.
    listItemDo.goodsDiscountInfo = goodsInfoNode.goodsDiscountInfo;
    List<SaleGoodsSkuReq> skuReqs = new ArrayList<>();
    Collection<SaleGoodsSkuReq> values = skuReqsMap.values();
    for (SaleGoodsSkuReq skuReq : values) {
      // SKUs whose count is 0 are left out of the request.
      if (skuReq.goodsNum > 0) {
        skuReqs.add(skuReq);
      }
    }
    goodsReqs.add(SaleGoodsReq.calculateSaleReq(null, listItemDo.orderGoodsId, goodsInfoNode.goodsId, goodsWithPriceVo.price, listItemDo, Math.abs(
        goodsInfoNode.selectCount), skuReqs));
    return goodsReqs;
  }

  /**
   * Hides the soft keyboard before the dialog closes; the close button, the close row and this
   * method all go through here.
   */
  @Override public void dismiss() {
    SoftKeyboardUtil.hideSoftKeyboard(binding.recyclerView);
    super.dismiss();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Paired with unregister in onDestroyView, so template events reach only a dialog whose view
    // exists.
    EventBus.getDefault().register(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Subscribe
  public void updateDiscountTemplate(DiscountTemplateEvent templateEvent) {
    GoodsInfoNode bean = binding.getData();
    if (bean == null || templateEvent == null || templateEvent.getTemplateDo() == null) {
      return;
    }
    GoodsDiscountInfo goodsDiscountInfo = bean.goodsDiscountInfo;
    // Ignores template updates for any template other than the one this goods' discount refers to.
    if (goodsDiscountInfo.discountTemplateId != templateEvent.getTemplateDo().getId().longValue()) {
      return;
    }
    goodsDiscountInfo.storeDiscountTemplate = templateEvent.getTemplateDo();
    inflaterLabel(bean);
    calculateDiscountPrice(bean);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  public interface OnSelectListener {
    void onSelect(SelectData skuData);
  }

  @Override protected int bottomHeight() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override protected int layoutId() {
    return R.layout.dialog_goods_sku;
  }

  public static class SelectData {
    public StoreGoodsListItemDo goods;

    public StoreGoodsWithPriceVo skuData;

    public GoodsDiscountInfo discountInfo;

    /**
     * Writes the chosen counts back into skuData's SizeBeans by looking up each colour/size key in
     * the map. Sizes without a matching row keep their previous count.
     */
    public void build(Map<String, GoodsSkuNode> mapData, GoodsDiscountInfo data) {
      discountInfo = data;
      List<ColorBean> storeGoodsVos = skuData.storeGoodsVos;
      for (ColorBean storeGoodsVo : storeGoodsVos) {
        List<SizeBean> sizes = storeGoodsVo.sizes;
        for (SizeBean size : sizes) {
          GoodsSkuNode skuNode = mapData.get(storeGoodsVo.colorId + "/" + size.sizeId);
          if (skuNode == null) {
            continue;
          }
          size.selectCount = skuNode.sizeBean.selectCount;
        }
      }
    }
  }
}
