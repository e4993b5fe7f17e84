package com.android.app.haidaishop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.app.haidaishop.databinding.FragmentDealBindingImpl;
import com.android.app.haidaishop.databinding.FragmentDeliveryShopCarBindingImpl;
import com.android.app.haidaishop.databinding.FragmentDespatchingCentreBindingImpl;
import com.android.app.haidaishop.databinding.FragmentIaeBindingImpl;
import com.android.app.haidaishop.databinding.FragmentInventoryChangeRecordBindingImpl;
import com.android.app.haidaishop.databinding.FragmentJobPermissionBindingImpl;
import com.android.app.haidaishop.databinding.FragmentOtherStockBindingImpl;
import com.android.app.haidaishop.databinding.FragmentOwnBindingImpl;
import com.android.app.haidaishop.databinding.FragmentPermissionBindingImpl;
import com.android.app.haidaishop.databinding.FragmentPrintPreviewEffectBindingImpl;
import com.android.app.haidaishop.databinding.FragmentRecordCollectBindingImpl;
import com.android.app.haidaishop.databinding.FragmentRetrunOweBindingImpl;
import com.android.app.haidaishop.databinding.FragmentReturnGoodsBindingImpl;
import com.android.app.haidaishop.databinding.FragmentSalesVolumeBindingImpl;
import com.android.app.haidaishop.databinding.FragmentShopCarBindingImpl;
import com.android.app.haidaishop.databinding.FragmentStaffManagementBindingImpl;
import com.android.app.haidaishop.databinding.FragmentStorageOperationBindingImpl;
import com.android.app.haidaishop.databinding.FragmentSubstandardBindingImpl;
import com.android.app.haidaishop.databinding.FragmentTransactionRecordBindingImpl;
import com.android.app.haidaishop.databinding.HeaderGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.IncludeDeliveryLogisticsInfoBindingImpl;
import com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBindingImpl;
import com.android.app.haidaishop.databinding.IncludeRecyclerviewBindingImpl;
import com.android.app.haidaishop.databinding.IncludeStoreRoleSettingBindingImpl;
import com.android.app.haidaishop.databinding.ItemBalanceChangeLogBindingImpl;
import com.android.app.haidaishop.databinding.ItemBalanceChangeLogFootBindingImpl;
import com.android.app.haidaishop.databinding.ItemDeliveryChooseGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ItemDeliveryCustomerBindingImpl;
import com.android.app.haidaishop.databinding.ItemDeliveryGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ItemDeliveryGoodsSummaryBindingImpl;
import com.android.app.haidaishop.databinding.ItemDeliverySaleOrderBindingImpl;
import com.android.app.haidaishop.databinding.ItemGoodsSaleOrderBindingImpl;
import com.android.app.haidaishop.databinding.ItemMerchandiserBindingImpl;
import com.android.app.haidaishop.databinding.ItemModifySizeSkuBindingImpl;
import com.android.app.haidaishop.databinding.ItemOperationRecordBindingImpl;
import com.android.app.haidaishop.databinding.ItemRecordGoodsInfoBindingImpl;
import com.android.app.haidaishop.databinding.ItemRecordGoodsSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.ItemRecordGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ItemRecordingBalanceChangeBarBindingImpl;
import com.android.app.haidaishop.databinding.ItemRecordingBalanceChangeInfoBindingImpl;
import com.android.app.haidaishop.databinding.ItemRemitPriceInfoBindingImpl;
import com.android.app.haidaishop.databinding.ItemRemitRecordMethodBindingImpl;
import com.android.app.haidaishop.databinding.ItemStaff01BindingImpl;
import com.android.app.haidaishop.databinding.ItemStoreRoleSettingBindingImpl;
import com.android.app.haidaishop.databinding.LayoutGoodsSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.LayoutOrderGoodsCollectBindingImpl;
import com.android.app.haidaishop.databinding.LayoutRemarkBindingImpl;
import com.android.app.haidaishop.databinding.LayoutStockControlBottomBindingImpl;
import com.android.app.haidaishop.databinding.LayoutStorageOrderGoodsSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.LayoutStorageOrderGoodsSkuBindingImpl;

/**
 * Maps layout ids 101 to 150 to their binding implementations, checking each view tag
 * before building one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for the layout numbered internalId, built on the given view and
   * component. A known id with a mismatched tag throws, and an unknown id yields null. Being
   * private and final, it is reached only from within this class and cannot be overridden.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
                                                      int internalId, Object tag) {
    // No case needs a break: each block ends in a return or a throw, so control never falls into
    // the next case. A new case must keep that shape, or it would run on into the following
    // layout's check.
    switch(internalId) {
      // The cases run in alphabetical order of layout name, one id per layout. The id, the tag
      // string, the binding class and the name in the error message must all refer to the same
      // layout. A mismatch between them either binds a view with the wrong class or rejects a
      // correct tag.
      case  101: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String fails
        // the test and reaches the throw below instead of raising a NullPointerException. The same
        // holds in every case.
        if ("layout/fragment_deal_0".equals(tag)) {
          // A fresh instance is built on every call; nothing is cached here, so two calls for the
          // same view give two separate bindings.
          return new FragmentDealBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, so a null tag reads as
        // "null" and any other object shows its toString value.
        throw new IllegalArgumentException("The tag for fragment_deal is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_delivery_shop_car_0".equals(tag)) {
          return new FragmentDeliveryShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_shop_car is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_despatching_centre_0".equals(tag)) {
          return new FragmentDespatchingCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_despatching_centre is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_iae_0".equals(tag)) {
          return new FragmentIaeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iae is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_inventory_change_record_0".equals(tag)) {
          return new FragmentInventoryChangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_change_record is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_job_permission_0".equals(tag)) {
          return new FragmentJobPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_permission is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_other_stock_0".equals(tag)) {
          return new FragmentOtherStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_stock is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_own_0".equals(tag)) {
          return new FragmentOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_own is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_print_preview_effect_0".equals(tag)) {
          return new FragmentPrintPreviewEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_preview_effect is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_record_collect_0".equals(tag)) {
          return new FragmentRecordCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_collect is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_retrun_owe_0".equals(tag)) {
          return new FragmentRetrunOweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retrun_owe is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_return_goods_0".equals(tag)) {
          return new FragmentReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_goods is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_sales_volume_0".equals(tag)) {
          return new FragmentSalesVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_volume is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_shop_car_0".equals(tag)) {
          return new FragmentShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_car is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_staff_management_0".equals(tag)) {
          return new FragmentStaffManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_management is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_storage_operation_0".equals(tag)) {
          return new FragmentStorageOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_operation is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_substandard_0".equals(tag)) {
          return new FragmentSubstandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_substandard is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_transaction_record_0".equals(tag)) {
          return new FragmentTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_record is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/header_goods_sku_0".equals(tag)) {
          return new HeaderGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_goods_sku is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/include_delivery_logistics_info_0".equals(tag)) {
          return new IncludeDeliveryLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_delivery_logistics_info is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/include_printer_select_progress_0".equals(tag)) {
          return new IncludePrinterSelectProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_printer_select_progress is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/include_recyclerview_0".equals(tag)) {
          return new IncludeRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/include_store_role_setting_0".equals(tag)) {
          return new IncludeStoreRoleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_store_role_setting is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_balance_change_log_0".equals(tag)) {
          return new ItemBalanceChangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_change_log is invalid. Received: " + tag);
      }
      case  126: {
        // The foot layout's tag differs from the one in 125 only by its suffix. A view tagged for
        // one of them is rejected by the other's case.
        if ("layout/item_balance_change_log_foot_0".equals(tag)) {
          return new ItemBalanceChangeLogFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_change_log_foot is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_delivery_choose_goods_sku_0".equals(tag)) {
          return new ItemDeliveryChooseGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_choose_goods_sku is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_delivery_customer_0".equals(tag)) {
          return new ItemDeliveryCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_customer is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_delivery_goods_0".equals(tag)) {
          return new ItemDeliveryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_goods is invalid. Received: " + tag);
      }
      case  130: {
        // Kept apart from 129 on the same exact-match rule: a tag for item_delivery_goods does not
        // satisfy this summary case, nor the reverse.
        if ("layout/item_delivery_goods_summary_0".equals(tag)) {
          return new ItemDeliveryGoodsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_goods_summary is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_delivery_sale_order_0".equals(tag)) {
          return new ItemDeliverySaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_sale_order is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_goods_sale_order_0".equals(tag)) {
          return new ItemGoodsSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_sale_order is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_merchandiser_0".equals(tag)) {
          return new ItemMerchandiserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchandiser is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_modify_size_sku_0".equals(tag)) {
          return new ItemModifySizeSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_size_sku is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_operation_record_0".equals(tag)) {
          return new ItemOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_record is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_record_goods_info_0".equals(tag)) {
          return new ItemRecordGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_goods_info is invalid. Received: " + tag);
      }
      case  137: {
        // The match is exact, so a view tagged for item_record_goods_sku_bar never satisfies this
        // case even though the names share a prefix. That tag is accepted only under 138.
        if ("layout/item_record_goods_sku_0".equals(tag)) {
          return new ItemRecordGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_goods_sku is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_record_goods_sku_bar_0".equals(tag)) {
          return new ItemRecordGoodsSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_goods_sku_bar is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_recording_balance_change_bar_0".equals(tag)) {
          return new ItemRecordingBalanceChangeBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recording_balance_change_bar is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_recording_balance_change_info_0".equals(tag)) {
          return new ItemRecordingBalanceChangeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recording_balance_change_info is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_remit_price_info_0".equals(tag)) {
          return new ItemRemitPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remit_price_info is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_remit_record_method_0".equals(tag)) {
          return new ItemRemitRecordMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remit_record_method is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_staff_01_0".equals(tag)) {
          return new ItemStaff01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_01 is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_store_role_setting_0".equals(tag)) {
          return new ItemStoreRoleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_role_setting is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/layout_goods_sku_bar_0".equals(tag)) {
          return new LayoutGoodsSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_sku_bar is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/layout_order_goods_collect_0".equals(tag)) {
          return new LayoutOrderGoodsCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_goods_collect is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/layout_remark_0".equals(tag)) {
          return new LayoutRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remark is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_stock_control_bottom_0".equals(tag)) {
          return new LayoutStockControlBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_control_bottom is invalid. Received: " + tag);
      }
      case  149: {
        // Same rule as the sku pair above: layout_storage_order_goods_sku_bar tags fail here and
        // are accepted only under 150.
        if ("layout/layout_storage_order_goods_sku_0".equals(tag)) {
          return new LayoutStorageOrderGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_storage_order_goods_sku is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/layout_storage_order_goods_sku_bar_0".equals(tag)) {
          return new LayoutStorageOrderGoodsSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_storage_order_goods_sku_bar is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 reach this line, since every case either returns a binding or
    // throws. Callers get null rather than an exception for an id this method does not cover.
    return null;
  }

}
