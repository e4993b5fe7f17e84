package com.android.app.haidaishop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The class has no fields, so the result of a lookup depends only on the arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id and its tag to the matching view binding implementation,
   * returning null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Only ids 1 through 50 match a case, with no gaps. An id of 0, a negative id or any id above
    // 50 reaches the null return below, while a known id with the wrong tag throws. Callers see
    // two different failure modes and must check for null separately from catching
    // IllegalArgumentException.
    switch(internalId) {
      // Every case ends in a return or a throw, so no case falls into the next one; the braces
      // only scope each block. Keep that shape when adding a case. Without the throw, a mismatched
      // tag would drop into the next case's check and report that layout's name in the error.
      case  1: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException, whose message then
        // reads "Received: null". The match is exact, including the "layout/" prefix and the "_0"
        // suffix, so "layout/activity_authentication_sel_1" and "activity_authentication_sel_0"
        // are both rejected.
        if ("layout/activity_authentication_sel_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached. Two lookups for the
          // same view yield two distinct instances.
          return new com.android.app.haidaishop.databinding.ActivityAuthenticationSelBindingImpl(component, view);
        }
        // The id and the tag must name the same layout. Passing id 1 with another layout's tag,
        // such as "layout/activity_guide_0", lands here instead of building the binding for the
        // wrong layout. The message names the layout this id belongs to, without the prefix and
        // suffix, so the received tag is the only clue to what was actually passed.
        throw new IllegalArgumentException("The tag for activity_authentication_sel is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_bluetooth_select_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityBluetoothSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_select is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_change_record_statement_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityChangeRecordStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_record_statement is invalid. Received: " + tag);
      }
      case  4: {
        // The tag and the binding class name share the spelling "selecte". The tag has to equal
        // the one on the view character for character, so changing the spelling here alone makes
        // every lookup for id 4 throw.
        if ("layout/activity_color_selecte_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityColorSelecteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_color_selecte is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_company_staff_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityCompanyStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_staff is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_connecter_search_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityConnecterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connecter_search is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_copy_in_transfer_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityCopyInTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_in_transfer is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_customer_privacy_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityCustomerPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_privacy is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_default_decode_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityDefaultDecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_decode is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_default_scan_code_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityDefaultScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_scan_code is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_delivery_detail_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityDeliveryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_delivery_done_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityDeliveryDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_done is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_direct_delivery_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityDirectDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_delivery is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_edit_return_order_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityEditReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_return_order is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_edit_sale_order_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityEditSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sale_order is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_edit_sale_order_info_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityEditSaleOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sale_order_info is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_goods_management_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityGoodsManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_management is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_image_pager_view_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityImagePagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_pager_view is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_info_store_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityInfoStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_store is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_inventory_change_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityInventoryChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_change is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_inventory_change_record_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityInventoryChangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_change_record is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_operation_record_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_record is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_operation_record_info_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityOperationRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_record_info is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_preferential_center_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityPreferentialCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferential_center is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_print_center_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityPrintCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_center is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_print_information_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityPrintInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_information is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_print_preview_effect_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityPrintPreviewEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_preview_effect is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_printer_connect_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityPrinterConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_connect is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_printer_select_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityPrinterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_select is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_recording_info_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityRecordingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recording_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_role_and_store_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityRoleAndStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_and_store is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_sale_info_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivitySaleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_smart_configuration_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivitySmartConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_configuration is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_storage_order_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityStorageOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_order is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_store_cust_sel_detail_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityStoreCustSelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_cust_sel_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_store_staff_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityStoreStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_staff is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_store_staff_and_role_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityStoreStaffAndRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_staff_and_role is invalid. Received: " + tag);
      }
      case  39: {
        // The ids follow the alphabetical order of the layout names, which is why
        // "activity_tranfer_operation" sits at 39 ahead of "activity_transfer_action" at 40.
        // Matching is on the spelling as written, so the tag must keep it exactly.
        if ("layout/activity_tranfer_operation_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityTranferOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tranfer_operation is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_transfer_action_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityTransferActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_action is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_transfer_in_out_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityTransferInOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_in_out is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_transfer_order_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.ActivityTransferOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_order is invalid. Received: " + tag);
      }
      case  43: {
        // From id 43 on, the layout names do not start with "activity_". They are matched the same
        // way, with the same prefix and "_0" suffix rule.
        if ("layout/billing_bottom_shop_car_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.BillingBottomShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_bottom_shop_car is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/card_client_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CardClientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_client_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/card_order_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CardOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_order_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/card_order_verification_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CardOrderVerificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_order_verification_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/card_recording_info_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CardRecordingInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_recording_info_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/customer_empty_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CustomerEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_empty_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/customer_info_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CustomerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_info_layout is invalid. Received: " + tag);
      }
      // Id 50 is the highest one handled, and any larger id reaches the null return. A new layout
      // needs its own case here with its exact tag, or lookups for it return null.
      case  50: {
        if ("layout/customer_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CustomerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 1 to 50. It returns null instead of throwing, so
    // using the result without a null check fails later with NullPointerException rather than
    // here.
    return null;
  }

}
