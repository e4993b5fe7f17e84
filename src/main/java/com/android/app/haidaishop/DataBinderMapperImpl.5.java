package com.android.app.haidaishop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.app.haidaishop.databinding.LayoutTitle01BindingImpl;
import com.android.app.haidaishop.databinding.LayoutTitle02BindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferActionBindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferInOutOrderBindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferInOutOrderCollectBindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferInOutOrderGoodsBindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferOrderInfoBindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferOrderSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.LayoutTransferTimeLineBindingImpl;
import com.android.app.haidaishop.databinding.ListItemApplyGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ListItemApplyTransferBindingImpl;
import com.android.app.haidaishop.databinding.ListItemAssignmentTransferBindingImpl;
import com.android.app.haidaishop.databinding.ListItemBillingBindingImpl;
import com.android.app.haidaishop.databinding.ListItemBillingGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemBillingRemarkBindingImpl;
import com.android.app.haidaishop.databinding.ListItemChangeRecordStatementBindingImpl;
import com.android.app.haidaishop.databinding.ListItemEditOrderTimeBindingImpl;
import com.android.app.haidaishop.databinding.ListItemInventoryChangeStoreBindingImpl;
import com.android.app.haidaishop.databinding.ListItemJobBindingImpl;
import com.android.app.haidaishop.databinding.ListItemMerchandiseBindingImpl;
import com.android.app.haidaishop.databinding.ListItemMultipleStoreBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeChangeBackOrderBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeOrderGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeOrderGoodsTotalBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeOrdersInfoBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeRetrunOweBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsInfoBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeReturnOrderBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeReturnOweGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeReturnOweSkuBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeSaleGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeSaleSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.ListItemNodeSkuBarBindingImpl;
import com.android.app.haidaishop.databinding.ListItemPermission01BindingImpl;
import com.android.app.haidaishop.databinding.ListItemPermission02BindingImpl;
import com.android.app.haidaishop.databinding.ListItemPermission03BindingImpl;
import com.android.app.haidaishop.databinding.ListItemPermissionLabelBindingImpl;
import com.android.app.haidaishop.databinding.ListItemPutOrderBindingImpl;
import com.android.app.haidaishop.databinding.ListItemRecordCollectBindingImpl;
import com.android.app.haidaishop.databinding.ListItemRemitMethodBindingImpl;
import com.android.app.haidaishop.databinding.ListItemReturnGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemReturnGoodsInfoBindingImpl;
import com.android.app.haidaishop.databinding.ListItemSearchCustomerBindingImpl;
import com.android.app.haidaishop.databinding.ListItemStorageGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemStorageGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ListItemStorageSkuBarBindingImpl;

/**
 * Maps a numeric layout id plus the view's tag string to the matching binding class. Each
 * supported layout has exactly one id and one accepted tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only ids 151 to 200. It builds a new binding object on every successful call and never
   * caches or reuses one. It returns null for an id outside that range and throws for a known id
   * whose tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case ids are consecutive and follow the alphabetical order of the layout names. That
    // gives 200 - 151 + 1 = 50 layouts, one per case, with no gaps or duplicates. Any new case has
    // to keep the id, the tag literal, the layout name in the message and the binding class all
    // pointing at the same layout.
    switch(localizedLayoutId)  {
      // Every case follows the same pattern: accept one exact tag, otherwise throw. None falls
      // through to the next case, so each block either returns or throws.
      case  151: {
        // The tag must equal "layout/" + the layout name + "_0" exactly. Calling equals on the
        // literal means a null tag or a non-String tag simply fails the check rather than throwing
        // a NullPointerException here.
        if ("layout/layout_title_01_0".equals(tag)) {
          return new LayoutTitle01BindingImpl(component, view);
        }
        // A wrong tag on a known id is treated as an error, not as "not handled". Returning null
        // instead would send the caller on as if the id were unknown. The received tag is appended
        // to the message, and a null tag shows up as "null".
        throw new IllegalArgumentException("The tag for layout_title_01 is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/layout_title_02_0".equals(tag)) {
          return new LayoutTitle02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_02 is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_transfer_action_0".equals(tag)) {
          return new LayoutTransferActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_action is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_transfer_in_out_order_0".equals(tag)) {
          return new LayoutTransferInOutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_in_out_order is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_transfer_in_out_order_collect_0".equals(tag)) {
          return new LayoutTransferInOutOrderCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_in_out_order_collect is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_transfer_in_out_order_goods_0".equals(tag)) {
          return new LayoutTransferInOutOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_in_out_order_goods is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_transfer_order_info_0".equals(tag)) {
          return new LayoutTransferOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_order_info is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_transfer_order_sku_bar_0".equals(tag)) {
          return new LayoutTransferOrderSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_order_sku_bar is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_transfer_time_line_0".equals(tag)) {
          return new LayoutTransferTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_time_line is invalid. Received: " + tag);
      }
      // From this id on, the names switch from the layout_ prefix to the list_item_ prefix. The
      // tag format stays the same.
      case  160: {
        if ("layout/list_item_apply_goods_sku_0".equals(tag)) {
          return new ListItemApplyGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_apply_goods_sku is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/list_item_apply_transfer_0".equals(tag)) {
          return new ListItemApplyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_apply_transfer is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/list_item_assignment_transfer_0".equals(tag)) {
          return new ListItemAssignmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_assignment_transfer is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/list_item_billing_0".equals(tag)) {
          return new ListItemBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_billing is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/list_item_billing_goods_0".equals(tag)) {
          return new ListItemBillingGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_billing_goods is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/list_item_billing_remark_0".equals(tag)) {
          return new ListItemBillingRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_billing_remark is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/list_item_change_record_statement_0".equals(tag)) {
          return new ListItemChangeRecordStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_change_record_statement is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/list_item_edit_order_time_0".equals(tag)) {
          return new ListItemEditOrderTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_order_time is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/list_item_inventory_change_store_0".equals(tag)) {
          return new ListItemInventoryChangeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inventory_change_store is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/list_item_job_0".equals(tag)) {
          return new ListItemJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_job is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/list_item_merchandise_0".equals(tag)) {
          return new ListItemMerchandiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_merchandise is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/list_item_multiple_store_0".equals(tag)) {
          return new ListItemMultipleStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multiple_store is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/list_item_node_change_back_order_0".equals(tag)) {
          return new ListItemNodeChangeBackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_change_back_order is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/list_item_node_goods_0".equals(tag)) {
          return new ListItemNodeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_goods is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/list_item_node_goods_sku_0".equals(tag)) {
          return new ListItemNodeGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_goods_sku is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/list_item_node_order_goods_0".equals(tag)) {
          return new ListItemNodeOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_order_goods is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_item_node_order_goods_total_0".equals(tag)) {
          return new ListItemNodeOrderGoodsTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_order_goods_total is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_item_node_orders_info_0".equals(tag)) {
          return new ListItemNodeOrdersInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_orders_info is invalid. Received: " + tag);
      }
      // The tag literal, layout name and binding class all use the same spelling, and the match is
      // exact. Changing the spelling in one place only would make this case throw for views
      // carrying the other spelling.
      case  178: {
        if ("layout/list_item_node_retrun_owe_0".equals(tag)) {
          return new ListItemNodeRetrunOweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_retrun_owe is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_item_node_return_goods_0".equals(tag)) {
          return new ListItemNodeReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_return_goods is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_item_node_return_goods_info_0".equals(tag)) {
          return new ListItemNodeReturnGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_return_goods_info is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_item_node_return_goods_sku_bar_0".equals(tag)) {
          return new ListItemNodeReturnGoodsSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_return_goods_sku_bar is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_item_node_return_order_0".equals(tag)) {
          return new ListItemNodeReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_return_order is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_item_node_return_owe_goods_0".equals(tag)) {
          return new ListItemNodeReturnOweGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_return_owe_goods is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_item_node_return_owe_sku_0".equals(tag)) {
          return new ListItemNodeReturnOweSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_return_owe_sku is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_item_node_sale_goods_sku_0".equals(tag)) {
          return new ListItemNodeSaleGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_sale_goods_sku is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/list_item_node_sale_sku_bar_0".equals(tag)) {
          return new ListItemNodeSaleSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_sale_sku_bar is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/list_item_node_sku_bar_0".equals(tag)) {
          return new ListItemNodeSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_node_sku_bar is invalid. Received: " + tag);
      }
      // Ids 188 to 190 differ only in their numeric suffix, and each maps to its own binding
      // class. Matching on a shared prefix would not work, because every tag has to match in full.
      case  188: {
        if ("layout/list_item_permission_01_0".equals(tag)) {
          return new ListItemPermission01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_permission_01 is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/list_item_permission_02_0".equals(tag)) {
          return new ListItemPermission02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_permission_02 is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/list_item_permission_03_0".equals(tag)) {
          return new ListItemPermission03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_permission_03 is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/list_item_permission_label_0".equals(tag)) {
          return new ListItemPermissionLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_permission_label is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/list_item_put_order_0".equals(tag)) {
          return new ListItemPutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_put_order is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/list_item_record_collect_0".equals(tag)) {
          return new ListItemRecordCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_record_collect is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/list_item_remit_method_0".equals(tag)) {
          return new ListItemRemitMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_remit_method is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/list_item_return_goods_0".equals(tag)) {
          return new ListItemReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_return_goods is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/list_item_return_goods_info_0".equals(tag)) {
          return new ListItemReturnGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_return_goods_info is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/list_item_search_customer_0".equals(tag)) {
          return new ListItemSearchCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_customer is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/list_item_storage_goods_0".equals(tag)) {
          return new ListItemStorageGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_storage_goods is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/list_item_storage_goods_sku_0".equals(tag)) {
          return new ListItemStorageGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_storage_goods_sku is invalid. Received: " + tag);
      }
      // Id 200 is the highest id handled here. An id above it, like one below 151, gets no match
      // in the switch.
      case  200: {
        if ("layout/list_item_storage_sku_bar_0".equals(tag)) {
          return new ListItemStorageSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_storage_sku_bar is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case. A matched id never gets here, because every case
    // either returns a binding or throws. A null result therefore means "id not handled by this
    // method", never "tag mismatch".
    return null;
  }

}
