package com.android.app.haidaishop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.app.haidaishop.databinding.DialogActionOrderBindingImpl;
import com.android.app.haidaishop.databinding.DialogAddDiscountTemplateBindingImpl;
import com.android.app.haidaishop.databinding.DialogAddNewPreferentialBindingImpl;
import com.android.app.haidaishop.databinding.DialogAddStaffBindingImpl;
import com.android.app.haidaishop.databinding.DialogBaseShopCarBindingImpl;
import com.android.app.haidaishop.databinding.DialogBillingFinishBindingImpl;
import com.android.app.haidaishop.databinding.DialogBulkClearanceBindingImpl;
import com.android.app.haidaishop.databinding.DialogChangePriceBindingImpl;
import com.android.app.haidaishop.databinding.DialogChooseDeliveryGoodsBindingImpl;
import com.android.app.haidaishop.databinding.DialogContentOweBindingImpl;
import com.android.app.haidaishop.databinding.DialogDeliveryShopCarBindingImpl;
import com.android.app.haidaishop.databinding.DialogDiscountBindingImpl;
import com.android.app.haidaishop.databinding.DialogDiscountSettingBindingImpl;
import com.android.app.haidaishop.databinding.DialogEditContentBindingImpl;
import com.android.app.haidaishop.databinding.DialogEditOrderTimeBindingImpl;
import com.android.app.haidaishop.databinding.DialogExperienceDueBindingImpl;
import com.android.app.haidaishop.databinding.DialogGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.DialogHistoryBalanceBindingImpl;
import com.android.app.haidaishop.databinding.DialogLogisticsAddressBindingImpl;
import com.android.app.haidaishop.databinding.DialogLogisticsInfoBindingImpl;
import com.android.app.haidaishop.databinding.DialogMultipleStoreBindingImpl;
import com.android.app.haidaishop.databinding.DialogNotNetVersionBindingImpl;
import com.android.app.haidaishop.databinding.DialogNuclearModelSettingBindingImpl;
import com.android.app.haidaishop.databinding.DialogOperationRecordInfoBindingImpl;
import com.android.app.haidaishop.databinding.DialogOtherMarketBindingImpl;
import com.android.app.haidaishop.databinding.DialogOtherShopStockBindingImpl;
import com.android.app.haidaishop.databinding.DialogPermissionBindingImpl;
import com.android.app.haidaishop.databinding.DialogPermissionTipBindingImpl;
import com.android.app.haidaishop.databinding.DialogProgressBarBindingImpl;
import com.android.app.haidaishop.databinding.DialogPutOrderBindingImpl;
import com.android.app.haidaishop.databinding.DialogReceiptsBindingImpl;
import com.android.app.haidaishop.databinding.DialogRemitMethodBindingImpl;
import com.android.app.haidaishop.databinding.DialogReturnOweBindingImpl;
import com.android.app.haidaishop.databinding.DialogShopCarBindingImpl;
import com.android.app.haidaishop.databinding.DialogSimpleFramentBindingImpl;
import com.android.app.haidaishop.databinding.DialogSizeSelectBindingImpl;
import com.android.app.haidaishop.databinding.DialogStockConfigSettingBindingImpl;
import com.android.app.haidaishop.databinding.DialogStorageSkuBindingImpl;
import com.android.app.haidaishop.databinding.DialogStoreBindingImpl;
import com.android.app.haidaishop.databinding.DialogTaxBindingImpl;
import com.android.app.haidaishop.databinding.DialogTaxDeprecatedBindingImpl;
import com.android.app.haidaishop.databinding.DialogTipBindingImpl;
import com.android.app.haidaishop.databinding.DialogTransferSkuBindingImpl;
import com.android.app.haidaishop.databinding.DialogUndifferentiatedBindingImpl;
import com.android.app.haidaishop.databinding.DialogUpdateTipBindingImpl;
import com.android.app.haidaishop.databinding.DialogWipeZeroBindingImpl;
import com.android.app.haidaishop.databinding.FragmentBillingGoodsBindingImpl;
import com.android.app.haidaishop.databinding.FragmentCreateOrderBindingImpl;
import com.android.app.haidaishop.databinding.FragmentCustomerDeliveryInfoBindingImpl;
import com.android.app.haidaishop.databinding.FragmentCustomerListBindingImpl;

/**
 * Data binding mapper for this module's layouts. The method shown is private and works on one
 * slice of the internal id range. Its callers must pass an id from that slice, the view to bind,
 * and the tag found on that view; the binding is built only when that tag matches the layout the
 * id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 51 to 100 to their binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids outside 51 to 100 match no case and fall to the final return null, so null means this
    // method has no binding for the id, not that a bind failed. Every matched case either returns
    // a new binding or throws, and none falls through into the next case.
    switch(internalId) {
      // Case numbers here run in the alphabetical order of the layout names, dialog layouts first
      // and fragment layouts after. The case number, the tag literal, the name in the message and
      // the constructed class must all name the same layout. If only one of them is changed, every
      // bind of that layout either throws or builds the wrong class.
      case  51: {
        // The literal comes first in equals, so a null tag raises no NullPointerException here. It
        // fails the match and reaches the throw below, with "null" in the message. Any other
        // string is rejected the same way, including a different layout's tag or the same name
        // with a different suffix.
        if ("layout/dialog_action_order_0".equals(tag)) {
          // A fresh binding object is built on every call, with nothing cached or reused. Two
          // calls for the same view give two distinct bindings over that view.
          return new DialogActionOrderBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the received tag. A view inflated from
        // one layout but routed to another id therefore shows both names in the stack trace. The
        // exception is unchecked and is not caught in this method.
        throw new IllegalArgumentException("The tag for dialog_action_order is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_add_discount_template_0".equals(tag)) {
          return new DialogAddDiscountTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_discount_template is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_add_new_preferential_0".equals(tag)) {
          return new DialogAddNewPreferentialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_new_preferential is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_add_staff_0".equals(tag)) {
          return new DialogAddStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_staff is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_base_shop_car_0".equals(tag)) {
          return new DialogBaseShopCarBindingImpl(component, view);
        }
        // This layout keeps its own id and binding class, separate from dialog_tax at 90. Its tag
        // shares the dialog_tax prefix, but the match is on the whole string, so each tag must
        // stay paired with its own case and class.
        throw new IllegalArgumentException("The tag for dialog_base_shop_car is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_billing_finish_0".equals(tag)) {
          return new DialogBillingFinishBindingImpl(component, view);
        }
        // From here the layouts are fragments rather than dialogs. The rule is unchanged: exact
        // tag match, then a new binding, else an exception. The numbering continues from the
        // dialog cases with no gap.
        throw new IllegalArgumentException("The tag for dialog_billing_finish is invalid. Received: " + tag);
      }
      case  57: {
        // This is the highest id the method handles. A layout given an id above 100 gets null from
        // this switch, whatever its tag.
        if ("layout/dialog_bulk_clearance_0".equals(tag)) {
          return new DialogBulkClearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bulk_clearance is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_change_price_0".equals(tag)) {
          return new DialogChangePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_price is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_choose_delivery_goods_0".equals(tag)) {
          return new DialogChooseDeliveryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_delivery_goods is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_content_owe_0".equals(tag)) {
          return new DialogContentOweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_owe is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_delivery_shop_car_0".equals(tag)) {
          return new DialogDeliveryShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_shop_car is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_discount_0".equals(tag)) {
          return new DialogDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_discount_setting_0".equals(tag)) {
          return new DialogDiscountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount_setting is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_edit_content_0".equals(tag)) {
          return new DialogEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_edit_order_time_0".equals(tag)) {
          return new DialogEditOrderTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_order_time is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_experience_due_0".equals(tag)) {
          return new DialogExperienceDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience_due is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_goods_sku_0".equals(tag)) {
          return new DialogGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_sku is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_history_balance_0".equals(tag)) {
          return new DialogHistoryBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_balance is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_logistics_address_0".equals(tag)) {
          return new DialogLogisticsAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics_address is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_logistics_info_0".equals(tag)) {
          return new DialogLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_multiple_store_0".equals(tag)) {
          return new DialogMultipleStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_store is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_not_net_version_0".equals(tag)) {
          return new DialogNotNetVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_net_version is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_nuclear_model_setting_0".equals(tag)) {
          return new DialogNuclearModelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nuclear_model_setting is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_operation_record_info_0".equals(tag)) {
          return new DialogOperationRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_record_info is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_other_market_0".equals(tag)) {
          return new DialogOtherMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_market is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_other_shop_stock_0".equals(tag)) {
          return new DialogOtherShopStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_shop_stock is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_permission_tip_0".equals(tag)) {
          return new DialogPermissionTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_progress_bar_0".equals(tag)) {
          return new DialogProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_bar is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_put_order_0".equals(tag)) {
          return new DialogPutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_put_order is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_receipts_0".equals(tag)) {
          return new DialogReceiptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipts is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_remit_method_0".equals(tag)) {
          return new DialogRemitMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remit_method is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_return_owe_0".equals(tag)) {
          return new DialogReturnOweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_owe is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_shop_car_0".equals(tag)) {
          return new DialogShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_car is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_simple_frament_0".equals(tag)) {
          return new DialogSimpleFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_frament is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_size_select_0".equals(tag)) {
          return new DialogSizeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_size_select is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_stock_config_setting_0".equals(tag)) {
          return new DialogStockConfigSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_config_setting is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_storage_sku_0".equals(tag)) {
          return new DialogStorageSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_storage_sku is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_store_0".equals(tag)) {
          return new DialogStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_tax_0".equals(tag)) {
          return new DialogTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tax is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_tax_deprecated_0".equals(tag)) {
          return new DialogTaxDeprecatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tax_deprecated is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_transfer_sku_0".equals(tag)) {
          return new DialogTransferSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_sku is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_undifferentiated_0".equals(tag)) {
          return new DialogUndifferentiatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_undifferentiated is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_update_tip_0".equals(tag)) {
          return new DialogUpdateTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_tip is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_wipe_zero_0".equals(tag)) {
          return new DialogWipeZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wipe_zero is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_billing_goods_0".equals(tag)) {
          return new FragmentBillingGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_goods is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_create_order_0".equals(tag)) {
          return new FragmentCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_customer_delivery_info_0".equals(tag)) {
          return new FragmentCustomerDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_delivery_info is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. No tag check is made for such ids, so a view with a
    // valid tag but an id outside this range still yields null.
    return null;
  }

}
