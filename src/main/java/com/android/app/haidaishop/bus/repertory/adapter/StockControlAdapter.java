/*
 * Shows goods rows for the stock-control screens. Each row can expand into a colour and size grid
 * driven by ColorAdapter, whose edits flow back through onChangeListener into the row's totals and
 * into StockControlBottomView. SKU data is loaded lazily. Expanding a row that has no
 * colorBeanList, or whose id still has an entry in goodsSkuMap, calls getSkuData, which fetches
 * fresh SKUs and copies saved select counts into them before the grid is built. Count edits rebind
 * only the number views through the "count" payload. A delete in dialog mode removes the row from
 * the adapter, from StockControlBottomView and from goodsSkuMap.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.repertory.stockcontrol.ColorAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.android.app.haidaishop.widget.stockcontrol.StockControlBottomView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * The two change bottom types select add/minus counters; other values show count, price and total. With
 * isDialog set, the row shows a delete button and uses dialogFlex instead of flex, so expand state
 * in the dialog and in the list stay independent.
 */
public class StockControlAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseViewHolder> implements LoadMoreModule, OnItemChildClickListener {

    /**
     * Supplies the fragment managers for the remark and delete dialogs and the lifecycle that SKU
     * requests are bound to.
     */
    private BaseFragment fragment;
    /**
     * Decides the add/minus versus count/price layout and the stock label, and is passed to every
     * StockControlBottomView call.
     */
    private int bottomType;
    /**
     * Keyed by goods id. An entry means a saved copy of that item whose size selections must be
     * merged into freshly fetched SKUs. The entry is removed after the merge or when the row is
     * deleted.
     */
    private Map<Long, StoreGoodsListItemDo> goodsSkuMap;
    private boolean isDialog;

    public StockControlAdapter(BaseFragment fragment, int bottomType, boolean isDialog) {
        super(R.layout.list_item_repertory);
        this.fragment = fragment;
        this.bottomType = bottomType;
        this.isDialog = isDialog;
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        addChildClickViewIds(R.id.logo);
        setOnItemChildClickListener(this);
    }

    /**
     * The map may stay null, and every use checks for that.
     */
    public void setGoodsSkuMap(Map<Long, StoreGoodsListItemDo> goodsSkuMap) {
        this.goodsSkuMap = goodsSkuMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListItemDo item) {
        // isAddMinus is recomputed on each bind and again in the payload path, so the two paths
        // always agree on which views exist.
        boolean isAddMinus = bottomType == StockControlBottomView.TYPE_CHANGE || bottomType == StockControlBottomView.TYPE_SUBSTANDARD_CHANGE;
        helper.setGone(R.id.add_minus_layout, !isAddMinus);
        helper.setGone(R.id.num_and_price_layout, isAddMinus);

        loadImage(item, helper.getView(R.id.logo));
        helper.setText(R.id.goods_name, GoodsSettingHelper.getGoodsNameAndSerial(item.goodsSerial, item.goodsName));
        ImageView deleteBtn = helper.getView(R.id.delete);
        // The listener is reassigned on every bind so that it captures the item currently shown by
        // this recycled row.
        deleteBtn.setOnClickListener(v -> showDeleteTip(helper, item));
        deleteBtn.setVisibility(isDialog ? View.VISIBLE : View.GONE);

        helper.setText(R.id.remark, item.remark);
        // The submitted remark is written straight into the item, so it survives later rebinds of
        // the row.
        helper.getView(R.id.edit).setOnClickListener(v -> {
            RemarkDialog remarkDialog = RemarkDialog.newInstance(item.remark);
            remarkDialog.show(fragment.getChildFragmentManager());
            remarkDialog.setOnSubmitListener(remark -> {
                item.remark = remark;
                helper.setText(R.id.remark, item.remark);
                remarkDialog.dismiss();
            });
        });

        // Any substandard bottomType switches the label, independently of the add/minus split.
        helper.setText(R.id.stock_text, bottomType >= StockControlBottomView.TYPE_SUBSTANDARD_RECORD ? "次品数" : "正品库存");
        RecyclerView recyclerView = helper.getView(R.id.control_view);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        // matchData runs only for items without SKU data yet, before the grid is set up.
        if (item.colorBeanList == null) {
            StockControlBottomView.matchData(bottomType, item);
        }
        initColorAdapter(helper, item, recyclerView);

        // In dialog mode the toggle flips dialogFlex, elsewhere it flips flex, and then the grid
        // is rebuilt or hidden to match.
        helper.getView(R.id.flex_btn).setOnClickListener(v -> {
            if (isDialog) {
                item.dialogFlex = !item.dialogFlex;
            } else {
                item.flex = !item.flex;
            }
            initColorAdapter(helper, item, recyclerView);
        });

        if (isAddMinus) {
            ((TextView) helper.getView(R.id.add_num)).setText(String.valueOf(item.addCount));
            ((TextView) helper.getView(R.id.minus_num)).setText(String.valueOf(item.minusCount));
        } else {
            ((TextView) helper.getView(R.id.count)).setText(String.valueOf(item.goodsCount));
            ((TextView) helper.getView(R.id.price)).setText(PriceUtils.intToFloatToString(item.costPrice.intValue()));
            // The total is goodsCount times the integer cost price, formatted by PriceUtils. For
            // example, 3 × 1250 is formatted from 3750. costPrice must be non-null here.
            helper.setText(R.id.price_total, PriceUtils.intToFloatToString(item.goodsCount * item.costPrice.intValue()));
        }
    }

    /**
     * Asks for confirmation before the row is dropped from the adapter, from
     * StockControlBottomView and from goodsSkuMap.
     */
    private void showDeleteTip(final BaseViewHolder helper, final StoreGoodsListItemDo item) {
        ClearDialog clearDialog = ClearDialog.newInstance("删除货品", "确定删除选择的货品", "删除");
        clearDialog.setOnSubmitListener(() -> {
            // The position is read when the dialog is confirmed, not when it was opened, so an
            // earlier removal cannot shift the wrong row out.
            remove(helper.getAdapterPosition());
            StockControlBottomView.removeData(bottomType, item);
            if (goodsSkuMap != null) {
                goodsSkuMap.remove(item.id);
            }
        });
        clearDialog.show(fragment.getFragmentManager(), getClass().getSimpleName());
    }

    /**
     * A "count" payload refreshes only the number views and skips convert, so the image, listeners
     * and nested grid of the row are not rebuilt on each size edit.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.contains("count")) {
            StoreGoodsListItemDo storeItem = getData().get(position);
            boolean isAddMinus = bottomType == StockControlBottomView.TYPE_CHANGE || bottomType == StockControlBottomView.TYPE_SUBSTANDARD_CHANGE;
            if (isAddMinus) {
                ((TextView) holder.getView(R.id.add_num)).setText(String.valueOf(storeItem.addCount));
                ((TextView) holder.getView(R.id.minus_num)).setText(String.valueOf(storeItem.minusCount));
            } else {
                ((TextView) holder.getView(R.id.count)).setText(String.valueOf(storeItem.goodsCount));
                // Unit price is not rewritten here, because only counts change on this path.
                holder.setText(R.id.price_total, PriceUtils.intToFloatToString(storeItem.goodsCount * storeItem.costPrice.intValue()));
            }
        } else {
            // Any bind without the "count" payload goes through the full bind and convert.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Decides, from the flag that belongs to this list, whether the row is expanded. A collapsed
     * row only updates the toggle label and icon and leaves the grid untouched.
     */
    private void initColorAdapter(final BaseViewHolder helper, final StoreGoodsListItemDo item, final RecyclerView recyclerView) {
        boolean flex;
        if (isDialog) {
            flex = item.dialogFlex;
        } else {
            flex = item.flex;
        }
        helper.setText(R.id.tv_flex, flex ? "收起" : "展开");
        helper.setImageResource(R.id.iv_flex, flex ? R.mipmap.ic_sort_up_blue : R.mipmap.ic_sort_down_blue);
        helper.setGone(R.id.control_group, !flex);
        if (!flex) {
            return;
        }

        if (item.colorBeanList != null) {
            // A saved copy in goodsSkuMap wins even when colorBeanList is already present, so the
            // data is fetched again and the saved counts are merged in.
            if (goodsSkuMap != null && goodsSkuMap.containsKey(item.id)) {
                getSkuData(helper, item, recyclerView);
            } else {
                // The nested RecyclerView is reused with its row, so an existing ColorAdapter is
                // repointed to this item. indexOf gives the position that onChangeListener later
                // receives.
                ColorAdapter adapter = (ColorAdapter) recyclerView.getAdapter();
                if (adapter == null) {
                    adapter = new ColorAdapter(item.colorBeanList, bottomType, getData().indexOf(item));
                    adapter.setOnChangeListener(onChangeListener);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setPosition(getData().indexOf(item));
                    adapter.setNewData(item.colorBeanList);
                }
            }
        } else {
            getSkuData(helper, item, recyclerView);
        }
    }

    /**
     * The request is disposed with the fragment. On success the callback re-enters
     * initColorAdapter while the row still shows the item.
     */
    private void getSkuData(final BaseViewHolder helper, final StoreGoodsListItemDo item, final RecyclerView recyclerView) {
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsSkuList(item.id, UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(fragment))
                .as(DisposeUtils.autoDispose(fragment))
                .subscribe(new HttpSubscriber<List<ColorBean>>(fragment.getContext()) {
                    @Override
                    public void onNext(List<ColorBean> skuDos) {
                        // The fresh list replaces any previous colorBeanList for the item.
                        item.colorBeanList = skuDos;
                        if (goodsSkuMap != null) {
                            StoreGoodsListItemDo sglid = goodsSkuMap.get(item.id);
                            if (sglid != null) {
                                // Each fresh colour takes the select counts of the saved colour
                                // with the same colorId. Fresh sizes with no saved match keep
                                // their own counts.
                                for (ColorBean cb : item.colorBeanList) {
                                    List<ColorBean> savedColorBeans = sglid.colorBeanList;
                                    matchColor(cb, savedColorBeans);
                                }
                            }
                            // The entry is removed whether or not it held a value, so the merge
                            // happens once and later expands use the local list.
                            goodsSkuMap.remove(item.id);
                        }
                        // A row recycled for another item meanwhile is left alone; this item's
                        // grid is built when it is bound again.
                        if (getItemOrNull(helper.getAdapterPosition()) == item) {
                            initColorAdapter(helper, item, recyclerView);
                        }
                    }
                });
    }

    /**
     * Here oldColorBean is a freshly fetched colour and colorBeans is the saved list. Each saved
     * colour is matched at most once because a match is removed from the saved list, and the break
     * right after the removal ends the loop before the iterator is used again. For example, a
     * fresh colour 5 with sizes 1 and 2, matched against a saved colour 5 whose size 2 has a count
     * of 3, ends with size 2 at 3 and size 1 unchanged.
     */
    private void matchColor(ColorBean oldColorBean, List<ColorBean> colorBeans) {
        if (colorBeans != null && !colorBeans.isEmpty()) {
            for (ColorBean newColorBean : colorBeans) {
                if (oldColorBean.colorId == newColorBean.colorId) {
                    for (SizeBean oldSize : oldColorBean.sizes) {
                        matchSize(oldSize, newColorBean.sizes);
                    }
                    colorBeans.remove(newColorBean);
                    break;
                }
            }
        }
    }

    /**
     * Copies the saved selectCount into the fresh size with the same sizeId and removes that saved
     * size. sizeBeans must be non-null.
     */
    private void matchSize(SizeBean oldSize, List<SizeBean> sizeBeans) {
        for (SizeBean sizeBean : sizeBeans) {
            if (sizeBean.sizeId == oldSize.sizeId) {
                oldSize.selectCount = sizeBean.selectCount;
                sizeBeans.remove(sizeBean);
                break;
            }
        }
    }

    /**
     * Uses corner radius 14 and the default icon both as the placeholder and for failed loads.
     */
    private void loadImage(final StoreGoodsListItemDo item, final ImageView logo) {
        String imageUrl = OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(item.imgPath, item.cover));
        GlideUtil.loadRoundedImg(getContext(), logo, imageUrl, 14, R.mipmap.icon_debug_def, R.mipmap.icon_debug_def);
        logo.setTag(R.id.image_url, imageUrl);
    }

    /**
     * Receives the item position that ColorAdapter was created or repointed with, and recomputes
     * the row totals after a size edit.
     */
    private ColorAdapter.OnChangeListener onChangeListener = new ColorAdapter.OnChangeListener() {
        @Override
        public void onChange(boolean flex, int position) {
            // The row is read before addData: in the dialog this list is the selection itself, from
            // which addData drops a row whose counts are back to 0.
            StoreGoodsListItemDo item = getData().get(position);
            StockControlBottomView.addData(bottomType, item);
            // Sizes flagged isOne are skipped. Positive counts add to addCount and negative counts
            // add to minusCount, which is stored as a positive number. For example, counts +2, −3
            // and +1 give addCount 3 and minusCount 3.
            if (bottomType == StockControlBottomView.TYPE_SUBSTANDARD_CHANGE || bottomType == StockControlBottomView.TYPE_CHANGE) {
                List<ColorBean> colorBeans = item.colorBeanList;
                int addTotal = 0;
                int minusTotal = 0;
                for (ColorBean colorBean : colorBeans) {
                    for (SizeBean sizeBean : colorBean.sizes) {
                        int selectCount = sizeBean.selectCount;
                        if (!sizeBean.isOne && selectCount != 0) {
                            if (selectCount < 0) {
                                minusTotal += selectCount;
                            } else {
                                addTotal += selectCount;
                            }
                        }
                    }
                }
                item.addCount = addTotal;
                item.minusCount = Math.abs(minusTotal);
            } else {
                // In dialog mode without add/minus, the whole list is rebound and goodsCount is
                // not recounted here.
                if (isDialog) {
                    notifyDataSetChanged();
                    return;
                }
                // goodsCount is the signed sum of the select counts of all non-isOne sizes.
                int count = 0;
                List<ColorBean> colorBeans = getData().get(position).colorBeanList;
                for (ColorBean colorBean : colorBeans) {
                    for (SizeBean sizeBean : colorBean.sizes) {
                        if (!sizeBean.isOne && sizeBean.selectCount != 0) {
                            count += sizeBean.selectCount;
                        }
                    }
                }
                getData().get(position).goodsCount = count;
            }
            // A row dropped by addData leaves the rows below it one place up, so they are all
            // bound again.
            if (getItemOrNull(position) != item) {
                notifyDataSetChanged();
                return;
            }
            // The "count" payload sends the bind through the light path in onBindViewHolder.
            notifyItemChanged(position, "count");
        }
    };

    /**
     * Same thumbnail handling as the repertory list: a tap on the logo opens the pager for that
     * row's goods id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.logo:
                ImagePagerViewActivity.start(getContext(), view, getItem(position).id);
                break;
        }
    }

}
