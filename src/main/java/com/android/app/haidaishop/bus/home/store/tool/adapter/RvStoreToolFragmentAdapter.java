/*
 * Shows the store's tool tiles in a RecyclerView: each ToolsParam supplies an icon and a name, and
 * the name alone decides both whether a count badge appears and where a tap leads. setData swaps
 * the list, while setAllotNumData and setSaleNumData feed the counts behind the "调拨" and "发货"
 * badges, and each setter redraws every row. A tap passes a fast-click guard and then opens an
 * Activity, a Flutter screen through FlutterUtils, or a dialog; a name with no matching case does
 * nothing.
 */
package com.android.app.haidaishop.bus.home.store.tool.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.OrderStockGoodsTypeEnum;
import com.android.app.haidaishop.bean.OrderStockTypeEnum;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.fragment.dialog.StoreToolsDialog;
import com.android.app.haidaishop.bus.home.store.tool.StoreToolsManageActicity;
import com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity;
import com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.PayModeActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_inferior.InferiorTagActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_io_put.IoPutTagActivity;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity;
import com.android.app.haidaishop.bus.repertory.RepertoryManagActivity;
import com.android.app.haidaishop.bus.staff.ui.StoreStaffActivity;
import com.android.app.haidaishop.bus.substandard.SubstandardActivity;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.glide.GlideUtil;

import java.util.ArrayList;

public class RvStoreToolFragmentAdapter extends RecyclerView.Adapter<RvStoreToolFragmentAdapter.ViewHolder> {
    /**
     * Package-visible and handed out as-is by getData; binding and the item count both read it
     * directly.
     */
    ArrayList<ToolsParam> datas = new ArrayList<>();
    private final FragmentActivity mContext;
    private final GlideUtil mGlideUtil;
    private Integer allotNum = 0;//调拨条数
    private Integer saleNum = 0;//发货条数

    public RvStoreToolFragmentAdapter(FragmentActivity context) {
        mContext = context;
        this.mGlideUtil = new GlideUtil();
    }

    public ArrayList<ToolsParam> getData() {
        return datas;
    }

    /**
     * A null list becomes an empty one, so getItemCount and binding never see null; a non-null
     * list is kept by reference, not copied.
     */
    public void setData(ArrayList<ToolsParam> data) {
        datas = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, not only the badge tile; the count must be non-null because binding
     * unboxes it for the >= 1000 test.
     */
    public void setAllotNumData(Integer data) {
        allotNum = data;
        notifyDataSetChanged();
    }

    /**
     * Same contract as setAllotNumData, for the "发货" badge.
     */
    public void setSaleNumData(Integer data) {
        saleNum = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means layout params on the item layout's root are not
        // applied from the RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_tools, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final ToolsParam param = datas.get(position);
        // Loads the tool's image into the icon through the project's GlideUtil, passing the error
        // mipmap twice as the fallback images.
        mGlideUtil.toGlide(mContext, R.mipmap.icon_image_error, R.mipmap.icon_image_error, param.getImageId(), viewHolder.img);
        // Hide the badge first: holders are recycled, so a tile that once showed a count would
        // otherwise keep it.
        viewHolder.num.setVisibility(View.GONE);
        if (param.getName().equals("调拨")){
            viewHolder.num.setVisibility(View.VISIBLE);
            // Counts of 1000 or more collapse to "...", e.g. 999 shows "999" but 1000 shows "...".
            if (allotNum >= 1000){
                viewHolder.num.setText("...");
            }else{
                viewHolder.num.setText(String.valueOf(allotNum));
            }
        }
        if (param.getName().equals("发货")){
            viewHolder.num.setVisibility(View.VISIBLE);
            if (saleNum >= 1000){
                viewHolder.num.setText("...");
            }else{
                viewHolder.num.setText(String.valueOf(saleNum));
            }
        }
        viewHolder.itemView.setOnClickListener(view -> {
            // Returns early when SystemUtility.isFastClick reports a rapid repeat, which keeps a
            // double tap from launching twice.
            if (SystemUtility.isFastClick()) return;
            // Dispatch is by the tile's display name, so names must match these literals exactly;
            // an unmatched name does nothing.
            switch (param.getName()) {
                case "次品":
                    mContext.startActivity(new Intent(mContext, InferiorTagActivity.class));
                    break;
                case "调序":
                    mContext.startActivity(new Intent(mContext, StoreToolsManageActicity.class));
                    break;
                case "收款":
                    mContext.startActivity(new Intent(mContext, PayModeActivity.class));
                    break;
                case "优惠":
                    mContext.startActivity(new Intent(mContext, PreferentialCenterActivity.class));
                    break;
                case "入库":
                    toFlutterStock(OrderStockTypeEnum.DIRECT_IN);
                    break;
                case "出入库":
                    mContext.startActivity(new Intent(mContext, IoPutTagActivity.class));
                    break;
                case "出库":
                    toFlutterStock(OrderStockTypeEnum.DIRECT_OUT);
                    break;
                case "员工":
                    mContext.startActivity(new Intent(mContext, StoreStaffActivity.class));
                    break;
                case "调拨":
                    // Opens the transfer center only after the experience check delivers
                    // DueType.NONE; any other result leaves the screen in place. The observer is
                    // registered with the activity as lifecycle owner.
                    ExperienceHelper.checkExperience(ExperienceType.TRANSFER, UserUtils.getCurrStoreId(), mContext.getSupportFragmentManager()).observe(mContext, (DueType dueType) -> {
                            if (dueType==DueType.NONE){
                                FlutterUtils.startTransferCenter(mContext,null);
                            }
                    });
                    break;
                case "库存":
                    mContext.startActivity(new Intent(mContext, RepertoryManagActivity.class));
                    break;
                case "盘点":
                    FlutterUtils.startInventory(mContext);
                    break;
                case "发货":
                    // The delivery screen gets the first entry of DeliveryPageReq.Param.TYPE,
                    // while the "发货单" tile below uses the second.
                    DirectDeliveryActivity.launchActivity(mContext, DeliveryPageReq.Param.TYPE[0]);
                    break;
                case "发货单":
                    DespatchingCentreActivity.launch(mContext, DeliveryPageReq.Param.TYPE[1]);//发货单
                    break;
                case "次品仓":
                    mContext.startActivity(new Intent(mContext, SubstandardActivity.class));
                    break;
                case "默认":
                    mContext.startActivity(new Intent(mContext, SmartConfigurationActivity.class));
                    break;
                case "报表":
                    // The report screen is scoped to the current store through the "storeId"
                    // extra.
                    mContext.startActivity(new Intent(mContext, ChangeRecordStatementActivity.class).putExtra("storeId", UserUtils.getCurrStoreId()));
                    break;
                case "打印":
                    mContext.startActivity(new Intent(mContext, PrintCenterActivity.class));
                    break;
                case "货品属性":
                    installToolsDialog("货品属性");
                    break;
                case "库存调整":
                    toFlutterStock(OrderStockTypeEnum.ADJUST);
                    break;
            }
        });
    }

    /**
     * Shared launcher for the three stock tiles; only the order type differs, the goods type is
     * always NORMAL and the other arguments are null.
     */
    private void toFlutterStock(String type) {
        FlutterUtils.startStock(mContext, null, type, OrderStockGoodsTypeEnum.NORMAL, null);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the icon and badge views so binding avoids repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView img;
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            img = itemView.findViewById(R.id.img);
            num = itemView.findViewById(R.id.num);
        }
    }

    /**
     * Shows the dialog through the activity's platform FragmentManager, not the support one used
     * by the experience check.
     */
    private void installToolsDialog(String title) {
        StoreToolsDialog dialog = StoreToolsDialog.getInstance(title);
        dialog.show(mContext.getFragmentManager());
    }

}
