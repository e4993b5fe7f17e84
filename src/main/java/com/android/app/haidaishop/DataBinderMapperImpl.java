/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and maps
 * back from tags and property ids. getDataBinder looks the resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get an internal id from 1 to 223. It requires a tag on the view,
 * then passes the id to one of five switch methods chosen by (id - 1) / 50. The chosen case builds
 * the binding only when the tag equals the expected string, and throws otherwise. getLayoutId maps
 * a tag back to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps a property
 * id to its name through InnerBrLookup. Every table is static, filled once, then only read.
 */
package com.android.app.haidaishop;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.android.app.haidaishop.databinding.ListItemStoreBindingImpl;
import com.android.app.haidaishop.databinding.ListItemStoreStaffBindingImpl;
import com.android.app.haidaishop.databinding.ListItemSysRoleBindingImpl;
import com.android.app.haidaishop.databinding.ListItemTransferActionBindingImpl;
import com.android.app.haidaishop.databinding.ListItemTransferGoodsSkuBindingImpl;
import com.android.app.haidaishop.databinding.ListItemTransferOrderGoodsBindingImpl;
import com.android.app.haidaishop.databinding.ListItemTransferShopFlexBindingImpl;
import com.android.app.haidaishop.databinding.ListItemVerificationOrderBindingImpl;
import com.android.app.haidaishop.databinding.OtherStockTableContentBindingImpl;
import com.android.app.haidaishop.databinding.PagerItemImageBindingImpl;
import com.android.app.haidaishop.databinding.PopupMerchandiserListBindingImpl;
import com.android.app.haidaishop.databinding.ProviderDeliveryCountInfoBindingImpl;
import com.android.app.haidaishop.databinding.ProviderOrderDeliveryBindingImpl;
import com.android.app.haidaishop.databinding.ProviderSkuBindingImpl;
import com.android.app.haidaishop.databinding.SaleVolumeFirstLineBindingImpl;
import com.android.app.haidaishop.databinding.SaleVolumeFirstRowBindingImpl;
import com.android.app.haidaishop.databinding.SaleVolumeTableContentBindingImpl;
import com.android.app.haidaishop.databinding.StorageShopcarGoodsBindingImpl;
import com.android.app.haidaishop.databinding.TabTitleBindingImpl;
import com.android.app.haidaishop.databinding.TableOtherLineBindingImpl;
import com.android.app.haidaishop.databinding.TableOtherLineRowBindingImpl;
import com.android.app.haidaishop.databinding.TableOtherRowBindingImpl;
import com.android.app.haidaishop.databinding.TransferShopcarGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gives every data-bound layout its own small int, from 1 to 223, so the layouts can be keyed into
 * one compact SparseIntArray. The values carry no meaning of their own beyond being distinct and
 * non-zero.
 * Maps a numeric layout id plus the view's tag string to the matching binding class. Each
 * supported layout has exactly one id and one accepted tag.
 * Contains a nested lookup class that maps layout tag strings to their
 * layout resource identifiers.
 * The class has no fields, so the result of a lookup depends only on the arguments passed in.
 * Data binding mapper for this app module. The only part here is the lookup from integer binding
 * ids to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal id 1, the lowest in use. Zero is never assigned: SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats only values above 0 as known, so a layout given 0 could
   * not be told apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATIONSEL = 1;

  /**
   * Ids rise by one in the order of the static block, which lists the layouts sorted by name. The
   * switch methods repeat each number as a literal case label and never read these constants.
   * Changing a value here without moving the matching case would send the layout to the wrong
   * case, or to none.
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTHSELECT = 2;

  /**
   * Read only by the static block, which stores 3 as the value for
   * R.layout.activity_change_record_statement. getDataBinder then computes (3 - 1) / 50 = 0 in
   * integer division and calls internalGetViewDataBinding0, where case 3 makes the tag check.
   */
  private static final int LAYOUT_ACTIVITYCHANGERECORDSTATEMENT = 3;

  private static final int LAYOUT_ACTIVITYCOLORSELECTE = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYSTAFF = 5;

  private static final int LAYOUT_ACTIVITYCONNECTERSEARCH = 6;

  private static final int LAYOUT_ACTIVITYCOPYINTRANSFER = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERPRIVACY = 8;

  /**
   * For id 9, case 9 accepts only the tag "layout/activity_default_decode_0". A view inflated from
   * that layout with any other tag ends in an IllegalArgumentException, not in a null result.
   */
  private static final int LAYOUT_ACTIVITYDEFAULTDECODE = 9;

  private static final int LAYOUT_ACTIVITYDEFAULTSCANCODE = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDELIVERYDONE = 12;

  private static final int LAYOUT_ACTIVITYDIRECTDELIVERY = 13;

  private static final int LAYOUT_ACTIVITYEDITRETURNORDER = 14;

  private static final int LAYOUT_ACTIVITYEDITSALEORDER = 15;

  private static final int LAYOUT_ACTIVITYEDITSALEORDERINFO = 16;

  private static final int LAYOUT_ACTIVITYGOODSMANAGEMENT = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  /**
   * Id 19 is in the first group of fifty: (19 - 1) / 50 = 0, the same index as every id from 1 to
   * 50.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPAGERVIEW = 19;

  private static final int LAYOUT_ACTIVITYINFOSTORE = 20;

  private static final int LAYOUT_ACTIVITYINVENTORYCHANGE = 21;

  private static final int LAYOUT_ACTIVITYINVENTORYCHANGERECORD = 22;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORD = 23;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORDINFO = 24;

  private static final int LAYOUT_ACTIVITYPREFERENTIALCENTER = 25;

  private static final int LAYOUT_ACTIVITYPRINTCENTER = 26;

  private static final int LAYOUT_ACTIVITYPRINTINFORMATION = 27;

  private static final int LAYOUT_ACTIVITYPRINTPREVIEWEFFECT = 28;

  /**
   * activity_print_preview_effect gets 28 and activity_printer_connect gets 29, because "print_"
   * sorts before "printe": the underscore has a lower character code than the letter e.
   */
  private static final int LAYOUT_ACTIVITYPRINTERCONNECT = 29;

  private static final int LAYOUT_ACTIVITYPRINTERSELECT = 30;

  private static final int LAYOUT_ACTIVITYRECORDINGINFO = 31;

  private static final int LAYOUT_ACTIVITYROLEANDSTORE = 32;

  private static final int LAYOUT_ACTIVITYSALEINFO = 33;

  private static final int LAYOUT_ACTIVITYSMARTCONFIGURATION = 34;

  private static final int LAYOUT_ACTIVITYSTORAGEORDER = 35;

  private static final int LAYOUT_ACTIVITYSTORECUSTSELDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSTORESTAFF = 37;

  private static final int LAYOUT_ACTIVITYSTORESTAFFANDROLE = 38;

  private static final int LAYOUT_ACTIVITYTRANFEROPERATION = 39;

  private static final int LAYOUT_ACTIVITYTRANSFERACTION = 40;

  private static final int LAYOUT_ACTIVITYTRANSFERINOUT = 41;

  /**
   * Id 42 is the last name beginning with activity_. The grouping into switch methods ignores
   * prefixes, so ids 43 to 50 share internalGetViewDataBinding0 with the activity_ ids.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERORDER = 42;

  private static final int LAYOUT_BILLINGBOTTOMSHOPCAR = 43;

  private static final int LAYOUT_CARDCLIENTLAYOUT = 44;

  private static final int LAYOUT_CARDORDERLAYOUT = 45;

  private static final int LAYOUT_CARDORDERVERIFICATIONLAYOUT = 46;

  private static final int LAYOUT_CARDRECORDINGINFOLAYOUT = 47;

  private static final int LAYOUT_CUSTOMEREMPTYLAYOUT = 48;

  private static final int LAYOUT_CUSTOMERINFOLAYOUT = 49;

  /**
   * Id 50 is the highest id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50
   * = 0. The boundary is pure arithmetic: if this value became 51, getDataBinder would call
   * internalGetViewDataBinding1 instead, and the case for customer_layout would have to move into
   * that method's switch.
   */
  private static final int LAYOUT_CUSTOMERLAYOUT = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1. getDataBinder therefore calls
   * internalGetViewDataBinding1 for this id and for every id up to 100.
   */
  private static final int LAYOUT_DIALOGACTIONORDER = 51;

  private static final int LAYOUT_DIALOGADDDISCOUNTTEMPLATE = 52;

  private static final int LAYOUT_DIALOGADDNEWPREFERENTIAL = 53;

  private static final int LAYOUT_DIALOGADDSTAFF = 54;

  private static final int LAYOUT_DIALOGBASESHOPCAR = 55;

  private static final int LAYOUT_DIALOGBILLINGFINISH = 56;

  private static final int LAYOUT_DIALOGBULKCLEARANCE = 57;

  private static final int LAYOUT_DIALOGCHANGEPRICE = 58;

  private static final int LAYOUT_DIALOGCHOOSEDELIVERYGOODS = 59;

  private static final int LAYOUT_DIALOGCONTENTOWE = 60;

  private static final int LAYOUT_DIALOGDELIVERYSHOPCAR = 61;

  private static final int LAYOUT_DIALOGDISCOUNT = 62;

  private static final int LAYOUT_DIALOGDISCOUNTSETTING = 63;

  /**
   * For R.layout.dialog_edit_content the lookup gives 64 and the dispatch index is 63 / 50 = 1.
   * Case 64 then accepts only "layout/dialog_edit_content_0".
   */
  private static final int LAYOUT_DIALOGEDITCONTENT = 64;

  private static final int LAYOUT_DIALOGEDITORDERTIME = 65;

  private static final int LAYOUT_DIALOGEXPERIENCEDUE = 66;

  private static final int LAYOUT_DIALOGGOODSSKU = 67;

  private static final int LAYOUT_DIALOGHISTORYBALANCE = 68;

  private static final int LAYOUT_DIALOGLOGISTICSADDRESS = 69;

  private static final int LAYOUT_DIALOGLOGISTICSINFO = 70;

  private static final int LAYOUT_DIALOGMULTIPLESTORE = 71;

  private static final int LAYOUT_DIALOGNOTNETVERSION = 72;

  private static final int LAYOUT_DIALOGNUCLEARMODELSETTING = 73;

  private static final int LAYOUT_DIALOGOPERATIONRECORDINFO = 74;

  private static final int LAYOUT_DIALOGOTHERMARKET = 75;

  private static final int LAYOUT_DIALOGOTHERSHOPSTOCK = 76;

  private static final int LAYOUT_DIALOGPERMISSION = 77;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 78;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 79;

  private static final int LAYOUT_DIALOGPUTORDER = 80;

  private static final int LAYOUT_DIALOGRECEIPTS = 81;

  private static final int LAYOUT_DIALOGREMITMETHOD = 82;

  private static final int LAYOUT_DIALOGRETURNOWE = 83;

  /**
   * dialog_shop_car (84) and dialog_base_shop_car (55) are separate layouts with separate ids and
   * tags. Neither tag is accepted by the other layout's case.
   */
  private static final int LAYOUT_DIALOGSHOPCAR = 84;

  private static final int LAYOUT_DIALOGSIMPLEFRAMENT = 85;

  private static final int LAYOUT_DIALOGSIZESELECT = 86;

  private static final int LAYOUT_DIALOGSTOCKCONFIGSETTING = 87;

  private static final int LAYOUT_DIALOGSTORAGESKU = 88;

  private static final int LAYOUT_DIALOGSTORE = 89;

  private static final int LAYOUT_DIALOGTAX = 90;

  /**
   * dialog_tax (90) and dialog_tax_deprecated (91) differ only by a suffix, but the tag test is
   * exact string equality. "layout/dialog_tax_0" therefore cannot satisfy case 91, and the reverse
   * holds too.
   */
  private static final int LAYOUT_DIALOGTAXDEPRECATED = 91;

  private static final int LAYOUT_DIALOGTIP = 92;

  private static final int LAYOUT_DIALOGTRANSFERSKU = 93;

  private static final int LAYOUT_DIALOGUNDIFFERENTIATED = 94;

  private static final int LAYOUT_DIALOGUPDATETIP = 95;

  /**
   * This is the last dialog_ entry. (96 - 1) / 50 = 1 keeps it in internalGetViewDataBinding1,
   * together with the first four fragment_ layouts at 97 to 100.
   */
  private static final int LAYOUT_DIALOGWIPEZERO = 96;

  private static final int LAYOUT_FRAGMENTBILLINGGOODS = 97;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 98;

  private static final int LAYOUT_FRAGMENTCUSTOMERDELIVERYINFO = 99;

  /**
   * Id 100 is the top of the second group: 99 / 50 = 1. The next id, 101, gives 100 / 50 = 2 and
   * moves to the next switch method.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 100;

  /**
   * This is the first id routed to internalGetViewDataBinding2, which answers for 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTDEAL = 101;

  private static final int LAYOUT_FRAGMENTDELIVERYSHOPCAR = 102;

  private static final int LAYOUT_FRAGMENTDESPATCHINGCENTRE = 103;

  /**
   * The value 104 appears twice: here, through the static block entry for R.layout.fragment_iae,
   * and as the literal case label in internalGetViewDataBinding2. The two must stay equal.
   */
  private static final int LAYOUT_FRAGMENTIAE = 104;

  private static final int LAYOUT_FRAGMENTINVENTORYCHANGERECORD = 105;

  private static final int LAYOUT_FRAGMENTJOBPERMISSION = 106;

  private static final int LAYOUT_FRAGMENTOTHERSTOCK = 107;

  private static final int LAYOUT_FRAGMENTOWN = 108;

  private static final int LAYOUT_FRAGMENTPERMISSION = 109;

  private static final int LAYOUT_FRAGMENTPRINTPREVIEWEFFECT = 110;

  private static final int LAYOUT_FRAGMENTRECORDCOLLECT = 111;

  private static final int LAYOUT_FRAGMENTRETRUNOWE = 112;

  private static final int LAYOUT_FRAGMENTRETURNGOODS = 113;

  private static final int LAYOUT_FRAGMENTSALESVOLUME = 114;

  private static final int LAYOUT_FRAGMENTSHOPCAR = 115;

  private static final int LAYOUT_FRAGMENTSTAFFMANAGEMENT = 116;

  private static final int LAYOUT_FRAGMENTSTORAGEOPERATION = 117;

  private static final int LAYOUT_FRAGMENTSUBSTANDARD = 118;

  /**
   * For fragment_transaction_record, (119 - 1) / 50 = 2, so this id still belongs to the third
   * switch method.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONRECORD = 119;

  private static final int LAYOUT_HEADERGOODSSKU = 120;

  private static final int LAYOUT_INCLUDEDELIVERYLOGISTICSINFO = 121;

  private static final int LAYOUT_INCLUDEPRINTERSELECTPROGRESS = 122;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 123;

  private static final int LAYOUT_INCLUDESTOREROLESETTING = 124;

  /**
   * Ids 125 and 126 go to item_balance_change_log and item_balance_change_log_foot. The second
   * name extends the first, but the exact tag comparison still keeps the two apart.
   */
  private static final int LAYOUT_ITEMBALANCECHANGELOG = 125;

  private static final int LAYOUT_ITEMBALANCECHANGELOGFOOT = 126;

  private static final int LAYOUT_ITEMDELIVERYCHOOSEGOODSSKU = 127;

  private static final int LAYOUT_ITEMDELIVERYCUSTOMER = 128;

  private static final int LAYOUT_ITEMDELIVERYGOODS = 129;

  private static final int LAYOUT_ITEMDELIVERYGOODSSUMMARY = 130;

  private static final int LAYOUT_ITEMDELIVERYSALEORDER = 131;

  private static final int LAYOUT_ITEMGOODSSALEORDER = 132;

  private static final int LAYOUT_ITEMMERCHANDISER = 133;

  private static final int LAYOUT_ITEMMODIFYSIZESKU = 134;

  private static final int LAYOUT_ITEMOPERATIONRECORD = 135;

  private static final int LAYOUT_ITEMRECORDGOODSINFO = 136;

  private static final int LAYOUT_ITEMRECORDGOODSSKU = 137;

  private static final int LAYOUT_ITEMRECORDGOODSSKUBAR = 138;

  private static final int LAYOUT_ITEMRECORDINGBALANCECHANGEBAR = 139;

  private static final int LAYOUT_ITEMRECORDINGBALANCECHANGEINFO = 140;

  private static final int LAYOUT_ITEMREMITPRICEINFO = 141;

  private static final int LAYOUT_ITEMREMITRECORDMETHOD = 142;

  /**
   * item_staff_01 takes 143. The digits in the name carry over unchanged into the tag
   * "layout/item_staff_01_0" that case 143 expects.
   */
  private static final int LAYOUT_ITEMSTAFF01 = 143;

  private static final int LAYOUT_ITEMSTOREROLESETTING = 144;

  private static final int LAYOUT_LAYOUTGOODSSKUBAR = 145;

  private static final int LAYOUT_LAYOUTORDERGOODSCOLLECT = 146;

  private static final int LAYOUT_LAYOUTREMARK = 147;

  private static final int LAYOUT_LAYOUTSTOCKCONTROLBOTTOM = 148;

  private static final int LAYOUT_LAYOUTSTORAGEORDERGOODSSKU = 149;

  /**
   * Id 150 is the last id of the third group: 149 / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTSTORAGEORDERGOODSSKUBAR = 150;

  /**
   * For id 151, (151 - 1) / 50 = 3, so internalGetViewDataBinding3 answers for this id through
   * 200.
   */
  private static final int LAYOUT_LAYOUTTITLE01 = 151;

  private static final int LAYOUT_LAYOUTTITLE02 = 152;

  private static final int LAYOUT_LAYOUTTRANSFERACTION = 153;

  private static final int LAYOUT_LAYOUTTRANSFERINOUTORDER = 154;

  private static final int LAYOUT_LAYOUTTRANSFERINOUTORDERCOLLECT = 155;

  private static final int LAYOUT_LAYOUTTRANSFERINOUTORDERGOODS = 156;

  private static final int LAYOUT_LAYOUTTRANSFERORDERINFO = 157;

  private static final int LAYOUT_LAYOUTTRANSFERORDERSKUBAR = 158;

  private static final int LAYOUT_LAYOUTTRANSFERTIMELINE = 159;

  /**
   * Id 160 is the first list_item_ name. These names run from 160 to 208 and so span two switch
   * methods, 3 and 4.
   */
  private static final int LAYOUT_LISTITEMAPPLYGOODSSKU = 160;

  private static final int LAYOUT_LISTITEMAPPLYTRANSFER = 161;

  private static final int LAYOUT_LISTITEMASSIGNMENTTRANSFER = 162;

  private static final int LAYOUT_LISTITEMBILLING = 163;

  private static final int LAYOUT_LISTITEMBILLINGGOODS = 164;

  private static final int LAYOUT_LISTITEMBILLINGREMARK = 165;

  private static final int LAYOUT_LISTITEMCHANGERECORDSTATEMENT = 166;

  private static final int LAYOUT_LISTITEMEDITORDERTIME = 167;

  private static final int LAYOUT_LISTITEMINVENTORYCHANGESTORE = 168;

  private static final int LAYOUT_LISTITEMJOB = 169;

  private static final int LAYOUT_LISTITEMMERCHANDISE = 170;

  private static final int LAYOUT_LISTITEMMULTIPLESTORE = 171;

  private static final int LAYOUT_LISTITEMNODECHANGEBACKORDER = 172;

  private static final int LAYOUT_LISTITEMNODEGOODS = 173;

  private static final int LAYOUT_LISTITEMNODEGOODSSKU = 174;

  private static final int LAYOUT_LISTITEMNODEORDERGOODS = 175;

  private static final int LAYOUT_LISTITEMNODEORDERGOODSTOTAL = 176;

  private static final int LAYOUT_LISTITEMNODEORDERSINFO = 177;

  private static final int LAYOUT_LISTITEMNODERETRUNOWE = 178;

  private static final int LAYOUT_LISTITEMNODERETURNGOODS = 179;

  private static final int LAYOUT_LISTITEMNODERETURNGOODSINFO = 180;

  private static final int LAYOUT_LISTITEMNODERETURNGOODSSKUBAR = 181;

  private static final int LAYOUT_LISTITEMNODERETURNORDER = 182;

  private static final int LAYOUT_LISTITEMNODERETURNOWEGOODS = 183;

  private static final int LAYOUT_LISTITEMNODERETURNOWESKU = 184;

  private static final int LAYOUT_LISTITEMNODESALEGOODSSKU = 185;

  private static final int LAYOUT_LISTITEMNODESALESKUBAR = 186;

  private static final int LAYOUT_LISTITEMNODESKUBAR = 187;

  /**
   * list_item_permission_01, _02 and _03 get 188, 189 and 190. Each has its own tag and its own
   * binding class.
   */
  private static final int LAYOUT_LISTITEMPERMISSION01 = 188;

  private static final int LAYOUT_LISTITEMPERMISSION02 = 189;

  private static final int LAYOUT_LISTITEMPERMISSION03 = 190;

  private static final int LAYOUT_LISTITEMPERMISSIONLABEL = 191;

  private static final int LAYOUT_LISTITEMPUTORDER = 192;

  private static final int LAYOUT_LISTITEMRECORDCOLLECT = 193;

  private static final int LAYOUT_LISTITEMREMITMETHOD = 194;

  private static final int LAYOUT_LISTITEMRETURNGOODS = 195;

  private static final int LAYOUT_LISTITEMRETURNGOODSINFO = 196;

  private static final int LAYOUT_LISTITEMSEARCHCUSTOMER = 197;

  private static final int LAYOUT_LISTITEMSTORAGEGOODS = 198;

  private static final int LAYOUT_LISTITEMSTORAGEGOODSSKU = 199;

  /**
   * Id 200 is the top of the fourth group: 199 / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMSTORAGESKUBAR = 200;

  /**
   * 200 / 50 = 4 sends this id and every later one to internalGetViewDataBinding4. That is the
   * only switch method with an explicit default branch.
   */
  private static final int LAYOUT_LISTITEMSTORE = 201;

  private static final int LAYOUT_LISTITEMSTORESTAFF = 202;

  private static final int LAYOUT_LISTITEMSYSROLE = 203;

  private static final int LAYOUT_LISTITEMTRANSFERACTION = 204;

  private static final int LAYOUT_LISTITEMTRANSFERGOODSSKU = 205;

  private static final int LAYOUT_LISTITEMTRANSFERORDERGOODS = 206;

  private static final int LAYOUT_LISTITEMTRANSFERSHOPFLEX = 207;

  private static final int LAYOUT_LISTITEMVERIFICATIONORDER = 208;

  /**
   * other_stock_table_content gets 209, so its binding is built in internalGetViewDataBinding4
   * after the tag "layout/other_stock_table_content_0" matches.
   */
  private static final int LAYOUT_OTHERSTOCKTABLECONTENT = 209;

  private static final int LAYOUT_PAGERITEMIMAGE = 210;

  private static final int LAYOUT_POPUPMERCHANDISERLIST = 211;

  private static final int LAYOUT_PROVIDERDELIVERYCOUNTINFO = 212;

  private static final int LAYOUT_PROVIDERORDERDELIVERY = 213;

  private static final int LAYOUT_PROVIDERSKU = 214;

  private static final int LAYOUT_SALEVOLUMEFIRSTLINE = 215;

  private static final int LAYOUT_SALEVOLUMEFIRSTROW = 216;

  private static final int LAYOUT_SALEVOLUMETABLECONTENT = 217;

  private static final int LAYOUT_STORAGESHOPCARGOODS = 218;

  /**
   * tab_title sorts before table_other_line because the underscore after "tab" has a lower
   * character code than "l". That is why tab_title is 219 and the three table_ layouts are 220 to
   * 222.
   */
  private static final int LAYOUT_TABTITLE = 219;

  private static final int LAYOUT_TABLEOTHERLINE = 220;

  private static final int LAYOUT_TABLEOTHERLINEROW = 221;

  private static final int LAYOUT_TABLEOTHERROW = 222;

  /**
   * This is the highest id and also the starting capacity of INTERNAL_LAYOUT_ID_LOOKUP. With 223
   * as the top, methodIndex reaches at most 222 / 50 = 4. Ids up to 250 would still give index 4,
   * while 251 would give 5, which no branch in getDataBinder handles.
   */
  private static final int LAYOUT_TRANSFERSHOPCARGOODS = 223;

  /**
   * Maps layout resource ids to this mapper's internal ids, which run from 1 to 223 (capacity
   * 223). SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled
   * here.
   * Sized at 223 because that is the count of layout constants above, running densely from 1 to
   * 223, so one entry per layout fits without the array reallocating. SparseIntArray grows on its
   * own, so this number only sets the starting size and is not an upper limit. If layout constants
   * are added or removed, keep it equal to the new highest value so the presizing still holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // Runs once, when the class is initialized. Java runs static initializers in source order, so
    // INTERNAL_LAYOUT_ID_LOOKUP is already assigned when this first put runs. Keys are R.layout
    // resource ids and values are the internal ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_authentication_sel, LAYOUT_ACTIVITYAUTHENTICATIONSEL);
    // SparseIntArray keeps its keys sorted and finds them by binary search. A get over these 223
    // entries therefore takes at most about 8 comparisons, since 2^8 = 256.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_bluetooth_select, LAYOUT_ACTIVITYBLUETOOTHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_change_record_statement, LAYOUT_ACTIVITYCHANGERECORDSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_color_selecte, LAYOUT_ACTIVITYCOLORSELECTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_company_staff, LAYOUT_ACTIVITYCOMPANYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_connecter_search, LAYOUT_ACTIVITYCONNECTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_copy_in_transfer, LAYOUT_ACTIVITYCOPYINTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_customer_privacy, LAYOUT_ACTIVITYCUSTOMERPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_default_decode, LAYOUT_ACTIVITYDEFAULTDECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_default_scan_code, LAYOUT_ACTIVITYDEFAULTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_delivery_detail, LAYOUT_ACTIVITYDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_delivery_done, LAYOUT_ACTIVITYDELIVERYDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_direct_delivery, LAYOUT_ACTIVITYDIRECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_edit_return_order, LAYOUT_ACTIVITYEDITRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_edit_sale_order, LAYOUT_ACTIVITYEDITSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_edit_sale_order_info, LAYOUT_ACTIVITYEDITSALEORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_goods_management, LAYOUT_ACTIVITYGOODSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    // For a view inflated from activity_image_pager_view, getDataBinder reads 19 from this entry
    // and ends in case 19 of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_image_pager_view, LAYOUT_ACTIVITYIMAGEPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_info_store, LAYOUT_ACTIVITYINFOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_inventory_change, LAYOUT_ACTIVITYINVENTORYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_inventory_change_record, LAYOUT_ACTIVITYINVENTORYCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_operation_record, LAYOUT_ACTIVITYOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_operation_record_info, LAYOUT_ACTIVITYOPERATIONRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_preferential_center, LAYOUT_ACTIVITYPREFERENTIALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_print_center, LAYOUT_ACTIVITYPRINTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_print_information, LAYOUT_ACTIVITYPRINTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_print_preview_effect, LAYOUT_ACTIVITYPRINTPREVIEWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_printer_connect, LAYOUT_ACTIVITYPRINTERCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_printer_select, LAYOUT_ACTIVITYPRINTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_recording_info, LAYOUT_ACTIVITYRECORDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_role_and_store, LAYOUT_ACTIVITYROLEANDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_sale_info, LAYOUT_ACTIVITYSALEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_smart_configuration, LAYOUT_ACTIVITYSMARTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_storage_order, LAYOUT_ACTIVITYSTORAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_store_cust_sel_detail, LAYOUT_ACTIVITYSTORECUSTSELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_store_staff, LAYOUT_ACTIVITYSTORESTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_store_staff_and_role, LAYOUT_ACTIVITYSTORESTAFFANDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_tranfer_operation, LAYOUT_ACTIVITYTRANFEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_transfer_action, LAYOUT_ACTIVITYTRANSFERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_transfer_in_out, LAYOUT_ACTIVITYTRANSFERINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.activity_transfer_order, LAYOUT_ACTIVITYTRANSFERORDER);
    // Each put names its constant rather than a number, so this table follows any change to a
    // constant's value. The case labels in the switch methods do not follow such a change.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.billing_bottom_shop_car, LAYOUT_BILLINGBOTTOMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.card_client_layout, LAYOUT_CARDCLIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.card_order_layout, LAYOUT_CARDORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.card_order_verification_layout, LAYOUT_CARDORDERVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.card_recording_info_layout, LAYOUT_CARDRECORDINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.customer_empty_layout, LAYOUT_CUSTOMEREMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.customer_info_layout, LAYOUT_CUSTOMERINFOLAYOUT);
    // get(R.layout.customer_layout) returns 50, the last value the first switch method handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.customer_layout, LAYOUT_CUSTOMERLAYOUT);
    // get(R.layout.dialog_action_order) returns 51, which getDataBinder turns into index 1 and
    // sends to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_action_order, LAYOUT_DIALOGACTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_add_discount_template, LAYOUT_DIALOGADDDISCOUNTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_add_new_preferential, LAYOUT_DIALOGADDNEWPREFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_add_staff, LAYOUT_DIALOGADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_base_shop_car, LAYOUT_DIALOGBASESHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_billing_finish, LAYOUT_DIALOGBILLINGFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_bulk_clearance, LAYOUT_DIALOGBULKCLEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_change_price, LAYOUT_DIALOGCHANGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_choose_delivery_goods, LAYOUT_DIALOGCHOOSEDELIVERYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_content_owe, LAYOUT_DIALOGCONTENTOWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_delivery_shop_car, LAYOUT_DIALOGDELIVERYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_discount, LAYOUT_DIALOGDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_discount_setting, LAYOUT_DIALOGDISCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_edit_order_time, LAYOUT_DIALOGEDITORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_experience_due, LAYOUT_DIALOGEXPERIENCEDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_goods_sku, LAYOUT_DIALOGGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_history_balance, LAYOUT_DIALOGHISTORYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_logistics_address, LAYOUT_DIALOGLOGISTICSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_logistics_info, LAYOUT_DIALOGLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_multiple_store, LAYOUT_DIALOGMULTIPLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_not_net_version, LAYOUT_DIALOGNOTNETVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_nuclear_model_setting, LAYOUT_DIALOGNUCLEARMODELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_operation_record_info, LAYOUT_DIALOGOPERATIONRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_other_market, LAYOUT_DIALOGOTHERMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_other_shop_stock, LAYOUT_DIALOGOTHERSHOPSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_progress_bar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_put_order, LAYOUT_DIALOGPUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_receipts, LAYOUT_DIALOGRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_remit_method, LAYOUT_DIALOGREMITMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_return_owe, LAYOUT_DIALOGRETURNOWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_shop_car, LAYOUT_DIALOGSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_simple_frament, LAYOUT_DIALOGSIMPLEFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_size_select, LAYOUT_DIALOGSIZESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_stock_config_setting, LAYOUT_DIALOGSTOCKCONFIGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_storage_sku, LAYOUT_DIALOGSTORAGESKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_store, LAYOUT_DIALOGSTORE);
    // get(R.layout.dialog_tax) returns 90. getDataBinder computes 89 / 50 = 1, and case 90 then
    // checks for "layout/dialog_tax_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_tax, LAYOUT_DIALOGTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_tax_deprecated, LAYOUT_DIALOGTAXDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_transfer_sku, LAYOUT_DIALOGTRANSFERSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_undifferentiated, LAYOUT_DIALOGUNDIFFERENTIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_update_tip, LAYOUT_DIALOGUPDATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.dialog_wipe_zero, LAYOUT_DIALOGWIPEZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_billing_goods, LAYOUT_FRAGMENTBILLINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_customer_delivery_info, LAYOUT_FRAGMENTCUSTOMERDELIVERYINFO);
    // fragment_customer_list maps to 100, which still gives index 99 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    // fragment_deal maps to 101, which gives index 100 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_deal, LAYOUT_FRAGMENTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_delivery_shop_car, LAYOUT_FRAGMENTDELIVERYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_despatching_centre, LAYOUT_FRAGMENTDESPATCHINGCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_iae, LAYOUT_FRAGMENTIAE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_inventory_change_record, LAYOUT_FRAGMENTINVENTORYCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_job_permission, LAYOUT_FRAGMENTJOBPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_other_stock, LAYOUT_FRAGMENTOTHERSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_own, LAYOUT_FRAGMENTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_print_preview_effect, LAYOUT_FRAGMENTPRINTPREVIEWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_record_collect, LAYOUT_FRAGMENTRECORDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_retrun_owe, LAYOUT_FRAGMENTRETRUNOWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_return_goods, LAYOUT_FRAGMENTRETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_sales_volume, LAYOUT_FRAGMENTSALESVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_shop_car, LAYOUT_FRAGMENTSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_staff_management, LAYOUT_FRAGMENTSTAFFMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_storage_operation, LAYOUT_FRAGMENTSTORAGEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_substandard, LAYOUT_FRAGMENTSUBSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.fragment_transaction_record, LAYOUT_FRAGMENTTRANSACTIONRECORD);
    // header_goods_sku maps to 120, which gives index 119 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.header_goods_sku, LAYOUT_HEADERGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.include_delivery_logistics_info, LAYOUT_INCLUDEDELIVERYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.include_printer_select_progress, LAYOUT_INCLUDEPRINTERSELECTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.include_store_role_setting, LAYOUT_INCLUDESTOREROLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_balance_change_log, LAYOUT_ITEMBALANCECHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_balance_change_log_foot, LAYOUT_ITEMBALANCECHANGELOGFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_delivery_choose_goods_sku, LAYOUT_ITEMDELIVERYCHOOSEGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_delivery_customer, LAYOUT_ITEMDELIVERYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_delivery_goods, LAYOUT_ITEMDELIVERYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_delivery_goods_summary, LAYOUT_ITEMDELIVERYGOODSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_delivery_sale_order, LAYOUT_ITEMDELIVERYSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_goods_sale_order, LAYOUT_ITEMGOODSSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_merchandiser, LAYOUT_ITEMMERCHANDISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_modify_size_sku, LAYOUT_ITEMMODIFYSIZESKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_operation_record, LAYOUT_ITEMOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_record_goods_info, LAYOUT_ITEMRECORDGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_record_goods_sku, LAYOUT_ITEMRECORDGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_record_goods_sku_bar, LAYOUT_ITEMRECORDGOODSSKUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_recording_balance_change_bar, LAYOUT_ITEMRECORDINGBALANCECHANGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_recording_balance_change_info, LAYOUT_ITEMRECORDINGBALANCECHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_remit_price_info, LAYOUT_ITEMREMITPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_remit_record_method, LAYOUT_ITEMREMITRECORDMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_staff_01, LAYOUT_ITEMSTAFF01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.item_store_role_setting, LAYOUT_ITEMSTOREROLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_goods_sku_bar, LAYOUT_LAYOUTGOODSSKUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_order_goods_collect, LAYOUT_LAYOUTORDERGOODSCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_remark, LAYOUT_LAYOUTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_stock_control_bottom, LAYOUT_LAYOUTSTOCKCONTROLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_storage_order_goods_sku, LAYOUT_LAYOUTSTORAGEORDERGOODSSKU);
    // layout_storage_order_goods_sku_bar maps to 150, the last id routed to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_storage_order_goods_sku_bar, LAYOUT_LAYOUTSTORAGEORDERGOODSSKUBAR);
    // layout_title_01 maps to 151, the first id routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_title_01, LAYOUT_LAYOUTTITLE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_title_02, LAYOUT_LAYOUTTITLE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_action, LAYOUT_LAYOUTTRANSFERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_in_out_order, LAYOUT_LAYOUTTRANSFERINOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_in_out_order_collect, LAYOUT_LAYOUTTRANSFERINOUTORDERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_in_out_order_goods, LAYOUT_LAYOUTTRANSFERINOUTORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_order_info, LAYOUT_LAYOUTTRANSFERORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_order_sku_bar, LAYOUT_LAYOUTTRANSFERORDERSKUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.layout_transfer_time_line, LAYOUT_LAYOUTTRANSFERTIMELINE);
    // list_item_apply_goods_sku maps to 160, which gives index 159 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_apply_goods_sku, LAYOUT_LISTITEMAPPLYGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_apply_transfer, LAYOUT_LISTITEMAPPLYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_assignment_transfer, LAYOUT_LISTITEMASSIGNMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_billing, LAYOUT_LISTITEMBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_billing_goods, LAYOUT_LISTITEMBILLINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_billing_remark, LAYOUT_LISTITEMBILLINGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_change_record_statement, LAYOUT_LISTITEMCHANGERECORDSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_edit_order_time, LAYOUT_LISTITEMEDITORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_inventory_change_store, LAYOUT_LISTITEMINVENTORYCHANGESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_job, LAYOUT_LISTITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_merchandise, LAYOUT_LISTITEMMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_multiple_store, LAYOUT_LISTITEMMULTIPLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_change_back_order, LAYOUT_LISTITEMNODECHANGEBACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_goods, LAYOUT_LISTITEMNODEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_goods_sku, LAYOUT_LISTITEMNODEGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_order_goods, LAYOUT_LISTITEMNODEORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_order_goods_total, LAYOUT_LISTITEMNODEORDERGOODSTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_orders_info, LAYOUT_LISTITEMNODEORDERSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_retrun_owe, LAYOUT_LISTITEMNODERETRUNOWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_return_goods, LAYOUT_LISTITEMNODERETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_return_goods_info, LAYOUT_LISTITEMNODERETURNGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_return_goods_sku_bar, LAYOUT_LISTITEMNODERETURNGOODSSKUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_return_order, LAYOUT_LISTITEMNODERETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_return_owe_goods, LAYOUT_LISTITEMNODERETURNOWEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_return_owe_sku, LAYOUT_LISTITEMNODERETURNOWESKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_sale_goods_sku, LAYOUT_LISTITEMNODESALEGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_sale_sku_bar, LAYOUT_LISTITEMNODESALESKUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_node_sku_bar, LAYOUT_LISTITEMNODESKUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_permission_01, LAYOUT_LISTITEMPERMISSION01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_permission_02, LAYOUT_LISTITEMPERMISSION02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_permission_03, LAYOUT_LISTITEMPERMISSION03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_permission_label, LAYOUT_LISTITEMPERMISSIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_put_order, LAYOUT_LISTITEMPUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_record_collect, LAYOUT_LISTITEMRECORDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_remit_method, LAYOUT_LISTITEMREMITMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_return_goods, LAYOUT_LISTITEMRETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_return_goods_info, LAYOUT_LISTITEMRETURNGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_search_customer, LAYOUT_LISTITEMSEARCHCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_storage_goods, LAYOUT_LISTITEMSTORAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_storage_goods_sku, LAYOUT_LISTITEMSTORAGEGOODSSKU);
    // list_item_storage_sku_bar maps to 200, which gives index 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_storage_sku_bar, LAYOUT_LISTITEMSTORAGESKUBAR);
    // list_item_store maps to 201, which gives index 200 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_store_staff, LAYOUT_LISTITEMSTORESTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_sys_role, LAYOUT_LISTITEMSYSROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_transfer_action, LAYOUT_LISTITEMTRANSFERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_transfer_goods_sku, LAYOUT_LISTITEMTRANSFERGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_transfer_order_goods, LAYOUT_LISTITEMTRANSFERORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_transfer_shop_flex, LAYOUT_LISTITEMTRANSFERSHOPFLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.list_item_verification_order, LAYOUT_LISTITEMVERIFICATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.other_stock_table_content, LAYOUT_OTHERSTOCKTABLECONTENT);
    // pager_item_image maps to 210, handled in internalGetViewDataBinding4 by case 210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.pager_item_image, LAYOUT_PAGERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.popup_merchandiser_list, LAYOUT_POPUPMERCHANDISERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.provider_delivery_count_info, LAYOUT_PROVIDERDELIVERYCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.provider_order_delivery, LAYOUT_PROVIDERORDERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.provider_sku, LAYOUT_PROVIDERSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.sale_volume_first_line, LAYOUT_SALEVOLUMEFIRSTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.sale_volume_first_row, LAYOUT_SALEVOLUMEFIRSTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.sale_volume_table_content, LAYOUT_SALEVOLUMETABLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.storage_shopcar_goods, LAYOUT_STORAGESHOPCARGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.tab_title, LAYOUT_TABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.table_other_line, LAYOUT_TABLEOTHERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.table_other_line_row, LAYOUT_TABLEOTHERLINEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.table_other_row, LAYOUT_TABLEOTHERROW);
    // This is the last put; afterwards the table holds 223 entries, one per constant. If a
    // resource id were put twice, only the later value would remain, since SparseIntArray.put
    // replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.app.haidaishop.R.layout.transfer_shopcar_goods, LAYOUT_TRANSFERSHOPCARGOODS);
  }

  /**
   * Maps an internal layout id and its tag to the matching view binding implementation,
   * returning null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Only ids 1 to 50 can match, because getDataBinder calls this method only when (id - 1) / 50
    // is 0. Any other int, such as 51 passed in directly, matches no case and reaches the return
    // null after the switch.
    switch(internalId) {
      // Every case has the same two outcomes. When the tag is the exact expected string, the case
      // returns a binding built from the given component and root view. Otherwise it throws an
      // IllegalArgumentException naming the layout and the tag received. Here
      // "layout/activity_authentication_sel_0" builds the binding, while "layout/activity_guide_0"
      // on this id throws.
      case  1: {
        // equals is called on the literal, not on tag. A null tag therefore only makes the test
        // false and leads to the throw, not to a NullPointerException. getDataBinder already
        // rejects null tags before calling this method.
        if ("layout/activity_authentication_sel_0".equals(tag)) {
          // The class is written fully qualified because none of the Activity binding classes is
          // in the import list. The new binding goes straight back to getDataBinder and from there
          // to its caller.
          return new com.android.app.haidaishop.databinding.ActivityAuthenticationSelBindingImpl(component, view);
        }
        // Throwing keeps a mismatched tag from looking like an unknown layout, which getDataBinder
        // reports as null. The tag is joined into the message by string concatenation, so a tag
        // object of any type appears through its toString.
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
      // Suppose a view from activity_default_decode carries "layout/activity_default_scan_code_0".
      // This case throws, even though that tag is valid for id 10. The id picks the case, and the
      // tag has to agree with it.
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
      // From here to case 50 the classes do not start with Activity, but they are still written
      // fully qualified, since none of them is imported either.
      case  43: {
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
      // This is the last case of this method. Through getDataBinder, ids of 51 and above never
      // reach this switch.
      case  50: {
        if ("layout/customer_layout_0".equals(tag)) {
          return new com.android.app.haidaishop.databinding.CustomerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case. Every matching case either returns or throws,
    // so no case falls through to this line.
    return null;
  }

  /*
   * Data binding mapper for this module's layouts. The method shown is private and works on one
   * slice of the internal id range. Its callers must pass an id from that slice, the view to bind,
   * and the tag found on that view; the binding is built only when that tag matches the layout the
   * id stands for.
   */
  // Maps internal layout ids 51 to 100 to their binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases 51 to 100 are here. Since each case returns or throws, only a value outside that range
    // can reach the return null below.
    switch(internalId) {
      // This method and the three after it use the imported short class names, so each binding
      // class they build must stay in the import list.
      case  51: {
        // The expected tag follows the same pattern as every case: "layout/", then the layout name
        // from R.layout, then "_0". The identical string is also a key in InnerLayoutIdLookup.
        if ("layout/dialog_action_order_0".equals(tag)) {
          return new DialogActionOrderBindingImpl(component, view);
        }
        // The message gives the bare layout name followed by whatever tag the view carried. That
        // makes a mix-up between two similar layouts easy to spot.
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
        throw new IllegalArgumentException("The tag for dialog_base_shop_car is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_billing_finish_0".equals(tag)) {
          return new DialogBillingFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_billing_finish is invalid. Received: " + tag);
      }
      case  57: {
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
      // "layout/dialog_discount_0" and "layout/dialog_discount_setting_0" are different strings.
      // Case 62 therefore rejects a view that carries the tag of id 63.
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
      // With id 90 and tag "layout/dialog_tax_0" this case returns a new DialogTaxBindingImpl.
      // With id 90 and tag "layout/dialog_tax_deprecated_0" it throws.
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
      // This is the first fragment_ case. It shares this method with the dialog_ cases only
      // because ids 97 to 100 fall in the same block of fifty.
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
      // This is the last case here. getDataBinder sends id 101 to internalGetViewDataBinding2
      // instead.
      case  100: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, since every case inside that range returns or
    // throws.
    return null;
  }

  /*
   * Maps layout ids 101 to 150 to their binding implementations, checking each view tag
   * before building one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
                                                      int internalId, Object tag) {
    // getDataBinder sends ids 101 to 150 here, since (id - 1) / 50 = 2 for each of them.
    switch(internalId) {
      // For id 101 the only tag accepted is "layout/fragment_deal_0". Anything else, null
      // included, reaches the throw below.
      case  101: {
        if ("layout/fragment_deal_0".equals(tag)) {
          return new FragmentDealBindingImpl(component, view);
        }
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
      // The tag is compared as a whole string. A tag that only starts with "layout/fragment_iae"
      // but ends differently still fails.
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
      // Id 120 is the only layout whose name starts with header_. Like the others, it gets a
      // binding only when its tag matches exactly.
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
      // A view from item_balance_change_log_foot that is passed with id 125 fails here, because
      // its tag has "_foot" before the "_0".
      case  125: {
        if ("layout/item_balance_change_log_0".equals(tag)) {
          return new ItemBalanceChangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_change_log is invalid. Received: " + tag);
      }
      case  126: {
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
      // Case 143 builds ItemStaff01BindingImpl from the same component and view that getDataBinder
      // received.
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
        if ("layout/layout_storage_order_goods_sku_0".equals(tag)) {
          return new LayoutStorageOrderGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_storage_order_goods_sku is invalid. Received: " + tag);
      }
      // This is the last case of this method; id 151 goes to internalGetViewDataBinding3.
      case  150: {
        if ("layout/layout_storage_order_goods_sku_bar_0".equals(tag)) {
          return new LayoutStorageOrderGoodsSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_storage_order_goods_sku_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150.
    return null;
  }

  /**
   * The parameter is named localizedLayoutId where the other switch methods say internalId. It
   * holds the same kind of value, an internal id from INTERNAL_LAYOUT_ID_LOOKUP, and only 151 to
   * 200 match here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder calls this switch when (id - 1) / 50 is 3. Values outside 151 to 200 drop
    // through to return null.
    switch(localizedLayoutId)  {
      // Case 151 accepts "layout/layout_title_01_0" but not "layout/layout_title_02_0", which
      // belongs to case 152.
      case  151: {
        if ("layout/layout_title_01_0".equals(tag)) {
          return new LayoutTitle01BindingImpl(component, view);
        }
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
      // This is the first list_item_ case. The tag still has to match exactly even though many
      // list_item_ names share long prefixes.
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
      // Id 172 expects "layout/list_item_node_change_back_order_0". The neighbouring node_ layouts
      // each have their own id, so a node_ view passed with the wrong id throws.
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
      // Case 188 builds ListItemPermission01BindingImpl only for
      // "layout/list_item_permission_01_0". The _02 and _03 tags are handled by cases 189 and 190.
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
      // This is the last case here; id 201 goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/list_item_storage_sku_bar_0".equals(tag)) {
          return new ListItemStorageSkuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_storage_sku_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for a value outside 151 to 200.
    return null;
  }

  /**
   * Covers ids 201 to 223, a group of 23 rather than 50, because 223 is the highest id in the
   * table. getDataBinder calls it when (id - 1) / 50 is 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201 expects "layout/list_item_store_0". The longer "layout/list_item_store_staff_0"
      // belongs to case 202.
      case 201: {
        if ("layout/list_item_store_0".equals(tag)) {
          return new ListItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/list_item_store_staff_0".equals(tag)) {
          return new ListItemStoreStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_staff is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/list_item_sys_role_0".equals(tag)) {
          return new ListItemSysRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sys_role is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/list_item_transfer_action_0".equals(tag)) {
          return new ListItemTransferActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transfer_action is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/list_item_transfer_goods_sku_0".equals(tag)) {
          return new ListItemTransferGoodsSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transfer_goods_sku is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/list_item_transfer_order_goods_0".equals(tag)) {
          return new ListItemTransferOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transfer_order_goods is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/list_item_transfer_shop_flex_0".equals(tag)) {
          return new ListItemTransferShopFlexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transfer_shop_flex is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/list_item_verification_order_0".equals(tag)) {
          return new ListItemVerificationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_verification_order is invalid. Received: " + tag);
      }
      // Case 209 builds OtherStockTableContentBindingImpl once the tag matches.
      case 209: {
        if ("layout/other_stock_table_content_0".equals(tag)) {
          return new OtherStockTableContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_stock_table_content is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/pager_item_image_0".equals(tag)) {
          return new PagerItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_image is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/popup_merchandiser_list_0".equals(tag)) {
          return new PopupMerchandiserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_merchandiser_list is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/provider_delivery_count_info_0".equals(tag)) {
          return new ProviderDeliveryCountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_delivery_count_info is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/provider_order_delivery_0".equals(tag)) {
          return new ProviderOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_order_delivery is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/provider_sku_0".equals(tag)) {
          return new ProviderSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_sku is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/sale_volume_first_line_0".equals(tag)) {
          return new SaleVolumeFirstLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_volume_first_line is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/sale_volume_first_row_0".equals(tag)) {
          return new SaleVolumeFirstRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_volume_first_row is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/sale_volume_table_content_0".equals(tag)) {
          return new SaleVolumeTableContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_volume_table_content is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/storage_shopcar_goods_0".equals(tag)) {
          return new StorageShopcarGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_shopcar_goods is invalid. Received: " + tag);
      }
      // Case 219 accepts "layout/tab_title_0". The table_ tags that follow are separate cases, 220
      // to 222.
      case 219: {
        if ("layout/tab_title_0".equals(tag)) {
          return new TabTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_title is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/table_other_line_0".equals(tag)) {
          return new TableOtherLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_other_line is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/table_other_line_row_0".equals(tag)) {
          return new TableOtherLineRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_other_line_row is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/table_other_row_0".equals(tag)) {
          return new TableOtherRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_other_row is invalid. Received: " + tag);
      }
      // This is the highest id in the table and so the last case of any switch method.
      case 223: {
        if ("layout/transfer_shopcar_goods_0".equals(tag)) {
          return new TransferShopcarGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_shopcar_goods is invalid. Received: " + tag);
      }
      // Unlike the other four methods, this switch returns null from a default branch rather than
      // after the switch. The effect for unmatched ids is the same.
      default:
        return null;
    }
  }

  /**
   * Single-root entry point. It turns the resource id into an internal id, checks the root view's
   * tag, and delegates to the switch method for that id's block of fifty. It returns the binding,
   * returns null for a layout not in the table, or throws for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id not in the table, so unknown layouts skip
    // straight to return null. For R.layout.dialog_tax the lookup gives 90.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test relies on internal ids starting at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so a view from an unknown
      // layout is never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tag on the root view is a precondition for every layout in the table. Without one, the
        // call fails here with a RuntimeException before any switch method runs.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 90 gives (90 - 1) / 50 = 1, so internalGetViewDataBinding1 runs and its
      // case 90 checks for "layout/dialog_tax_0". Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50
      // = 1. Each method thus covers fifty consecutive ids, except the last, which covers 201 to
      // 223.
      if (methodIndex == 0) {
        // Ids 1 to 50 land here.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        // Ids 51 to 100 land here.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        // Ids 101 to 150 land here.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        // Ids 151 to 200 land here.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        // Ids 201 to 223 land here. With the table as filled, methodIndex only ranges from 0 to 4.
        // An id of 251 or more would match none of these branches and fall through to return null.
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts missing from the table, and also for an index that has no branch. The
    // caller cannot tell the two cases apart from the result.
    return null;
  }

  /**
   * Multi-view form. It checks its input like the single-view form, but returns null on every path
   * that does not throw. Its only other possible effect is the exception for a known layout whose
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below cannot fail with an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Fails here when the layout is known and the first view has no tag. A known layout with a
        // tagged first view goes on to the return null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks. It turns a root-view tag string into a layout resource id. For
   * "layout/list_item_job_0" the result is R.layout.list_item_job, which INTERNAL_LAYOUT_ID_LOOKUP
   * then maps to internal id 169.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so it does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, case and the trailing "_0" included. "layout/list_item_job" without
    // the suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is replaced by 0 before unboxing. An unknown tag
    // therefore returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup, for example 112 into
   * "viewModel". Ids outside 0 to 114 have no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so -1 or 115 give null. The method passes
    // that null to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new instances of two other mappers: the data binding
   * library's base adapters mapper and one from the com.chad.library package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each entry is a new instance, so repeated calls do not share mapper objects through this
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the map sits in its own static nested class, it is built only when this class is first
   * initialized, on the first access to sKeys, and not when DataBinderMapperImpl itself loads. The
   * JVM initializes a class once per class loader and makes other threads wait until the static
   * block has finished, so every reader sees the map with all entries in place.
   * As a nested holder class, this map is created the first time sKeys is read, not when
   * DataBinderMapperImpl is loaded. The capacity of 223 matches the number of internal layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Per the HashMap contract, 223 is rounded up to a 256-slot table with a resize threshold of
     * 0.75 × 256 = 192. The 193rd put therefore doubles the table to 512 slots once during
     * initialization. Lookups through getLayoutId come only after this block has run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Each key is "layout/", the layout name and "_0", the same string the matching switch case
      // tests. The value is the resource id, not the internal id, so a tag passes through two
      // tables before it reaches a case.
      sKeys.put("layout/activity_authentication_sel_0", com.android.app.haidaishop.R.layout.activity_authentication_sel);
      // For "layout/activity_bluetooth_select_0", getLayoutId returns
      // R.layout.activity_bluetooth_select. INTERNAL_LAYOUT_ID_LOOKUP then gives 2, and case 2
      // accepts this same string.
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
      // Round trip: "layout/activity_print_preview_effect_0" gives
      // R.layout.activity_print_preview_effect, then internal id 28, then index 27 / 50 = 0, then
      // case 28 of internalGetViewDataBinding0.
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
      // "layout/customer_layout_0" leads to internal id 50, the last id in the first switch
      // method.
      sKeys.put("layout/customer_layout_0", com.android.app.haidaishop.R.layout.customer_layout);
      // "layout/dialog_action_order_0" leads to internal id 51 and index 1, so the binding is
      // built in internalGetViewDataBinding1.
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
      sKeys.put("layout/dialog_simple_frament_0", com.android.app.haidaishop.R.layout.dialog_simple_frament);
      sKeys.put("layout/dialog_size_select_0", com.android.app.haidaishop.R.layout.dialog_size_select);
      sKeys.put("layout/dialog_stock_config_setting_0", com.android.app.haidaishop.R.layout.dialog_stock_config_setting);
      sKeys.put("layout/dialog_storage_sku_0", com.android.app.haidaishop.R.layout.dialog_storage_sku);
      sKeys.put("layout/dialog_store_0", com.android.app.haidaishop.R.layout.dialog_store);
      // "layout/dialog_tax_0" and "layout/dialog_tax_deprecated_0" are separate keys here. They
      // lead to resource ids that map to 90 and 91.
      sKeys.put("layout/dialog_tax_0", com.android.app.haidaishop.R.layout.dialog_tax);
      sKeys.put("layout/dialog_tax_deprecated_0", com.android.app.haidaishop.R.layout.dialog_tax_deprecated);
      sKeys.put("layout/dialog_tip_0", com.android.app.haidaishop.R.layout.dialog_tip);
      sKeys.put("layout/dialog_transfer_sku_0", com.android.app.haidaishop.R.layout.dialog_transfer_sku);
      sKeys.put("layout/dialog_undifferentiated_0", com.android.app.haidaishop.R.layout.dialog_undifferentiated);
      sKeys.put("layout/dialog_update_tip_0", com.android.app.haidaishop.R.layout.dialog_update_tip);
      sKeys.put("layout/dialog_wipe_zero_0", com.android.app.haidaishop.R.layout.dialog_wipe_zero);
      sKeys.put("layout/fragment_billing_goods_0", com.android.app.haidaishop.R.layout.fragment_billing_goods);
      sKeys.put("layout/fragment_create_order_0", com.android.app.haidaishop.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_customer_delivery_info_0", com.android.app.haidaishop.R.layout.fragment_customer_delivery_info);
      // "layout/fragment_customer_list_0" leads to 100, still handled by
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_customer_list_0", com.android.app.haidaishop.R.layout.fragment_customer_list);
      // "layout/fragment_deal_0" leads to 101, the first id handled by
      // internalGetViewDataBinding2.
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
      sKeys.put("layout/fragment_retrun_owe_0", com.android.app.haidaishop.R.layout.fragment_retrun_owe);
      sKeys.put("layout/fragment_return_goods_0", com.android.app.haidaishop.R.layout.fragment_return_goods);
      sKeys.put("layout/fragment_sales_volume_0", com.android.app.haidaishop.R.layout.fragment_sales_volume);
      sKeys.put("layout/fragment_shop_car_0", com.android.app.haidaishop.R.layout.fragment_shop_car);
      sKeys.put("layout/fragment_staff_management_0", com.android.app.haidaishop.R.layout.fragment_staff_management);
      sKeys.put("layout/fragment_storage_operation_0", com.android.app.haidaishop.R.layout.fragment_storage_operation);
      sKeys.put("layout/fragment_substandard_0", com.android.app.haidaishop.R.layout.fragment_substandard);
      sKeys.put("layout/fragment_transaction_record_0", com.android.app.haidaishop.R.layout.fragment_transaction_record);
      // "layout/header_goods_sku_0" leads to 120 and index 119 / 50 = 2.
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
      // "layout/item_staff_01_0" leads to 143. The digits are part of the key and must be present
      // in the tag.
      sKeys.put("layout/item_staff_01_0", com.android.app.haidaishop.R.layout.item_staff_01);
      sKeys.put("layout/item_store_role_setting_0", com.android.app.haidaishop.R.layout.item_store_role_setting);
      sKeys.put("layout/layout_goods_sku_bar_0", com.android.app.haidaishop.R.layout.layout_goods_sku_bar);
      sKeys.put("layout/layout_order_goods_collect_0", com.android.app.haidaishop.R.layout.layout_order_goods_collect);
      sKeys.put("layout/layout_remark_0", com.android.app.haidaishop.R.layout.layout_remark);
      sKeys.put("layout/layout_stock_control_bottom_0", com.android.app.haidaishop.R.layout.layout_stock_control_bottom);
      sKeys.put("layout/layout_storage_order_goods_sku_0", com.android.app.haidaishop.R.layout.layout_storage_order_goods_sku);
      // "layout/layout_storage_order_goods_sku_bar_0" leads to 150, the last id of the third
      // switch method.
      sKeys.put("layout/layout_storage_order_goods_sku_bar_0", com.android.app.haidaishop.R.layout.layout_storage_order_goods_sku_bar);
      // "layout/layout_title_01_0" leads to 151, the first id of the fourth switch method.
      sKeys.put("layout/layout_title_01_0", com.android.app.haidaishop.R.layout.layout_title_01);
      sKeys.put("layout/layout_title_02_0", com.android.app.haidaishop.R.layout.layout_title_02);
      sKeys.put("layout/layout_transfer_action_0", com.android.app.haidaishop.R.layout.layout_transfer_action);
      sKeys.put("layout/layout_transfer_in_out_order_0", com.android.app.haidaishop.R.layout.layout_transfer_in_out_order);
      sKeys.put("layout/layout_transfer_in_out_order_collect_0", com.android.app.haidaishop.R.layout.layout_transfer_in_out_order_collect);
      sKeys.put("layout/layout_transfer_in_out_order_goods_0", com.android.app.haidaishop.R.layout.layout_transfer_in_out_order_goods);
      sKeys.put("layout/layout_transfer_order_info_0", com.android.app.haidaishop.R.layout.layout_transfer_order_info);
      sKeys.put("layout/layout_transfer_order_sku_bar_0", com.android.app.haidaishop.R.layout.layout_transfer_order_sku_bar);
      sKeys.put("layout/layout_transfer_time_line_0", com.android.app.haidaishop.R.layout.layout_transfer_time_line);
      // "layout/list_item_apply_goods_sku_0" leads to 160 and index 3.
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
      // The three permission keys differ only in their digits. Each leads to its own resource id,
      // and from there to 188, 189 or 190.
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
      // "layout/list_item_storage_sku_bar_0" leads to 200 and index 199 / 50 = 3.
      sKeys.put("layout/list_item_storage_sku_bar_0", com.android.app.haidaishop.R.layout.list_item_storage_sku_bar);
      // "layout/list_item_store_0" leads to 201 and index 4. "layout/list_item_store_staff_0" is a
      // different key, for 202.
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
      // "layout/tab_title_0" leads to 219 in internalGetViewDataBinding4.
      sKeys.put("layout/tab_title_0", com.android.app.haidaishop.R.layout.tab_title);
      sKeys.put("layout/table_other_line_0", com.android.app.haidaishop.R.layout.table_other_line);
      sKeys.put("layout/table_other_line_row_0", com.android.app.haidaishop.R.layout.table_other_line_row);
      sKeys.put("layout/table_other_row_0", com.android.app.haidaishop.R.layout.table_other_row);
      // This is the last of 223 keys, one per internal id. HashMap.put on a key already present
      // would replace its value, so a repeated tag would keep only its later resource id.
      sKeys.put("layout/transfer_shopcar_goods_0", com.android.app.haidaishop.R.layout.transfer_shopcar_goods);
    }
  }

    // Maps integer binding ids to their property key names.
    private static class InnerBrLookup {
        /**
         * The map is filled on the first call to convertBrIdToString, not when the outer class
         * loads. Capacity 115 matches keys 0 to 114. SparseArray finds a key by binary search,
         * about 7 comparisons for 115 entries, since 2^7 = 128.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(115);

        static {
            // Key 0 holds "_all", the name the data binding library uses for property id 0. Ids 1
            // to 114 follow the sorted order of their names, by character code.
            sKeys.put(0, "_all");
            // convertBrIdToString(1) returns "action". Each id maps to exactly one name in this
            // table.
            sKeys.put(1, "action");
            sKeys.put(2, "address");
            // "amount" (3) and "amountStr" (4) are separate properties with separate ids, even
            // though one name starts with the other.
            sKeys.put(3, "amount");
            sKeys.put(4, "amountStr");
            // convertBrIdToString(5) returns "batchClick". The capital C comes from the name as
            // stored, since lookups return the string unchanged.
            sKeys.put(5, "batchClick");
            sKeys.put(6, "bean");
            sKeys.put(7, "canAdd");
            sKeys.put(8, "car");
            // "checkAmount" (9) sorts before "checked" (10) because uppercase A has a lower
            // character code than lowercase e.
            sKeys.put(9, "checkAmount");
            sKeys.put(10, "checked");
            sKeys.put(11, "clickable");
            sKeys.put(12, "colorName");
            sKeys.put(13, "companyAndLogisticsNo");
            sKeys.put(14, "consigneeImg");
            sKeys.put(15, "content");
            sKeys.put(16, "count");
            sKeys.put(17, "countChange");
            sKeys.put(18, "customer");
            sKeys.put(19, "customerCount");
            sKeys.put(20, "customerTime");
            // convertBrIdToString(21) returns "data".
            sKeys.put(21, "data");
            sKeys.put(22, "dayType");
            sKeys.put(23, "deliveryNum");
            sKeys.put(24, "dialog");
            sKeys.put(25, "dialogData");
            sKeys.put(26, "emptyHandler");
            sKeys.put(27, "enable");
            sKeys.put(28, "expand");
            sKeys.put(29, "flex");
            sKeys.put(30, "gone");
            sKeys.put(31, "goods");
            sKeys.put(32, "goodsImg");
            sKeys.put(33, "goodsInfo");
            sKeys.put(34, "goodsList");
            sKeys.put(35, "goodsNameAndSerial");
            sKeys.put(36, "goodsNum");
            // "handle" (37) and "handler" (38) are two ids, and each is returned only for its own
            // number.
            sKeys.put(37, "handle");
            sKeys.put(38, "handler");
            sKeys.put(39, "hasAddToPermission");
            sKeys.put(40, "hasRemark");
            sKeys.put(41, "hideExpanded");
            sKeys.put(42, "hideOptionalContent");
            sKeys.put(43, "hidePut");
            sKeys.put(44, "hideUnion");
            sKeys.put(45, "imgUrl");
            sKeys.put(46, "index");
            sKeys.put(47, "info");
            sKeys.put(48, "infoHandler");
            sKeys.put(49, "inputChange");
            sKeys.put(50, "isAdd");
            sKeys.put(51, "isCanceled");
            sKeys.put(52, "isChangeBackOrder");
            sKeys.put(53, "isDialog");
            sKeys.put(54, "isEdit");
            sKeys.put(55, "isLast");
            sKeys.put(56, "isOnHand");
            // "isShopCar" (57) and "isShopCarItem" (58) are separate entries. A lookup for 57
            // never returns the longer name.
            sKeys.put(57, "isShopCar");
            sKeys.put(58, "isShopCarItem");
            sKeys.put(59, "isSkuDialog");
            sKeys.put(60, "lastTakingPrice");
            sKeys.put(61, "logCount");
            sKeys.put(62, "merchandiserName");
            sKeys.put(63, "modifyNum");
            sKeys.put(64, "nameAndSerial");
            sKeys.put(65, "node");
            sKeys.put(66, "num");
            sKeys.put(67, "order");
            sKeys.put(68, "orderCount");
            sKeys.put(69, "orderGoods");
            sKeys.put(70, "orderInfo");
            sKeys.put(71, "orderRemitSerial");
            sKeys.put(72, "other");
            sKeys.put(73, "oweAmount");
            sKeys.put(74, "packagePrice");
            // "packagePrice" (74) sorts before "page" (75) because c comes before g.
            sKeys.put(75, "page");
            sKeys.put(76, "permissionFlag");
            sKeys.put(77, "price");
            sKeys.put(78, "receivableAmount");
            sKeys.put(79, "remark");
            sKeys.put(80, "returnGoodsFlag");
            sKeys.put(81, "roleName");
            sKeys.put(82, "sailingPrice");
            sKeys.put(83, "searchStatus");
            sKeys.put(84, "searchText");
            // "select" (85) and "selected" (86) are separate ids.
            sKeys.put(85, "select");
            sKeys.put(86, "selected");
            sKeys.put(87, "shopCar");
            sKeys.put(88, "shopCarHandler");
            sKeys.put(89, "shortageNum");
            // convertBrIdToString(90) returns "show". Ids 91 to 94 hold longer names that begin
            // with "show".
            sKeys.put(90, "show");
            sKeys.put(91, "showButton");
            sKeys.put(92, "showDept");
            sKeys.put(93, "showLabel");
            sKeys.put(94, "showShopCar");
            sKeys.put(95, "size");
            sKeys.put(96, "sku");
            sKeys.put(97, "skuData");
            sKeys.put(98, "staffCount");
            sKeys.put(99, "status");
            sKeys.put(100, "stockNum");
            sKeys.put(101, "stockText");
            sKeys.put(102, "storeName");
            sKeys.put(103, "takingPrice");
            sKeys.put(104, "text");
            sKeys.put(105, "time");
            sKeys.put(106, "title");
            // "total", "totalData" and "totalPrice" take 107, 108 and 109, in sorted order.
            sKeys.put(107, "total");
            sKeys.put(108, "totalData");
            sKeys.put(109, "totalPrice");
            sKeys.put(110, "type");
            sKeys.put(111, "unfold");
            // "viewModel" (112) and "vm" (113) are distinct entries. viewModel sorts first because
            // i comes before m.
            sKeys.put(112, "viewModel");
            sKeys.put(113, "vm");
            // This is the highest key. convertBrIdToString returns null for any id of 115 or more,
            // since this table has no entry for it.
            sKeys.put(114, "wipeOffAmount");
        }
    }
}
