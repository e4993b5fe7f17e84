/*
 * Presents a cart panel for a sale order. newInstance packs the selected goods map, order config,
 * sale request, customer id, tax and verification amount into arguments. init rebuilds them as a
 * node list: an order info header (only when goods exist), then goods nodes whose children are a
 * bar node and the selected size nodes. Header edits go out through OnUpdateListener.onHeader or
 * onWipeZero, while count edits are copied into the shared SelectData map before onCalculate;
 * computed CreateSaleReq results return through updateGoodsTotalPrice and setCreateReq. The panel
 * shows and hides by fading a host container with show and dismiss, and EventBus registration
 * spans onCreateView to onDestroyView.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.bus.home.billing.data.SkuBarNode;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountEvent;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountTemplateEvent;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.EditDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean;
import com.android.app.haidaishop.bus.sale.dialog.OtherShopStockDialog;
import com.android.app.haidaishop.bus.sale.dialog.WipeZeroDialog;
import com.android.app.haidaishop.databinding.DialogShopCarBinding;
import com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.dialog.MorePopupWindow;
import com.android.app.haidaishop.widget.dialog.MorePopupWindow.MoreModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCarDialog extends MvvmFragment implements OnItemChildClickListener {

    @ViewModel(factory = CreateOrderViewModelFactory.class, repository = CreateOrderRepository.class)
    CreateOrderViewModel viewModel;
    @DataBind
    DialogShopCarBinding binding;

    /**
     * Selected goods keyed by goods id, parsed from the arguments, so they are this fragment's own
     * copies. selectData wraps this same map instance, so a removal or count write through either
     * one is seen by both.
     */
    private Map<Long, GoodsAndSkuBean> data;
    private OrderConfigBean configBean;
    /**
     * The flat list holds the header, the goods nodes and, for expanded goods, their child nodes
     * right after them; the positions given to click handlers index this list.
     */
    private GoodsSkuNodeAdapter adapter;
    private SelectData selectData;
    /**
     * Built on the first date tap and kept, so later taps only reselect the current date before
     * showing it again.
     */
    private DateSelDialog selDialog;
    private HeaderGoodsSkuBinding headInfo;
    private OnDialogClickListener onDialogClickListener;
    private OnUpdateListener onUpdateListener;
    private Action1<List<GoodsInfoNode>> discountChangedAction;
    /**
     * Tax from the arguments, copied into each GoodsInfoNode by createGoodsInfo. The tax dialog
     * later changes the nodes and the sale request but not this field, so nodes rebuilt by
     * goods_edit receive this value.
     */
    private int tax;
    private CreateSaleReq saleReq;
    private long customerId;
    /**
     * Read by initHeadView to hide the date icon and by the date row's click to block date
     * changes, so it has to be set before the view is built for both to agree.
     */
    private boolean isEdit;
    /**
     * Remaining receivable from the latest setCreateReq, or 0 when that request is null; passed to
     * WipeZeroDialog together with the current wipe-off.
     */
    private Integer balanceAmount;

    public interface EditGoodsCallback<T> {
        void callback(T data);
    }

    public interface OnDialogClickListener {
        void onDeleteGoods(long goodsId);

        void onClearShopCar();

        void onClose();

        void changeTax(int tax);
    }

    /**
     * True between show and dismiss. Both return early in the wrong state, so repeated calls have
     * no effect.
     */
    private boolean showing;

    /**
     * The objects go into the arguments as JSON strings and init parses them back, so the fragment
     * edits fresh copies and the caller's map and beans are not changed by cart edits; changes
     * reach the caller only through the listeners.
     */
    public static ShopCarDialog newInstance(Map<Long, GoodsAndSkuBean> data, long customerId, OrderConfigBean configBean, CreateSaleReq saleReq, int tax, int checkAmount) {
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(data));
        bundle.putString("configBean", new Gson().toJson(configBean));
        bundle.putString("saleReq", new Gson().toJson(saleReq));
        bundle.putLong("customerId", customerId);
        bundle.putInt("tax", tax);
        bundle.putInt("checkAmount", checkAmount);
        ShopCarDialog dialog = new ShopCarDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void init() {
        // getArguments is assumed non-null, as newInstance sets it; a fragment created any other
        // way fails here.
        this.tax = getArguments().getInt("tax", 0);
        data = new Gson().fromJson(getArguments().getString("data"), new TypeToken<Map<Long, GoodsAndSkuBean>>() {
        }.getType());
        configBean = new Gson().fromJson(getArguments().getString("configBean"), new TypeToken<OrderConfigBean>() {
        }.getType());
        saleReq = new Gson().fromJson(getArguments().getString("saleReq"), new TypeToken<CreateSaleReq>() {
        }.getType());
        // -1 marks that no customer is chosen; the address row refuses to open its dialog in that
        // case.
        customerId = getArguments().getLong("customerId", -1);
        selectData = new SelectData(data);

        // Tapping the backdrop fades out the container stored by show; passing null makes dismiss
        // use that stored view.
        binding.getRoot().setOnClickListener(v -> {
            dismiss(null, true);
        });
        // The close button only tells the host; nothing here hides the panel.
        binding.close.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClose();
            }
        });
        binding.clearBtn.setOnClickListener(v -> {
            ClearDialog dialog = ClearDialog.newInstance("清空选择", "确定清空选择的货品吗？", "清空");
            // Clearing resets the wipe-off to 0 and empties the remark, reporting the header
            // before onClearShopCar so the host already holds the reset config when it clears the
            // cart.
            dialog.setOnSubmitListener(() -> {
                if (onUpdateListener != null) {
                    onUpdateListener.onWipeZero(0);
                }
                configBean.remark = "";
                headInfo.remark.setText("");
                if (onUpdateListener != null) {
                    onUpdateListener.onHeader(configBean);
                }
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClearShopCar();
                }
            });
            dialog.show(getChildFragmentManager(), getClass().getSimpleName());
        });

        // headInfo has to be assigned before initHeadView, which wires every header row through
        // it.
        headInfo = binding.headInfo;
        initHeadView();
        // The verification amount is formatted once here; setCreateReq never refreshes it.
        int checkAmount = getArguments().getInt("checkAmount", 0);
        headInfo.verification.setText(getPrice(checkAmount));
        adapter = new GoodsSkuNodeAdapter(true);
        adapter.setEmptyView(new SimpleEmptyView(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        List<GoodsInfoNode> goodsInfoNodes = new ArrayList<>();
        for (GoodsAndSkuBean item : data.values()) {
            GoodsInfoNode goodsInfoNode = createGoodsInfo(item);
            goodsInfoNodes.add(goodsInfoNode);
        }
        // The order info header (TYPE_CREATE) is added only when there are goods, and it always
        // sits at index 0. Deletion relies on both facts.
        if (goodsInfoNodes.size() > 0) {
            // The header holds the same sale request object, which the tax row later edits and
            // setCreateReq replaces.
            OrdersInfoBean infoBean = new OrdersInfoBean(OrdersInfoBean.TYPE_CREATE);
            infoBean.saleReq = this.saleReq;
            adapter.addData(infoBean);
        }
        adapter.addData(goodsInfoNodes);
        adapter.setEmptyView(new SimpleEmptyView(requireContext()));
        // Only these ids reach onItemChildClick; a child view whose id is not listed here never
        // triggers it.
        adapter.addChildClickViewIds(R.id.shop_more_btn, R.id.all_flex_btn, R.id.close, R.id.remark, R.id.iv_remark, R.id.iv_other_stock, R.id.other_stock, R.id.count, R.id.tax,
                R.id.iv_discount, R.id.discount, R.id.flex_btn, R.id.item_layout, R.id.iv_flex, R.id.discount, R.id.tv_discount, R.id.minus, R.id.add, R.id.goods_edit, R.id.logo, R.id.tv_batch_discount, R.id.sale_goods_remark);
        adapter.setOnItemChildClickListener(this);
        // calculatePrice asks the view model for the first totals, while observeCalculate handles
        // later results pushed into createSaleReqMutableLiveData.
        calculatePrice();
        observeCalculate();
    }

    /**
     * Builds one goods node: a SkuBarNode first, then a size node for each size with a non-zero
     * selectCount. Sizes at 0 are left out, so they are never shown or synced back by update().
     * goodsCount sums the kept counts; for example, sizes of 2, 0 and 3 give two size nodes and a
     * count of 5.
     */
    private GoodsInfoNode createGoodsInfo(GoodsAndSkuBean item) {
        List<BaseNode> skuList = new ArrayList<>();
        skuList.add(new SkuBarNode());
        StoreGoodsListItemDo itemDo = item.itemDo;
        List<GoodsSkuNode.OnChangeListener> onChangeListeners = new ArrayList<>();
        int goodsCount = 0;
        for (ColorBean color : item.skuInfo.storeGoodsVos) {
            int size = color.sizes.size();
            // A TYPE_BUY header per color, made by createOne; it never goes into the list, and
            // only its observer is kept.
            GoodsSkuNode colorNode = GoodsSkuNode.createOne(GoodsSkuNode.TYPE_BUY);
            onChangeListeners.add(colorNode.observer);
            // only the first selected size of a color shows the color name
            boolean one = true;
            for (int k = 0; k < size; k++) {
                SizeBean sizeBean = color.sizes.get(k);
                if (sizeBean.selectCount == 0) continue;
                GoodsSkuNode skuNode;
                // The last argument is true only for the color's final size index, even when that
                // size is skipped for a zero count.
                skuNode = new GoodsSkuNode(sizeBean, color.colorId, one ? color.colorName : "", GoodsSkuNode.TYPE_BUY, k == size - 1);
                // The size node's observer subscribes to its own color header, linking size
                // changes to that color.
                colorNode.subscribe(skuNode.observer);
                skuList.add(skuNode);
                goodsCount += sizeBean.selectCount;
                one = false;
            }
            // Marks the node that is now last in the list as the foot; a size above 1 means at
            // least one size node sits beside the bar node. The list spans all colors, so when a
            // color adds nothing, the previous color's last size is marked again.
            if (skuList.size() > 1) {
                GoodsSkuNode last = (GoodsSkuNode) skuList.get(skuList.size() - 1);
                last.isFoot = true;
            }
        }
        // After all colors are built, each size node not flagged isOne subscribes to the listener
        // of every color header, not only its own color's.
        for (BaseNode baseNode : skuList) {
            if (!(baseNode instanceof GoodsSkuNode)) continue;
            GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
            if (skuNode.isOne) continue;
            skuNode.subscribeAll(onChangeListeners);
        }

        // The sum is written into itemDo before translation, which builds the goods node from it
        // together with the skuInfo price, the size list and the current tax.
        itemDo.goodsCount = goodsCount;
        GoodsInfoNode node = GoodsInfoNode.translation(itemDo, item.skuInfo.price, skuList, tax);
        return node;
    }

    /**
     * Wires the order header rows. Each editor writes into configBean, updates the row text and
     * then reports the whole configBean through onHeader; the wipe-off row instead reports only
     * the chosen amount through onWipeZero.
     */
    private void initHeadView() {
        headInfo.remark.setText(configBean.remark);
        headInfo.remarkLayout.setOnClickListener(v -> {
            // isFastClick drops rapid repeat taps, so a second remark dialog is not stacked on the
            // first.
            if (SystemUtility.isFastClick()) return;
            RemarkDialog dialog = RemarkDialog.newInstance(configBean.remark);
            dialog.setOnSubmitListener(remark -> {
                configBean.remark = remark;
                headInfo.remark.setText(remark);
                dialog.dismiss();
                if (onUpdateListener != null) {
                    onUpdateListener.onHeader(configBean);
                }
            });
            dialog.show(getChildFragmentManager());
        });

        if (configBean.isAutoSend()) {
            headInfo.sendBtn.setToggleOn();
        }
        // userChange is set on every toggle, so the config records that the user touched the auto
        // send value.
        headInfo.sendBtn.setOnToggleChanged(on -> {
            configBean.isAutoSend = on;
            configBean.userChange = true;
            if (onUpdateListener != null)
                onUpdateListener.onHeader(configBean);
        });

        headInfo.address.setText(configBean.getAddress());
        headInfo.addressLayout.setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) return;
            // The address dialog is built from the customer id, so with -1 only a toast is shown.
            if (customerId == -1) {
                ToastUtils.show("请选择客户");
                return;
            }
            LogisticsAddressDialog dialog = LogisticsAddressDialog.newInstance(customerId);
            dialog.setOnAddressSelectListener(address -> {
                configBean.address = address;
                headInfo.address.setText(configBean.getAddress());
                if (onUpdateListener != null) {
                    onUpdateListener.onHeader(configBean);
                }
            });
            // Deleting the address that is currently chosen clears it and resets the text;
            // deleting any other address leaves the config unchanged.
            dialog.setOnDeleteAddressListener(addressId -> {
                if (configBean.address != null) {
                    if (configBean.address.id.longValue() == addressId) {
                        configBean.address = null;
                        headInfo.address.setText("请选择");
                        if (onUpdateListener != null) {
                            onUpdateListener.onHeader(configBean);
                        }
                    }
                }
            });
            dialog.show(getChildFragmentManager());
        });

        headInfo.ivDate.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        headInfo.date.setText(configBean.getShowTime());
        headInfo.dateLayout.setOnClickListener(v -> {
            // In edit mode the date row does nothing, and its icon was hidden above.
            if (isEdit) {
                return;
            }
            if (selDialog == null) {
                selDialog = new DateSelDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is750", true);
                selDialog.setArguments(bundle);
                selDialog.setDisabled(true);
                // With a time set, the text before the first space of getDataTime is passed as
                // both start and end of the selection; with no time, the dialog selects today.
                if (!TextUtils.isEmpty(configBean.time)) {
                    String str = configBean.getDataTime().split(" ")[0];
                    selDialog.selectDate(str, str);
                } else {
                    selDialog.setSelectToday(true);
                }
                selDialog.setSingleSel(true);
                selDialog.setOnSelectSingleListener(date -> {
                    configBean.time = date;
                    headInfo.date.setText(configBean.getShowTime());
                    if (onUpdateListener != null) {
                        onUpdateListener.onHeader(configBean);
                    }
                });
            } else {
                // On reuse, only a set time is pushed again; with no time the dialog keeps its
                // last state.
                if (!TextUtils.isEmpty(configBean.time)) {
                    String str = configBean.getDataTime().split(" ")[0];
                    selDialog.selectDate(str, str);
                }
            }
            selDialog.show(getChildFragmentManager());
        });
        headInfo.wipeZeroLayout.setOnClickListener(v -> {
            // Rebuilds the current wipe-off as an int from its label: "¥12.34" loses the sign,
            // parses to 12.34, and times 100, rounded, gives 1234. An empty label passes null.
            String s = headInfo.wipeZero.getText().toString().trim();
            s = s.replace("¥", "");
            Integer value = null;
            if (!TextUtils.isEmpty(s)) {
                value = Math.round(Float.parseFloat(s) * 100);
            }
            WipeZeroDialog wipeZeroDialog = new WipeZeroDialog(requireContext(), value, balanceAmount);
            // The chosen amount is only forwarded; the row text changes when setCreateReq is later
            // called with a new request.
            wipeZeroDialog.setOnAffirmListener(wipeZero -> {
                if (onUpdateListener != null) {
                    onUpdateListener.onWipeZero(wipeZero);
                }
            });
            wipeZeroDialog.show();
        });
        // adapter is still null at this point, so this call only fills the header amounts and
        // balanceAmount.
        setCreateReq(saleReq);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Public refresh for computed amounts; it does nothing before the view is bound. It fills the
     * wipe-off, receivable and remaining receivable rows (all ¥0 for a null request), then hands
     * the request to the first OrdersInfoBean in the list and redraws only that row.
     */
    public void setCreateReq(CreateSaleReq saleReq) {
        if (this.headInfo == null) return;
        if (saleReq != null) {
            headInfo.wipeZero.setText(getPrice(saleReq.wipeOffAmount));
            headInfo.receivable.setText(getPrice(saleReq.taxReceivableAmount));
            headInfo.residueReceivable.setText(getPrice(saleReq.balanceAmount));
            balanceAmount = saleReq.balanceAmount;
        } else {
            headInfo.wipeZero.setText("¥0");
            headInfo.receivable.setText("¥0");
            headInfo.residueReceivable.setText("¥0");
            balanceAmount = 0;
        }
        if (adapter == null) {
            return;
        }
        List<BaseNode> list = adapter.getData();
        for (int i = 0, size = list.size(); i < size; i++) {
            BaseNode baseNode = list.get(i);
            if (baseNode instanceof OrdersInfoBean) {
                ((OrdersInfoBean) baseNode).saleReq = saleReq;
                adapter.notifyItemRangeChanged(i, 1);
                break;
            }
        }
    }

    /**
     * Formats an int amount through PriceUtils behind a ¥ sign; the wipe-off row's click parses
     * this format back.
     */
    private String getPrice(int v) {
        return "¥" + PriceUtils.intToFloatToString(v);
    }

    /**
     * Dispatches child taps by view id. item is the node at position, and each case casts it to
     * the node type its row holds.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (SystemUtility.isFastClick()) return;
        Object item = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.close:
                showDeleteDialog(adapter, position);
                break;
            case R.id.all_flex_btn: {
                OrdersInfoBean node = (OrdersInfoBean) item;
                // The header flag drives all goods nodes to the same state. The loop walks from
                // the end because expand and collapse insert or remove children after index i,
                // which in a forward walk would shift the indexes of rows not yet visited.
                node.flex = !node.flex;
                for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                    Object o = adapter.getItem(i);
                    if (o instanceof GoodsInfoNode) {
                        ((GoodsInfoNode) o).flex = node.flex;
                        if (node.flex) {
                            this.adapter.expand(i, true, true);
                        } else {
                            this.adapter.collapse(i, true, true);
                        }
                    }
                }
                adapter.notifyItemRangeChanged(position, 1);
                break;
            }
            case R.id.item_layout:
            case R.id.flex_btn:
            case R.id.iv_flex: {
                // Only this goods node is toggled; UPDATE is passed as the payload for redrawing
                // its row.
                GoodsInfoNode node = (GoodsInfoNode) item;
                node.flex = !node.flex;
                this.adapter.expandOrCollapse(position, true, true, GoodsSkuNodeAdapter.UPDATE);
                break;
            }
            case R.id.iv_other_stock:
            case R.id.other_stock:
                if (item instanceof GoodsInfoNode) {
                    GoodsInfoNode node = (GoodsInfoNode) item;
                    OtherShopStockDialog.newInstance(node.deptId, node.goodsId, node.goodsSerial).show(getChildFragmentManager());
                }
                break;
            case R.id.iv_remark:
            case R.id.remark:
                if (item instanceof GoodsInfoNode) {
                    GoodsInfoNode node = (GoodsInfoNode) item;
                    RemarkDialog dialog = RemarkDialog.newInstance(node.remark);
                    dialog.setOnSubmitListener(remark -> {
                        node.remark = remark;
                        if (onUpdateListener != null) {
                            onUpdateListener.onGoodsInfo(node);
                            dialog.dismiss();
                        }
                        adapter.notifyItemRangeChanged(position, 1);
                    });
                    dialog.show(getChildFragmentManager());
                }
                break;
            case R.id.logo: {
                // Opens the image pager for the goods id, with the tapped logo as the source view.
                ImagePagerViewActivity.start(requireActivity(), view, ((GoodsInfoNode) this.adapter.getItem(position)).goodsId);
                break;
            }
            case R.id.count:
                if (item instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) item;
                    EditDialog dialog = new EditDialog(getContext());
                    dialog.setContent(String.valueOf(node.sizeBean.selectCount));
                    dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                    dialog.setTitle("请输入数量");
                    // Input that does not parse as an int is ignored and the dialog stays open. A
                    // parsed value goes through the same steps as add and minus: update the node,
                    // sync counts into selectData and call onCalculate, then refresh the parent
                    // goods count.
                    dialog.setOnSubmitListener((dialog1, content) -> {
                        int count;
                        try {
                            count = Integer.parseInt(content);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        node.update(count);
                        update();
                        updateGoodsCount(position);
                        dialog1.dismiss();
                    });
                    dialog.show();
                }
                break;
            case R.id.add:
                if (item instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) item;
                    int count = node.sizeBean.selectCount + 1;
                    // Size nodes of TYPE_BUY may not go below zero. Other types accept negative
                    // counts.
                    if (node.type == GoodsSkuNode.TYPE_BUY && count < 0) {
                        return;
                    }
                    node.update(count);
                    update();
                    updateGoodsCount(position);
                }
                break;
            case R.id.minus:
                if (item instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) item;
                    int count = node.sizeBean.selectCount - 1;
                    // For example, a TYPE_BUY size at 0 would go to -1, so the tap is dropped.
                    if (node.type == GoodsSkuNode.TYPE_BUY && count < 0) {
                        return;
                    }
                    node.update(count);
                    update();
                    updateGoodsCount(position);
                }
                break;
            case R.id.shop_more_btn:
                showMorePopup(view, (GoodsInfoNode) item);
                break;
            case R.id.discount:
            case R.id.iv_discount:
                showDiscountSettingDialog(position);
                break;
            case R.id.tax:
                // The tax row belongs to the order info header; without a sale request the tap
                // does nothing.
                OrdersInfoBean bean = (OrdersInfoBean) adapter.getItem(position);
                if (bean.saleReq == null) break;
                TaxDialog dialog = TaxDialog.newInstance(bean.saleReq.getTax());
                dialog.setOnAffirmListener(tax -> {
                    bean.saleReq.setTax(tax);
                    // Nodes are scanned from the header's position to the end, and each goods node
                    // gets the new tax. With the header at index 0, that covers all goods.
                    List<BaseNode> list = this.adapter.getData();
                    for (int i = position; i < list.size(); i++) {
                        BaseNode baseNode = list.get(i);
                        if (baseNode instanceof GoodsInfoNode) {
                            ((GoodsInfoNode) baseNode).tax = tax;
                        }
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                    if (onDialogClickListener != null) {
                        onDialogClickListener.changeTax(tax);
                    }
                });
                dialog.show(getChildFragmentManager());
                break;
            case R.id.goods_edit:
                if (onUpdateListener != null) {
                    // The host shows its size dialog and returns the edited bean, which is rebuilt
                    // by createGoodsInfo and put in place of the node with the same goodsId. An
                    // expanded node is collapsed first so its children leave the list, then
                    // swapped and expanded again, keeping the row open; a collapsed node is
                    // swapped and redrawn.
                    onUpdateListener.onShowSkuDialog((GoodsInfoNode) item, data -> {
                        GoodsInfoNode goodsInfoNode = createGoodsInfo(data);
                        List<BaseNode> datas = this.adapter.getData();
                        for (int i = 0, size = datas.size(); i < size; i++) {
                            BaseNode node = datas.get(i);
                            if (node instanceof GoodsInfoNode) {
                                GoodsInfoNode node2 = (GoodsInfoNode) node;
                                if (node2.goodsId == goodsInfoNode.goodsId) {
                                    if (node2.isExpanded()) {
                                        this.adapter.collapse(i);
                                        datas.remove(i);
                                        datas.add(i, goodsInfoNode);
                                        goodsInfoNode.flex = true;
                                        this.adapter.expand(i);
                                    } else {
                                        datas.remove(i);
                                        datas.add(i, goodsInfoNode);
                                        adapter.notifyItemRangeChanged(i, 1);
                                    }
                                    break;
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.tv_batch_discount:
                showDiscountSettingDialog(-1);
                break;
            case R.id.sale_goods_remark:
                showRemark((GoodsInfoNode) item);
                break;
        }
    }

    /**
     * Each popup type maps to its action: change price, other shop stock, bulk clearance and
     * remark. The popup closes after any choice.
     */
    private void showMorePopup(View view, GoodsInfoNode infoNode) {
        List<MoreModel> models = new ArrayList<>();
        models.add(new MoreModel(MoreModel.TYPE_CHANGE_PRICE));
        models.add(new MoreModel(MoreModel.TYPE_OTHER_STOCK));
        models.add(new MoreModel(MoreModel.TYPE_DISCOUNT));
        models.add(new MoreModel(MoreModel.TYPE_REMARK));
        MorePopupWindow window = new MorePopupWindow(getContext(), models);
        window.setOnItemClickListener(type -> {
            switch (type) {
                case MoreModel.TYPE_CHANGE_PRICE:
                    showChangePriceDialog(infoNode);
                    break;
                case MoreModel.TYPE_OTHER_STOCK:
                    showOtherStock(infoNode);
                    break;
                case MoreModel.TYPE_DISCOUNT:
                    showBulkClearanceDialog(infoNode);
                    break;
                case MoreModel.TYPE_REMARK:
                    showRemark(infoNode);
                    break;
            }
            window.dismiss();
        });
        window.show(view);
    }

    /**
     * Returns early when permissionToast gives false for STORE_VIEW_OTHER_DEPT_STOCK.
     */
    private void showOtherStock(GoodsInfoNode infoNode) {
        if (!PermissionHelper.getInstance().permissionToast("STORE_VIEW_OTHER_DEPT_STOCK")) {
            return;
        }
        OtherShopStockDialog.newInstance(infoNode.deptId, infoNode.goodsId, infoNode.goodsSerial)
                .show(getChildFragmentManager());
    }

    private void showRemark(GoodsInfoNode infoNode) {
        RemarkDialog dialog = RemarkDialog.newInstance(infoNode.remark);
        dialog.setOnSubmitListener(remark -> {
            infoNode.remark = remark;
            if (onUpdateListener != null) {
                onUpdateListener.onGoodsInfo(infoNode);
            }
            // The row is looked up again with indexOf at submit time, because rows may have moved
            // while the dialog was open.
            adapter.notifyItemRangeChanged(adapter.getData().indexOf(infoNode), 1);
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Walks up from a size row to the nearest goods node above it, stores the sum of its size
     * counts in selectCount and redraws only that row; for example, sizes at 2 and 4 give 6. A
     * goods node without children ends the walk with no change.
     */
    private void updateGoodsCount(int position) {
        List<BaseNode> data = adapter.getData();
        for (int i = position; i >= 0; i--) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof GoodsInfoNode) {
                GoodsInfoNode node = (GoodsInfoNode) baseNode;
                List<BaseNode> childNode = node.getChildNode();
                if (childNode == null) {
                    break;
                }
                int goodsCount = 0;
                for (BaseNode child : childNode) {
                    if (child instanceof GoodsSkuNode) {
                        GoodsSkuNode skuNode = (GoodsSkuNode) child;
                        if (skuNode.isOne) continue;
                        goodsCount += skuNode.sizeBean.selectCount;
                    }
                }
                node.selectCount = goodsCount;
                adapter.notifyItemRangeChanged(i, 1);
                break;
            }
        }
    }

    /**
     * Copies every size count in the list into selectData and reports it through onCalculate;
     * nothing happens without a listener. Nodes are matched on a "goodsId/colorId/sizeId" key, for
     * example "12/3/7". Sizes absent from the list, such as those left out at zero, keep their
     * current selectCount in the map.
     */
    private void update() {
        if (onUpdateListener != null) {
            List<BaseNode> data = adapter.getData();
            Map<String, GoodsSkuNode> map = new HashMap<>();
            for (BaseNode d : data) {
                if (!(d instanceof GoodsInfoNode)) continue;
                GoodsInfoNode node = (GoodsInfoNode) d;
                List<BaseNode> childNode = node.getChildNode();
                if (childNode == null) continue;
                for (BaseNode child : childNode) {
                    if (!(child instanceof GoodsSkuNode)) continue;
                    GoodsSkuNode skuNode = (GoodsSkuNode) child;
                    if (skuNode.isOne) continue;
                    String key = node.goodsId + "/" + skuNode.colorId + "/" + skuNode.sizeBean.sizeId;
                    map.put(key, skuNode);
                }
            }
            Collection<GoodsAndSkuBean> values = selectData.map.values();
            for (GoodsAndSkuBean b : values) {
                StoreGoodsWithPriceVo priceVo = b.skuInfo;
                for (ColorBean c : priceVo.storeGoodsVos) {
                    for (SizeBean s : c.sizes) {
                        String key = priceVo.goodsId + "/" + c.colorId + "/" + s.sizeId;
                        GoodsSkuNode skuNode = map.get(key);
                        if (skuNode == null) continue;
                        s.selectCount = skuNode.sizeBean.selectCount;
                    }
                }
            }
            onUpdateListener.onCalculate(selectData);
        }
    }

    /**
     * The goods node is fetched at submit time using the position from the tap. An expanded node's
     * children are in the flat list and are removed with it; a collapsed node occupies one row.
     * The goods leave selectData.map before onDeleteGoods is called.
     */
    private void showDeleteDialog(BaseQuickAdapter adapter, int position) {
        ClearDialog dialog = ClearDialog.newInstance("删除货品", "确定删除选择的货品吗？", "删除");
        dialog.setOnSubmitListener(() -> {
            GoodsInfoNode indexNode = (GoodsInfoNode) adapter.getItem(position);
            if (indexNode.isExpanded()) {
                adapter.getData().remove(indexNode);
                adapter.getData().removeAll(indexNode.getChildNode());
            } else {
                adapter.getData().remove(position);
            }
            selectData.map.remove(indexNode.goodsId);
            // only the order info header is left
            if (adapter.getData().size() == 1) {
                adapter.getData().remove(0);
            }
            adapter.notifyDataSetChanged();
            if (onDialogClickListener != null) {
                onDialogClickListener.onDeleteGoods(indexNode.goodsId);
            }
        });
        dialog.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Each non-null result updates the goods totals and then resets the live data to null, which
     * the null check skips, so a stored result is applied once and not again on a later
     * observation.
     */
    private void observeCalculate() {
        viewModel.createSaleReqMutableLiveData.observe(getViewLifecycleOwner(), req -> {
            if (req != null) {
                updateGoodsTotalPrice(req);
                viewModel.createSaleReqMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * The first calculation is observed with the fragment as owner, not with the view lifecycle
     * that observeCalculate uses.
     */
    private void calculatePrice() {
        viewModel.calculatePriceByFlutter(requireContext(), viewModel.calculateReq()).
                observe(this, req -> updateGoodsTotalPrice(req));
    }

    /**
     * Matching runs on the main thread, where the list is edited, and writes totalPrice there.
     * The rows are only redrawn, with the UPDATE_GOODS_AMOUNT payload, once after every goods
     * entry is processed. The subscription is disposed with this fragment.
     */
    private void updateGoodsTotalPrice(CreateSaleReq saleReq) {
        Observable.just(saleReq)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(req -> Observable.fromIterable(req.goodsList))
                .flatMap(this::updateGoodsTotalPrice)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> adapter.notifyItemRangeChanged(0, adapter.getData().size(), GoodsSkuNodeAdapter.UPDATE_GOODS_AMOUNT))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Emits each goods node whose goodsId equals the request's and sets its totalPrice from
     * taxReceivableAmount through intToDouble; a goods id with no matching node emits nothing.
     */
    private Observable<GoodsInfoNode> updateGoodsTotalPrice(SaleGoodsReq saleGoodsReq) {
        return Observable.fromIterable(adapter.getData())
                .filter(node -> node instanceof GoodsInfoNode)
                .map(node -> (GoodsInfoNode) node)
                .filter(goodsNode -> saleGoodsReq.goodsId == goodsNode.goodsId)
                .doOnNext(infoNode -> infoNode.totalPrice = GoodsSettingHelper.intToDouble(saleGoodsReq.taxReceivableAmount));
    }

    private void showDiscountSettingDialog(final int position) {
        // Results from the dialog come back through discountResultHandle, together with the
        // customer id passed in here.
        DiscountSettingDialog dialog = DiscountSettingDialog.newInstance(getGoodsInfoNode(position), customerId);
        dialog.setDiscountSettingCall(discountSettingCall());
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    private Action1<List<GoodsInfoNode>> discountSettingCall() {
        return this::discountResultHandle;
    }

    private ArrayList<GoodsInfoNode> getGoodsInfoNode(final int position) {
        // The position is not read: every goods node in the list is collected in list order, so
        // the single and the batch discount taps open the dialog with the same nodes.
        ArrayList<GoodsInfoNode> data = new ArrayList<>();
        List<BaseNode> nodes = adapter.getData();
        for (int i = 0; i < nodes.size(); i++) {
            BaseNode baseNode = nodes.get(i);
            if (baseNode instanceof GoodsInfoNode) {
                data.add((GoodsInfoNode) baseNode);
            }
        }
        return data;
    }

    /**
     * Host callbacks: onGoodsInfo after a goods remark changes, onCalculate after counts are
     * synced, onHeader with the whole config after a header edit, onWipeZero with a chosen amount
     * (0 when the cart is cleared), and onShowSkuDialog, whose callback replaces the goods node.
     */
    public interface OnUpdateListener {
        void onGoodsInfo(GoodsInfoNode node);

        void onCalculate(SelectData value);

        void onHeader(OrderConfigBean configBean);

        void onWipeZero(int wipeZero);

        void onShowSkuDialog(GoodsInfoNode goodsInfo, EditGoodsCallback<GoodsAndSkuBean> goodsAndSkuBeanEditGoodsCallback);
    }

    /**
     * Receives the goods nodes after a discount, bulk clearance or price change;
     * discountResultHandle calls it after redrawing the list.
     */
    public void discountChangedCall(Action1<List<GoodsInfoNode>> block) {
        this.discountChangedAction = block;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    /**
     * Puts this fragment into the container by replacing whatever fragment holds the view's id,
     * then fades the container from 0 to 1 over 200 ms. The view needs an id and becomes the
     * target of later dismiss calls.
     */
    public void show(FragmentManager fragmentManager, View view) {
        if (isShowing()) return;
        showing = true;
        this.view = view;
        fragmentManager.beginTransaction().replace(view.getId(), this).commit();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        ValueAnimator va = ValueAnimator.ofFloat(view.getAlpha(), 1.0f);
        va.setDuration(200);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            view.setAlpha(value);
        });
        va.start();
    }

    /**
     * The container that show and dismiss fade; dismiss with a non-null view replaces it.
     */
    private View view;

    public void dismiss(View view) {
        dismiss(view, true);
    }

    /**
     * Hides the container but does not remove the fragment; a later show replaces it again. With
     * neither a stored nor a passed view the call returns and showing stays true. Without
     * animation the container goes GONE at once; otherwise alpha runs from 1 to 0 over 200 ms and
     * GONE is set when the animation ends.
     */
    public void dismiss(View view, boolean animated) {
        if (!isShowing()) return;
        if (this.view == null && view == null) return;
        if (view != null) {
            this.view = view;
        }
        showing = false;
        if (!animated) {
            this.view.setVisibility(View.GONE);
            return;
        }
        this.view.setAlpha(1f);
        ValueAnimator va = ValueAnimator.ofFloat(this.view.getAlpha(), 0.0f);
        va.setDuration(200);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            this.view.setAlpha(value);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ShopCarDialog.this.view.setVisibility(View.GONE);
            }
        });
        va.start();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Wraps the goods map shared with the data field. update() writes size counts into it and
     * showDeleteDialog removes entries; it reaches the host through onCalculate.
     */
    public static class SelectData {
        public Map<Long, GoodsAndSkuBean> map;

        public SelectData(Map<Long, GoodsAndSkuBean> map) {
            this.map = map;
        }
    }


    @Override
    protected int layoutResId() {
        return R.layout.dialog_shop_car;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with unregistering in onDestroyView, so a recreated view
        // registers again without being registered twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reapplies discount info from the view model to every goods node and redraws each one; the
     * event's own content is not read.
     */
    @Subscribe
    public void updateDiscount(DiscountEvent event) {
        for (BaseNode node : adapter.getData()) {
            if (!(node instanceof GoodsInfoNode)) continue;
            GoodsInfoNode infoNode = (GoodsInfoNode) node;
            viewModel.setDiscountInfo(infoNode);
            adapter.notifyItemChanged(adapter.getItemPosition(node));
        }
    }

    @Subscribe
    public void updateDiscountTemplate(DiscountTemplateEvent event) {
        // Swaps the changed template into the first matching discount info in the view model's
        // map, then into each goods node using that template id, and redraws those rows. Posting
        // calculateNotify afterwards triggers the totals to be computed again.
        if (event == null || event.getTemplateDo() == null) return;
        Collection<GoodsDiscountInfo> discountInfos = viewModel.getDiscountInfoMap().values();
        for (GoodsDiscountInfo discountInfo : discountInfos) {
            if (discountInfo.discountTemplateId == event.getTemplateDo().getId().longValue()) {
                discountInfo.storeDiscountTemplate = event.getTemplateDo();
                break;
            }
        }
        for (BaseNode node : adapter.getData()) {
            if (!(node instanceof GoodsInfoNode)) continue;
            GoodsInfoNode infoNode = (GoodsInfoNode) node;
            GoodsDiscountInfo discountInfo = infoNode.goodsDiscountInfo;
            if (discountInfo.discountTemplateId == event.getTemplateDo().getId().longValue()) {
                discountInfo.storeDiscountTemplate = event.getTemplateDo();
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            }
        }
        viewModel.calculateNotify.postValue(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bulk clearance edits only the given node; its result goes through discountResultHandle.
     */
    private void showBulkClearanceDialog(GoodsInfoNode infoNode) {
        ArrayList<GoodsInfoNode> dataList = new ArrayList<>();
        dataList.add(infoNode);
        BulkClearanceDialog dialog = BulkClearanceDialog.newInstance(dataList, true);
        dialog.setCallBack(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void showChangePriceDialog(GoodsInfoNode infoNode) {
        // The customer comes from the view model's customer live data, with -1 when none is set.
        // The new price is stored on the node as a CHANGE_PRICE discount before the list is
        // redrawn and the listener told.
        StoreCustomerDo customerDo = viewModel.customerLiveData.getValue();
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerDo != null ? customerDo.id : -1, infoNode);
        dialog.setCallBack(changePrice -> {
            infoNode.goodsDiscountInfo.discountType = "CHANGE_PRICE";
            infoNode.goodsDiscountInfo.changePrice = changePrice;
            ArrayList<GoodsInfoNode> dataList = new ArrayList<>();
            dataList.add(infoNode);
            discountResultHandle(dataList);
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Redraws the whole list, since a discount can change any goods row, then passes the changed
     * nodes to the action set by discountChangedCall, if there is one.
     */
    private void discountResultHandle(List<GoodsInfoNode> newData) {
        adapter.notifyDataSetChanged();
        if (discountChangedAction != null) {
            discountChangedAction.call(newData);
        }
    }
}
