package com.android.app.haidaishop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to this mapper's internal ids, which run from 1 to 223 (capacity
   * 223). SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled
   * here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  /**
   * Handles internal ids 201 to 223. The view's tag must name the matching "layout/<name>_0"
   * entry, or an IllegalArgumentException reports the tag it received. Any other id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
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
      case 223: {
        if ("layout/transfer_shopcar_goods_0".equals(tag)) {
          return new TransferShopcarGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_shopcar_goods is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is unknown, so this falls through to null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag throws before any dispatch, even though the layout id was found.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read, so no
    // ArrayIndexOutOfBoundsException is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. A missing tag throws; otherwise every layout id ends
    // in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, the same answer as an unknown tag, so callers need only one "not
    // found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, which would throw a NullPointerException on a
    // missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever the lookup holds for this id, with no default supplied here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below. They are returned in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this map is created the first time sKeys is read, not when
   * DataBinderMapperImpl is loaded. The capacity of 223 matches the number of internal layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);
  }
}
