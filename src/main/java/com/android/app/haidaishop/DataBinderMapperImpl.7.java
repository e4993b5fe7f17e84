package com.android.app.haidaishop;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Contains a nested lookup class that maps layout tag strings to their
 * layout resource identifiers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Because the map sits in its own static nested class, it is built only when this class is first
   * initialized, on the first access to sKeys, and not when DataBinderMapperImpl itself loads. The
   * JVM initializes a class once per class loader and makes other threads wait until the static
   * block has finished, so every reader sees the map with all entries in place.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 223 equals the number of put calls in the static block below. HashMap rounds a
     * requested capacity up to a power of two, here 256. With the default load factor of 0.75 it
     * resizes once the size passes 192, so filling all 223 entries grows the table once, to 512
     * buckets. The figure affects only table sizing: if entries are added or removed and this
     * count is left as it is, the map still holds every entry and answers the same lookups. Keys
     * are the tag strings and values are autoboxed layout ids. A get for a tag with no entry
     * returns null rather than throwing, so a miss shows up as null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Every key has the form "layout/" + layout file name + "_0". For example,
      // "layout/activity_authentication_sel_0" maps to R.layout.activity_authentication_sel. Only
      // this line ties the string to the R field. Renaming a layout file breaks compilation at the
      // R reference, but nothing checks the string, so the key text has to be renamed by hand to
      // match. Each key appears exactly once, and a second put with the same key would silently
      // replace the earlier id. Entries are listed in alphabetical order of name. HashMap ignores
      // that order, and insertion order has no effect on lookups, so a new entry works wherever it
      // is placed.
      sKeys.put("layout/activity_authentication_sel_0", com.android.app.haidaishop.R.layout.activity_authentication_sel);
      sKeys.put("layout/activity_bluetooth_select_0", com.android.app.haidaishop.R.layout.activity_bluetooth_select);
      sKeys.put("layout/activity_change_record_statement_0", com.android.app.haidaishop.R.layout.activity_change_record_statement);
      sKeys.put("layout/activity_color_selecte_0", com.android.app.haidaishop.R.layout.activity_color_selecte);
      sKeys.put("layout/activity_company_staff_0", com.android.app.haidaishop.R.layout.activity_company_staff);
      sKeys.put("layout/activity_connecter_search_0", com.android.app.haidaishop.R.layout.activity_connecter_search);
      sKeys.put("layout/activity_copy_in_transfer_0", com.android.app.haidaishop.R.layout.activity_copy_in_transfer);
      sKeys.put("layout/activity_customer_privacy_0", com.android.app.haidaishop.R.layout.activity_customer_privacy);
      sKeys.put("layout/activity_default_decode_0", com.android.app.haidaishop.R.layout.activity_default_decode);
      sKeys.put("layout/activity_default_scan_code_0", com.android.app.haidaishop.R.layout.activity_default_scan_code);
      sKeys.put("layout/activity_delivery_detail_0", com.android.app.haidaishop.R.layout.activity_delivery_detail);
      sKeys.put("layout/activity_delivery_done_0", com.android.app.haidaishop.R.layout.activity_delivery_done);
      sKeys.put("layout/activity_direct_delivery_0", com.android.app.haidaishop.R.layout.activity_direct_delivery);
      sKeys.put("layout/activity_edit_return_order_0", com.android.app.haidaishop.R.layout.activity_edit_return_order);
      sKeys.put("layout/activity_edit_sale_order_0", com.android.app.haidaishop.R.layout.activity_edit_sale_order);
      sKeys.put("layout/activity_edit_sale_order_info_0", com.android.app.haidaishop.R.layout.activity_edit_sale_order_info);
      sKeys.put("layout/activity_goods_management_0", com.android.app.haidaishop.R.layout.activity_goods_management);
      sKeys.put("layout/activity_guide_0", com.android.app.haidaishop.R.layout.activity_guide);
      sKeys.put("layout/activity_image_pager_view_0", com.android.app.haidaishop.R.layout.activity_image_pager_view);
      sKeys.put("layout/activity_info_store_0", com.android.app.haidaishop.R.layout.activity_info_store);
      sKeys.put("layout/activity_inventory_change_0", com.android.app.haidaishop.R.layout.activity_inventory_change);
      sKeys.put("layout/activity_inventory_change_record_0", com.android.app.haidaishop.R.layout.activity_inventory_change_record);
      sKeys.put("layout/activity_operation_record_0", com.android.app.haidaishop.R.layout.activity_operation_record);
      sKeys.put("layout/activity_operation_record_info_0", com.android.app.haidaishop.R.layout.activity_operation_record_info);
      sKeys.put("layout/activity_preferential_center_0", com.android.app.haidaishop.R.layout.activity_preferential_center);
      sKeys.put("layout/activity_print_center_0", com.android.app.haidaishop.R.layout.activity_print_center);
      sKeys.put("layout/activity_print_information_0", com.android.app.haidaishop.R.layout.activity_print_information);
      sKeys.put("layout/activity_print_preview_effect_0", com.android.app.haidaishop.R.layout.activity_print_preview_effect);
      sKeys.put("layout/activity_printer_connect_0", com.android.app.haidaishop.R.layout.activity_printer_connect);
      sKeys.put("layout/activity_printer_select_0", com.android.app.haidaishop.R.layout.activity_printer_select);
      sKeys.put("layout/activity_recording_info_0", com.android.app.haidaishop.R.layout.activity_recording_info);
      sKeys.put("layout/activity_role_and_store_0", com.android.app.haidaishop.R.layout.activity_role_and_store);
      sKeys.put("layout/activity_sale_info_0", com.android.app.haidaishop.R.layout.activity_sale_info);
      sKeys.put("layout/activity_smart_configuration_0", com.android.app.haidaishop.R.layout.activity_smart_configuration);
      sKeys.put("layout/activity_storage_order_0", com.android.app.haidaishop.R.layout.activity_storage_order);
      sKeys.put("layout/activity_store_cust_sel_detail_0", com.android.app.haidaishop.R.layout.activity_store_cust_sel_detail);
      sKeys.put("layout/activity_store_staff_0", com.android.app.haidaishop.R.layout.activity_store_staff);
      sKeys.put("layout/activity_store_staff_and_role_0", com.android.app.haidaishop.R.layout.activity_store_staff_and_role);
      // activity_tranfer_operation and activity_transfer_action below are separate layouts with
      // separate keys. Each key spells its name the same way as its R.layout field, since lookups
      // compare the whole string.
      sKeys.put("layout/activity_tranfer_operation_0", com.android.app.haidaishop.R.layout.activity_tranfer_operation);
      sKeys.put("layout/activity_transfer_action_0", com.android.app.haidaishop.R.layout.activity_transfer_action);
      sKeys.put("layout/activity_transfer_in_out_0", com.android.app.haidaishop.R.layout.activity_transfer_in_out);
      sKeys.put("layout/activity_transfer_order_0", com.android.app.haidaishop.R.layout.activity_transfer_order);
      sKeys.put("layout/billing_bottom_shop_car_0", com.android.app.haidaishop.R.layout.billing_bottom_shop_car);
      sKeys.put("layout/card_client_layout_0", com.android.app.haidaishop.R.layout.card_client_layout);
      sKeys.put("layout/card_order_layout_0", com.android.app.haidaishop.R.layout.card_order_layout);
      sKeys.put("layout/card_order_verification_layout_0", com.android.app.haidaishop.R.layout.card_order_verification_layout);
      sKeys.put("layout/card_recording_info_layout_0", com.android.app.haidaishop.R.layout.card_recording_info_layout);
      sKeys.put("layout/customer_empty_layout_0", com.android.app.haidaishop.R.layout.customer_empty_layout);
      sKeys.put("layout/customer_info_layout_0", com.android.app.haidaishop.R.layout.customer_info_layout);
      sKeys.put("layout/customer_layout_0", com.android.app.haidaishop.R.layout.customer_layout);
      sKeys.put("layout/dialog_action_order_0", com.android.app.haidaishop.R.layout.dialog_action_order);
      sKeys.put("layout/dialog_add_discount_template_0", com.android.app.haidaishop.R.layout.dialog_add_discount_template);
      sKeys.put("layout/dialog_add_new_preferential_0", com.android.app.haidaishop.R.layout.dialog_add_new_preferential);
      sKeys.put("layout/dialog_add_staff_0", com.android.app.haidaishop.R.layout.dialog_add_staff);
      sKeys.put("layout/dialog_base_shop_car_0", com.android.app.haidaishop.R.layout.dialog_base_shop_car);
      sKeys.put("layout/dialog_billing_finish_0", com.android.app.haidaishop.R.layout.dialog_billing_finish);
      sKeys.put("layout/dialog_bulk_clearance_0", com.android.app.haidaishop.R.layout.dialog_bulk_clearance);
      sKeys.put("layout/dialog_change_price_0", com.android.app.haidaishop.R.layout.dialog_change_price);
      sKeys.put("layout/dialog_choose_delivery_goods_0", com.android.app.haidaishop.R.layout.dialog_choose_delivery_goods);
      sKeys.put("layout/dialog_content_owe_0", com.android.app.haidaishop.R.layout.dialog_content_owe);
      sKeys.put("layout/dialog_delivery_shop_car_0", com.android.app.haidaishop.R.layout.dialog_delivery_shop_car);
      sKeys.put("layout/dialog_discount_0", com.android.app.haidaishop.R.layout.dialog_discount);
      sKeys.put("layout/dialog_discount_setting_0", com.android.app.haidaishop.R.layout.dialog_discount_setting);
      sKeys.put("layout/dialog_edit_content_0", com.android.app.haidaishop.R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_edit_order_time_0", com.android.app.haidaishop.R.layout.dialog_edit_order_time);
      sKeys.put("layout/dialog_experience_due_0", com.android.app.haidaishop.R.layout.dialog_experience_due);
      sKeys.put("layout/dialog_goods_sku_0", com.android.app.haidaishop.R.layout.dialog_goods_sku);
      sKeys.put("layout/dialog_history_balance_0", com.android.app.haidaishop.R.layout.dialog_history_balance);
      sKeys.put("layout/dialog_logistics_address_0", com.android.app.haidaishop.R.layout.dialog_logistics_address);
      sKeys.put("layout/dialog_logistics_info_0", com.android.app.haidaishop.R.layout.dialog_logistics_info);
      sKeys.put("layout/dialog_multiple_store_0", com.android.app.haidaishop.R.layout.dialog_multiple_store);
      sKeys.put("layout/dialog_not_net_version_0", com.android.app.haidaishop.R.layout.dialog_not_net_version);
      sKeys.put("layout/dialog_nuclear_model_setting_0", com.android.app.haidaishop.R.layout.dialog_nuclear_model_setting);
      sKeys.put("layout/dialog_operation_record_info_0", com.android.app.haidaishop.R.layout.dialog_operation_record_info);
      sKeys.put("layout/dialog_other_market_0", com.android.app.haidaishop.R.layout.dialog_other_market);
      sKeys.put("layout/dialog_other_shop_stock_0", com.android.app.haidaishop.R.layout.dialog_other_shop_stock);
      sKeys.put("layout/dialog_permission_0", com.android.app.haidaishop.R.layout.dialog_permission);
      sKeys.put("layout/dialog_permission_tip_0", com.android.app.haidaishop.R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_progress_bar_0", com.android.app.haidaishop.R.layout.dialog_progress_bar);
      sKeys.put("layout/dialog_put_order_0", com.android.app.haidaishop.R.layout.dialog_put_order);
      sKeys.put("layout/dialog_receipts_0", com.android.app.haidaishop.R.layout.dialog_receipts);
      sKeys.put("layout/dialog_remit_method_0", com.android.app.haidaishop.R.layout.dialog_remit_method);
      sKeys.put("layout/dialog_return_owe_0", com.android.app.haidaishop.R.layout.dialog_return_owe);
      sKeys.put("layout/dialog_shop_car_0", com.android.app.haidaishop.R.layout.dialog_shop_car);
      // The same rule applies to dialog_simple_frament: the key string has to repeat the field
      // name letter for letter.
      sKeys.put("layout/dialog_simple_frament_0", com.android.app.haidaishop.R.layout.dialog_simple_frament);
      sKeys.put("layout/dialog_size_select_0", com.android.app.haidaishop.R.layout.dialog_size_select);
      sKeys.put("layout/dialog_stock_config_setting_0", com.android.app.haidaishop.R.layout.dialog_stock_config_setting);
      sKeys.put("layout/dialog_storage_sku_0", com.android.app.haidaishop.R.layout.dialog_storage_sku);
      sKeys.put("layout/dialog_store_0", com.android.app.haidaishop.R.layout.dialog_store);
      sKeys.put("layout/dialog_tax_0", com.android.app.haidaishop.R.layout.dialog_tax);
      // dialog_tax and dialog_tax_deprecated are separate entries. HashMap matches whole strings,
      // so "layout/dialog_tax_0" never matches the longer key, and removing one entry leaves the
      // other untouched.
      sKeys.put("layout/dialog_tax_deprecated_0", com.android.app.haidaishop.R.layout.dialog_tax_deprecated);
      sKeys.put("layout/dialog_tip_0", com.android.app.haidaishop.R.layout.dialog_tip);
      sKeys.put("layout/dialog_transfer_sku_0", com.android.app.haidaishop.R.layout.dialog_transfer_sku);
      sKeys.put("layout/dialog_undifferentiated_0", com.android.app.haidaishop.R.layout.dialog_undifferentiated);
      sKeys.put("layout/dialog_update_tip_0", com.android.app.haidaishop.R.layout.dialog_update_tip);
      sKeys.put("layout/dialog_wipe_zero_0", com.android.app.haidaishop.R.layout.dialog_wipe_zero);
      sKeys.put("layout/fragment_billing_goods_0", com.android.app.haidaishop.R.layout.fragment_billing_goods);
      sKeys.put("layout/fragment_create_order_0", com.android.app.haidaishop.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_customer_delivery_info_0", com.android.app.haidaishop.R.layout.fragment_customer_delivery_info);
      sKeys.put("layout/fragment_customer_list_0", com.android.app.haidaishop.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_deal_0", com.android.app.haidaishop.R.layout.fragment_deal);
      sKeys.put("layout/fragment_delivery_shop_car_0", com.android.app.haidaishop.R.layout.fragment_delivery_shop_car);
      sKeys.put("layout/fragment_despatching_centre_0", com.android.app.haidaishop.R.layout.fragment_despatching_centre);
      sKeys.put("layout/fragment_iae_0", com.android.app.haidaishop.R.layout.fragment_iae);
      sKeys.put("layout/fragment_inventory_change_record_0", com.android.app.haidaishop.R.layout.fragment_inventory_change_record);
      sKeys.put("layout/fragment_job_permission_0", com.android.app.haidaishop.R.layout.fragment_job_permission);
      sKeys.put("layout/fragment_other_stock_0", com.android.app.haidaishop.R.layout.fragment_other_stock);
      sKeys.put("layout/fragment_own_0", com.android.app.haidaishop.R.layout.fragment_own);
      sKeys.put("layout/fragment_permission_0", com.android.app.haidaishop.R.layout.fragment_permission);
      sKeys.put("layout/fragment_print_preview_effect_0", com.android.app.haidaishop.R.layout.fragment_print_preview_effect);
      sKeys.put("layout/fragment_record_collect_0", com.android.app.haidaishop.R.layout.fragment_record_collect);
      // The key text copies the resource name exactly as spelled. fragment_retrun_owe here and
      // fragment_return_goods on the next line are spelled differently, and both must stay as they
      // are to match their R.layout fields.
      sKeys.put("layout/fragment_retrun_owe_0", com.android.app.haidaishop.R.layout.fragment_retrun_owe);
      sKeys.put("layout/fragment_return_goods_0", com.android.app.haidaishop.R.layout.fragment_return_goods);
      sKeys.put("layout/fragment_sales_volume_0", com.android.app.haidaishop.R.layout.fragment_sales_volume);
      sKeys.put("layout/fragment_shop_car_0", com.android.app.haidaishop.R.layout.fragment_shop_car);
      sKeys.put("layout/fragment_staff_management_0", com.android.app.haidaishop.R.layout.fragment_staff_management);
      sKeys.put("layout/fragment_storage_operation_0", com.android.app.haidaishop.R.layout.fragment_storage_operation);
      sKeys.put("layout/fragment_substandard_0", com.android.app.haidaishop.R.layout.fragment_substandard);
      sKeys.put("layout/fragment_transaction_record_0", com.android.app.haidaishop.R.layout.fragment_transaction_record);
      sKeys.put("layout/header_goods_sku_0", com.android.app.haidaishop.R.layout.header_goods_sku);
      sKeys.put("layout/include_delivery_logistics_info_0", com.android.app.haidaishop.R.layout.include_delivery_logistics_info);
      sKeys.put("layout/include_printer_select_progress_0", com.android.app.haidaishop.R.layout.include_printer_select_progress);
      sKeys.put("layout/include_recyclerview_0", com.android.app.haidaishop.R.layout.include_recyclerview);
      sKeys.put("layout/include_store_role_setting_0", com.android.app.haidaishop.R.layout.include_store_role_setting);
      sKeys.put("layout/item_balance_change_log_0", com.android.app.haidaishop.R.layout.item_balance_change_log);
      sKeys.put("layout/item_balance_change_log_foot_0", com.android.app.haidaishop.R.layout.item_balance_change_log_foot);
      sKeys.put("layout/item_delivery_choose_goods_sku_0", com.android.app.haidaishop.R.layout.item_delivery_choose_goods_sku);
      sKeys.put("layout/item_delivery_customer_0", com.android.app.haidaishop.R.layout.item_delivery_customer);
      sKeys.put("layout/item_delivery_goods_0", com.android.app.haidaishop.R.layout.item_delivery_goods);
      sKeys.put("layout/item_delivery_goods_summary_0", com.android.app.haidaishop.R.layout.item_delivery_goods_summary);
      sKeys.put("layout/item_delivery_sale_order_0", com.android.app.haidaishop.R.layout.item_delivery_sale_order);
      sKeys.put("layout/item_goods_sale_order_0", com.android.app.haidaishop.R.layout.item_goods_sale_order);
      sKeys.put("layout/item_merchandiser_0", com.android.app.haidaishop.R.layout.item_merchandiser);
      sKeys.put("layout/item_modify_size_sku_0", com.android.app.haidaishop.R.layout.item_modify_size_sku);
      sKeys.put("layout/item_operation_record_0", com.android.app.haidaishop.R.layout.item_operation_record);
      sKeys.put("layout/item_record_goods_info_0", com.android.app.haidaishop.R.layout.item_record_goods_info);
      sKeys.put("layout/item_record_goods_sku_0", com.android.app.haidaishop.R.layout.item_record_goods_sku);
      sKeys.put("layout/item_record_goods_sku_bar_0", com.android.app.haidaishop.R.layout.item_record_goods_sku_bar);
      sKeys.put("layout/item_recording_balance_change_bar_0", com.android.app.haidaishop.R.layout.item_recording_balance_change_bar);
      sKeys.put("layout/item_recording_balance_change_info_0", com.android.app.haidaishop.R.layout.item_recording_balance_change_info);
      sKeys.put("layout/item_remit_price_info_0", com.android.app.haidaishop.R.layout.item_remit_price_info);
      sKeys.put("layout/item_remit_record_method_0", com.android.app.haidaishop.R.layout.item_remit_record_method);
      // The "_0" suffix comes after the layout name's own digits. The name item_staff_01 gives the
      // key "layout/item_staff_01_0", so only the last "_0" is the added suffix, and the "_01"
      // before it belongs to the name.
      sKeys.put("layout/item_staff_01_0", com.android.app.haidaishop.R.layout.item_staff_01);
      sKeys.put("layout/item_store_role_setting_0", com.android.app.haidaishop.R.layout.item_store_role_setting);
      // The "layout/" prefix is the resource type and is separate from a name that itself starts
      // with "layout_". For example, layout_goods_sku_bar becomes "layout/layout_goods_sku_bar_0",
      // with "layout" appearing twice.
      sKeys.put("layout/layout_goods_sku_bar_0", com.android.app.haidaishop.R.layout.layout_goods_sku_bar);
      sKeys.put("layout/layout_order_goods_collect_0", com.android.app.haidaishop.R.layout.layout_order_goods_collect);
      sKeys.put("layout/layout_remark_0", com.android.app.haidaishop.R.layout.layout_remark);
      sKeys.put("layout/layout_stock_control_bottom_0", com.android.app.haidaishop.R.layout.layout_stock_control_bottom);
      sKeys.put("layout/layout_storage_order_goods_sku_0", com.android.app.haidaishop.R.layout.layout_storage_order_goods_sku);
      sKeys.put("layout/layout_storage_order_goods_sku_bar_0", com.android.app.haidaishop.R.layout.layout_storage_order_goods_sku_bar);
      sKeys.put("layout/layout_title_01_0", com.android.app.haidaishop.R.layout.layout_title_01);
      sKeys.put("layout/layout_title_02_0", com.android.app.haidaishop.R.layout.layout_title_02);
      sKeys.put("layout/layout_transfer_action_0", com.android.app.haidaishop.R.layout.layout_transfer_action);
      sKeys.put("layout/layout_transfer_in_out_order_0", com.android.app.haidaishop.R.layout.layout_transfer_in_out_order);
      sKeys.put("layout/layout_transfer_in_out_order_collect_0", com.android.app.haidaishop.R.layout.layout_transfer_in_out_order_collect);
      sKeys.put("layout/layout_transfer_in_out_order_goods_0", com.android.app.haidaishop.R.layout.layout_transfer_in_out_order_goods);
      sKeys.put("layout/layout_transfer_order_info_0", com.android.app.haidaishop.R.layout.layout_transfer_order_info);
      sKeys.put("layout/layout_transfer_order_sku_bar_0", com.android.app.haidaishop.R.layout.layout_transfer_order_sku_bar);
      sKeys.put("layout/layout_transfer_time_line_0", com.android.app.haidaishop.R.layout.layout_transfer_time_line);
      sKeys.put("layout/list_item_apply_goods_sku_0", com.android.app.haidaishop.R.layout.list_item_apply_goods_sku);
      sKeys.put("layout/list_item_apply_transfer_0", com.android.app.haidaishop.R.layout.list_item_apply_transfer);
      sKeys.put("layout/list_item_assignment_transfer_0", com.android.app.haidaishop.R.layout.list_item_assignment_transfer);
      sKeys.put("layout/list_item_billing_0", com.android.app.haidaishop.R.layout.list_item_billing);
      sKeys.put("layout/list_item_billing_goods_0", com.android.app.haidaishop.R.layout.list_item_billing_goods);
      sKeys.put("layout/list_item_billing_remark_0", com.android.app.haidaishop.R.layout.list_item_billing_remark);
      sKeys.put("layout/list_item_change_record_statement_0", com.android.app.haidaishop.R.layout.list_item_change_record_statement);
      sKeys.put("layout/list_item_edit_order_time_0", com.android.app.haidaishop.R.layout.list_item_edit_order_time);
      sKeys.put("layout/list_item_inventory_change_store_0", com.android.app.haidaishop.R.layout.list_item_inventory_change_store);
      sKeys.put("layout/list_item_job_0", com.android.app.haidaishop.R.layout.list_item_job);
      sKeys.put("layout/list_item_merchandise_0", com.android.app.haidaishop.R.layout.list_item_merchandise);
      sKeys.put("layout/list_item_multiple_store_0", com.android.app.haidaishop.R.layout.list_item_multiple_store);
      sKeys.put("layout/list_item_node_change_back_order_0", com.android.app.haidaishop.R.layout.list_item_node_change_back_order);
      sKeys.put("layout/list_item_node_goods_0", com.android.app.haidaishop.R.layout.list_item_node_goods);
      sKeys.put("layout/list_item_node_goods_sku_0", com.android.app.haidaishop.R.layout.list_item_node_goods_sku);
      sKeys.put("layout/list_item_node_order_goods_0", com.android.app.haidaishop.R.layout.list_item_node_order_goods);
      sKeys.put("layout/list_item_node_order_goods_total_0", com.android.app.haidaishop.R.layout.list_item_node_order_goods_total);
      sKeys.put("layout/list_item_node_orders_info_0", com.android.app.haidaishop.R.layout.list_item_node_orders_info);
      // list_item_node_retrun_owe here and list_item_node_return_owe_goods further down are two
      // distinct resources, each with its own key.
      sKeys.put("layout/list_item_node_retrun_owe_0", com.android.app.haidaishop.R.layout.list_item_node_retrun_owe);
      sKeys.put("layout/list_item_node_return_goods_0", com.android.app.haidaishop.R.layout.list_item_node_return_goods);
      sKeys.put("layout/list_item_node_return_goods_info_0", com.android.app.haidaishop.R.layout.list_item_node_return_goods_info);
      sKeys.put("layout/list_item_node_return_goods_sku_bar_0", com.android.app.haidaishop.R.layout.list_item_node_return_goods_sku_bar);
      sKeys.put("layout/list_item_node_return_order_0", com.android.app.haidaishop.R.layout.list_item_node_return_order);
      sKeys.put("layout/list_item_node_return_owe_goods_0", com.android.app.haidaishop.R.layout.list_item_node_return_owe_goods);
      sKeys.put("layout/list_item_node_return_owe_sku_0", com.android.app.haidaishop.R.layout.list_item_node_return_owe_sku);
      sKeys.put("layout/list_item_node_sale_goods_sku_0", com.android.app.haidaishop.R.layout.list_item_node_sale_goods_sku);
      sKeys.put("layout/list_item_node_sale_sku_bar_0", com.android.app.haidaishop.R.layout.list_item_node_sale_sku_bar);
      sKeys.put("layout/list_item_node_sku_bar_0", com.android.app.haidaishop.R.layout.list_item_node_sku_bar);
      // The permission list items 01, 02 and 03 are three separate layouts, each needing its own
      // entry. Their keys end in "_01_0", "_02_0" and "_03_0".
      sKeys.put("layout/list_item_permission_01_0", com.android.app.haidaishop.R.layout.list_item_permission_01);
      sKeys.put("layout/list_item_permission_02_0", com.android.app.haidaishop.R.layout.list_item_permission_02);
      sKeys.put("layout/list_item_permission_03_0", com.android.app.haidaishop.R.layout.list_item_permission_03);
      sKeys.put("layout/list_item_permission_label_0", com.android.app.haidaishop.R.layout.list_item_permission_label);
      sKeys.put("layout/list_item_put_order_0", com.android.app.haidaishop.R.layout.list_item_put_order);
      sKeys.put("layout/list_item_record_collect_0", com.android.app.haidaishop.R.layout.list_item_record_collect);
      sKeys.put("layout/list_item_remit_method_0", com.android.app.haidaishop.R.layout.list_item_remit_method);
      sKeys.put("layout/list_item_return_goods_0", com.android.app.haidaishop.R.layout.list_item_return_goods);
      sKeys.put("layout/list_item_return_goods_info_0", com.android.app.haidaishop.R.layout.list_item_return_goods_info);
      sKeys.put("layout/list_item_search_customer_0", com.android.app.haidaishop.R.layout.list_item_search_customer);
      sKeys.put("layout/list_item_storage_goods_0", com.android.app.haidaishop.R.layout.list_item_storage_goods);
      sKeys.put("layout/list_item_storage_goods_sku_0", com.android.app.haidaishop.R.layout.list_item_storage_goods_sku);
      sKeys.put("layout/list_item_storage_sku_bar_0", com.android.app.haidaishop.R.layout.list_item_storage_sku_bar);
      sKeys.put("layout/list_item_store_0", com.android.app.haidaishop.R.layout.list_item_store);
      sKeys.put("layout/list_item_store_staff_0", com.android.app.haidaishop.R.layout.list_item_store_staff);
      sKeys.put("layout/list_item_sys_role_0", com.android.app.haidaishop.R.layout.list_item_sys_role);
      sKeys.put("layout/list_item_transfer_action_0", com.android.app.haidaishop.R.layout.list_item_transfer_action);
      sKeys.put("layout/list_item_transfer_goods_sku_0", com.android.app.haidaishop.R.layout.list_item_transfer_goods_sku);
      sKeys.put("layout/list_item_transfer_order_goods_0", com.android.app.haidaishop.R.layout.list_item_transfer_order_goods);
      sKeys.put("layout/list_item_transfer_shop_flex_0", com.android.app.haidaishop.R.layout.list_item_transfer_shop_flex);
      sKeys.put("layout/list_item_verification_order_0", com.android.app.haidaishop.R.layout.list_item_verification_order);
      sKeys.put("layout/other_stock_table_content_0", com.android.app.haidaishop.R.layout.other_stock_table_content);
      sKeys.put("layout/pager_item_image_0", com.android.app.haidaishop.R.layout.pager_item_image);
      sKeys.put("layout/popup_merchandiser_list_0", com.android.app.haidaishop.R.layout.popup_merchandiser_list);
      sKeys.put("layout/provider_delivery_count_info_0", com.android.app.haidaishop.R.layout.provider_delivery_count_info);
      sKeys.put("layout/provider_order_delivery_0", com.android.app.haidaishop.R.layout.provider_order_delivery);
      sKeys.put("layout/provider_sku_0", com.android.app.haidaishop.R.layout.provider_sku);
      sKeys.put("layout/sale_volume_first_line_0", com.android.app.haidaishop.R.layout.sale_volume_first_line);
      sKeys.put("layout/sale_volume_first_row_0", com.android.app.haidaishop.R.layout.sale_volume_first_row);
      sKeys.put("layout/sale_volume_table_content_0", com.android.app.haidaishop.R.layout.sale_volume_table_content);
      sKeys.put("layout/storage_shopcar_goods_0", com.android.app.haidaishop.R.layout.storage_shopcar_goods);
      sKeys.put("layout/tab_title_0", com.android.app.haidaishop.R.layout.tab_title);
      sKeys.put("layout/table_other_line_0", com.android.app.haidaishop.R.layout.table_other_line);
      sKeys.put("layout/table_other_line_row_0", com.android.app.haidaishop.R.layout.table_other_line_row);
      sKeys.put("layout/table_other_row_0", com.android.app.haidaishop.R.layout.table_other_row);
      // This is the last entry. Once the static block ends, no shown code changes sKeys again, so
      // its size stays at 223.
      sKeys.put("layout/transfer_shopcar_goods_0", com.android.app.haidaishop.R.layout.transfer_shopcar_goods);
    }
  }
}
