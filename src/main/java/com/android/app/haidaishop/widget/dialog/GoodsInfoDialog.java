/*
 * Shows one store goods record in a dialog that slides up from the bottom, grouped into sections:
 * initial values, basic info, goods details and creation info. The constructor calls init, which
 * builds the window and looks up every view once. setStoreGoodsDo then fills each row from the
 * record, hides rows with no data, and hides a whole section when none of its rows were filled.
 * Image name lists are joined with the record's imgPath and turned into URLs through OssHelper.
 * The edit and sold-out buttons check a permission before reporting a type code to the registered
 * listener.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsCoverAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleItemDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GoodsInfoDialog {

    /**
     * The context supplied at construction, used to build the dialog, inflate the layout, open the
     * price dialog and size the image decorations.
     */
    private final Context context;
    /**
     * dialog is the window and view is its inflated content root; both are created once in init
     * and never replaced.
     */
    private Dialog dialog;
    private View view;

    // 基础详情项布局
    private LinearLayout masterMap, goodsNumLayout, goodsNameLayout, goodsColorSizeLayout
            , goodsClassifyLayout, goodsPriceLayout, goodsUpLayout, goodsLabelCustomLayout
            , goodsBrandLayout, goodsYearLayout, goodsSeasonLayout, initialValueLayout, goodsLabelLayout;
    // 基础详情项数据
    private TextView goodsNum, goodsName, goodsColor, goodsSize, goodsClassify, goodsPrice, goodsLabel
            , goodsBrand, goodsUpTime, goodsYear, goodsSeason;
    // 主图列表
    private RecyclerView masterMapList;

    // 商品详情项布局
    private LinearLayout detailsPicLayout, goodsDescLayout, goodsUseAgeLayout, goodsTextureLayout
            , goodsPatternLayout, goodsStyleLayout, goodsIngredientLayout, goodsSellingPointLayout
            , goodsFashionElementLayout, goodsTechnologyLayout, goodsPlateTypeLayout, goodsModelLayout
            , goodsGenderLayout, goodsSeriesLayout, goodsDetailsLayout;
    // 商品详情项数据
    private TextView goodsDetailsPic, goodsDesc, goodsUseAge, goodsTexture, goodsPattern, goodsStyle
            , goodsIngredient, goodsSellingPoint, goodsFashionElement, goodsTechnology, goodsPlateType
            , goodsModel, goodsGender, goodsSeries;
    // 商品详情列表
    private RecyclerView goodsDetailsPicList;

    // 创建详情布局
    private LinearLayout  createDetailsLayout;
    // 创建详情项布局
    private LinearLayout goodsStreamLayout, goodsDesignNumLayout, goodsDesignSerialLayout, goodsCodeTypeLayout
            , goodsSecurityTypeLayout, goodsStandardsLayout, goodsQualifyLevelLayout
            , goodsAreaLayout, goodsLevelTagLayout, goodsCheckNameLayout, goodsDeliveryDateLayout
            , goodsMinimumOrderQuantityLayout;
    // 创建详情项数据
    private TextView goodsStream, goodsDesignNum, goodsDesignSerial, goodsCodeType, goodsSecurityType
            , goodsStandards, goodsQualifyLevel, goodsArea, goodsLevelTag, goodsCheckName, goodsDeliveryDate
            , goodsMinimumOrderQuantity;

    /**
     * Adapters for the main image list and the detail image list; each is created only when its
     * list has at least one image name.
     */
    private GoodsCoverAdapter masterMapAdapter, detailsPicAdapter;
    /**
     * The record from the most recent setStoreGoodsDo call, kept so the price row's click handler
     * can read all four prices when it is tapped.
     */
    private StoreGoodsDo storeGoodsDo;
    /**
     * The listener can stay null, and each button handler checks for that before forwarding a
     * click.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Everything is built here, so the views exist before any setStoreGoodsDo call, but no data is
     * shown until that call.
     */
    public GoodsInfoDialog(@NonNull Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context);
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied; the dialog's size comes from the window attributes set below.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_info, null);
        dialog.setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        // The window fills the screen width, takes its height from SystemUtility.getDialogHeight
        // and is anchored to the bottom; the attributes are changed on a copy and only take effect
        // through setAttributes.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = SystemUtility.getDialogHeight();
        attributes.gravity = Gravity.BOTTOM;//对话框底部显示
        dialog.getWindow().setAttributes(attributes);

        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // The permission helper's check runs before the listener, so a user without the permission
        // never reaches the edit action.
        view.findViewById(R.id.goods_edit).setOnClickListener(v -> {
            if (!PermissionHelper.getInstance().permissionToast
                    ("STORE_UPDATE_GOODS_DETAIL")) return;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_EDIT);
            }
        });
        // Reports TYPE_SOLD_OYT, but only when the STORE_GOODS_ON_AND_OFF permission check passes.
        view.findViewById(R.id.goods_sold_out).setOnClickListener(v -> {
            if (!PermissionHelper.getInstance().permissionToast
                    ("STORE_GOODS_ON_AND_OFF")) return;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_SOLD_OYT);
            }
        });
        // This button has no permission check here and reports TYPE_STOCK_MANAGER straight to the
        // listener.
        view.findViewById(R.id.goods_stock_manager).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_STOCK_MANAGER);
            }
        });

        //基础详情初始化
        masterMap = findViewById(R.id.master_map_layout);
        masterMapList = findViewById(R.id.cover_list);
        initialValueLayout = findViewById(R.id.initial_value_layout);
        goodsNumLayout = findViewById(R.id.goods_num_layout);
        goodsNum = findViewById(R.id.goods_num);
        goodsNameLayout = findViewById(R.id.goods_name_layout);
        goodsName = findViewById(R.id.goods_name);
        goodsColorSizeLayout = findViewById(R.id.goods_color_size);
        goodsColor = findViewById(R.id.goods_color);
        goodsSize = findViewById(R.id.goods_size);
        goodsClassifyLayout = findViewById(R.id.goods_classify_layout);
        goodsClassify = findViewById(R.id.goods_classify);
        goodsPriceLayout = findViewById(R.id.goods_price_layout);
        goodsPrice = findViewById(R.id.goods_price);             //查看价格
        // Reads storeGoodsDo when the row is tapped, not at binding time, so the price dialog
        // shows the current record's sale, taking, package and cost prices, with each null price
        // shown as 0.
        goodsPriceLayout.setOnClickListener(v -> {
            ChangePriceDialog dialog = new ChangePriceDialog(context, true);
            dialog.setSingleTitle("价格");
            dialog.showPrice(getPrice(storeGoodsDo.sailingPrice), getPrice(storeGoodsDo.takingPrice),
                    getPrice(storeGoodsDo.packagePrice), getPrice(storeGoodsDo.costPrice));
            dialog.show();
        });
        goodsLabelLayout = findViewById(R.id.goods_label_layout);
        goodsBrandLayout = findViewById(R.id.goods_brand_layout);
        goodsBrand = findViewById(R.id.goods_brand);
        goodsYearLayout = findViewById(R.id.goods_year_layout);
        goodsYear = findViewById(R.id.goods_year);
        goodsSeasonLayout = findViewById(R.id.goods_season_layout);
        goodsSeason = findViewById(R.id.goods_season);
        goodsUpLayout = findViewById(R.id.goods_up_layout);
        goodsUpTime = findViewById(R.id.goods_up_time);
        goodsLabelCustomLayout = findViewById(R.id.goods_label_custom_layout);
        goodsLabel = findViewById(R.id.goods_label);

        //商品详情初始化
        goodsDetailsLayout = findViewById(R.id.goods_details_layout);
        detailsPicLayout = findViewById(R.id.details_pic_layout);
        goodsDetailsPic = findViewById(R.id.goods_details_pic);
        goodsDetailsPicList = findViewById(R.id.goods_details_pic_list);
        goodsDescLayout = findViewById(R.id.goods_desc_layout);
        goodsDesc = findViewById(R.id.goods_desc);
        goodsUseAgeLayout = findViewById(R.id.goods_use_age_layout);
        goodsUseAge = findViewById(R.id.goods_use_age);
        goodsTextureLayout = findViewById(R.id.goods_texture_layout);
        goodsTexture = findViewById(R.id.goods_texture);
        goodsPatternLayout = findViewById(R.id.goods_pattern_layout);
        goodsPattern = findViewById(R.id.goods_pattern);
        goodsStyleLayout = findViewById(R.id.goods_style_layout);
        goodsStyle = findViewById(R.id.goods_style);
        goodsIngredientLayout = findViewById(R.id.goods_ingredient_layout);
        goodsIngredient = findViewById(R.id.goods_ingredient);
        goodsSellingPointLayout = findViewById(R.id.goods_selling_point_layout);
        goodsSellingPoint = findViewById(R.id.goods_selling_point);
        goodsFashionElementLayout = findViewById(R.id.goods_fashion_element_layout);
        goodsFashionElement = findViewById(R.id.goods_fashion_element);
        goodsTechnologyLayout = findViewById(R.id.goods_technology_layout);
        goodsTechnology = findViewById(R.id.goods_technology);
        goodsPlateTypeLayout = findViewById(R.id.goods_plate_type_layout);
        goodsPlateType = findViewById(R.id.goods_plate_type);
        goodsModelLayout = findViewById(R.id.goods_model_layout);
        goodsModel = findViewById(R.id.goods_model);
        goodsGenderLayout = findViewById(R.id.goods_gender_layout);
        goodsGender = findViewById(R.id.goods_gender);
        goodsSeriesLayout = findViewById(R.id.goods_series_layout);
        goodsSeries = findViewById(R.id.goods_series);

        //创建信息初始化
        createDetailsLayout = findViewById(R.id.create_details_layout);
        goodsStreamLayout = findViewById(R.id.goods_stream_layout);
        goodsStream = findViewById(R.id.goods_stream);
        goodsDesignNumLayout = findViewById(R.id.goods_design_num_layout);
        goodsDesignNum = findViewById(R.id.goods_design_num);
        goodsDesignSerialLayout = findViewById(R.id.goods_design_serial_layout);
        goodsDesignSerial = findViewById(R.id.goods_design_serial);
        goodsCodeTypeLayout = findViewById(R.id.goods_code_type_layout);
        goodsCodeType = findViewById(R.id.goods_code_type);
        goodsSecurityTypeLayout = findViewById(R.id.goods_security_type_layout);
        goodsSecurityType = findViewById(R.id.goods_security_type);
        goodsStandardsLayout = findViewById(R.id.goods_standards_layout);
        goodsStandards = findViewById(R.id.goods_standards);
        goodsQualifyLevelLayout = findViewById(R.id.goods_qualify_level_layout);
        goodsQualifyLevel = findViewById(R.id.goods_qualify_level);
        goodsAreaLayout = findViewById(R.id.goods_area_layout);
        goodsArea = findViewById(R.id.goods_area);
        goodsLevelTagLayout = findViewById(R.id.goods_level_tag_layout);
        goodsLevelTag = findViewById(R.id.goods_level_tag);
        goodsCheckNameLayout = findViewById(R.id.goods_check_name_layout);
        goodsCheckName = findViewById(R.id.goods_check_name);
        goodsDeliveryDateLayout = findViewById(R.id.goods_delivery_date_layout);
        goodsDeliveryDate = findViewById(R.id.goods_delivery_date);
        goodsMinimumOrderQuantityLayout = findViewById(R.id.goods_minimum_order_quantity_layout);
        goodsMinimumOrderQuantity = findViewById(R.id.goods_minimum_order_quantity);

    }

    /**
     * Unboxes a nullable price, using 0 for null so the price dialog always gets an int; for
     * example a null cost price becomes 0.
     */
    private int getPrice(Integer sailingPrice) {
        return sailingPrice == null ? 0 : sailingPrice;
    }

    /**
     * The return type is inferred from the assignment, so a view whose real class does not match
     * the field throws ClassCastException where it is assigned.
     */
    private <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * Rows are hidden with GONE but nothing here sets VISIBLE again, so the visibility after a
     * second call reflects every record bound so far.
     */
    public void setStoreGoodsDo(StoreGoodsDo storeGoodsDo) {
        this.storeGoodsDo = storeGoodsDo;

        //初始化商品主图
        initCoverList(storeGoodsDo);

        // 是否展示初始值标题
        boolean initialValueTitle = false;
        // 是否展示基础信息标题
        boolean basicInfoTitle = false;
        // 是否展示商品详情标题
        boolean goodsDetailsTitle = false;
        // 是否展示创建信息标题
        boolean createTitle = false;

        /* 基础详情数据初始化 */
        if (checkNoEmpty(storeGoodsDo.goodsSerial)) {
            goodsNum.setText(storeGoodsDo.goodsSerial);
            initialValueTitle = true;
        } else {
            goodsNumLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.goodsName)) {
            goodsName.setText(storeGoodsDo.goodsName);
            initialValueTitle = true;
        } else {
            goodsNameLayout.setVisibility(View.GONE);
        }
        // The combined color and size row is hidden only when both lists are empty; if one list is
        // empty, only its own text view is hidden.
        if (storeGoodsDo.colors.size() == 0 && storeGoodsDo.sizes.size() == 0) {
            goodsColorSizeLayout.setVisibility(View.GONE);
        } else {
            if (storeGoodsDo.sizes.size() == 0) {
                goodsSize.setVisibility(View.GONE);
            } else {
                // Each size name is appended with a trailing comma, and the last comma is then
                // removed; sizes S and M give "尺码：S,M". The list is non-empty here, so the deleted
                // character is always a comma.
                StringBuffer shape = new StringBuffer("尺码：");
                for (StoreGoodsStyleItemDo storeGoodsStyleItemDo : storeGoodsDo.sizes) {
                    shape.append(storeGoodsStyleItemDo.name);
                    shape.append(",");
                }
                shape.deleteCharAt(shape.length() - 1);
                goodsSize.setText(shape.toString());
                initialValueTitle = true;
            }
            if (storeGoodsDo.colors.size() == 0) {
                goodsColor.setVisibility(View.GONE);
            } else {
                // Built the same way as sizes; colors red and blue give "颜色：red,blue".
                StringBuffer color = new StringBuffer("颜色：");
                for (StoreGoodsStyleItemDo storeGoodsStyleItemDo : storeGoodsDo.colors) {
                    color.append(storeGoodsStyleItemDo.name);
                    color.append(",");
                }
                color.deleteCharAt(color.length() - 1);
                goodsColor.setText(color.toString());
                initialValueTitle = true;
            }
        }
        // The category path starts from the top-level name and appends the middle and small names
        // only when present, each after a slash; top A, middle empty and small C give "A/C".
        // Without a top-level name the whole row is hidden, even if the lower names are set.
        if (checkNoEmpty(storeGoodsDo.goodsClassifyName)) {
            StringBuilder classify = new StringBuilder(storeGoodsDo.goodsClassifyName);
            if (checkNoEmpty(storeGoodsDo.goodsClassifyMiddleName)) {
                classify.append("/");
                classify.append(storeGoodsDo.goodsClassifyMiddleName);
            }
            if (checkNoEmpty(storeGoodsDo.goodsClassifySmallName)) {
                classify.append("/");
                classify.append(storeGoodsDo.goodsClassifySmallName);
            }
            goodsClassify.setText(classify);
            initialValueTitle = true;
        } else {
            goodsClassifyLayout.setVisibility(View.GONE);
        }
        // The row depends only on the sale price. Users with STORE_VIEW_GOODS_SALE_PRICE see the
        // amount formatted by PriceUtils; others see the fixed mask "¥**".
        if (storeGoodsDo.sailingPrice != null) {
            String price;
            //查看价格权限
            if (PermissionHelper.getInstance().hasPermission("STORE_VIEW_GOODS_SALE_PRICE")) {
                price = "¥" + PriceUtils.intToFloatToString(storeGoodsDo.sailingPrice);
            } else {
                price = "¥**";
            }
            goodsPrice.setText(price);
            initialValueTitle = true;
        } else {
            goodsPriceLayout.setVisibility(View.GONE);
        }
        if (!initialValueTitle) {
            initialValueLayout.setVisibility(View.GONE);
        }

        /* 基础信息数据初始化 */
        if (checkNoEmpty(storeGoodsDo.goodsBrandName)) {
            goodsBrand.setText(storeGoodsDo.goodsBrandName);
            basicInfoTitle = true;
        } else {
            goodsBrandLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.goodsYearName)) {
            goodsYear.setText(storeGoodsDo.goodsYearName);
            basicInfoTitle = true;
        } else {
            goodsYearLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.goodsSeasonName)) {
            goodsSeason.setText(storeGoodsDo.goodsSeasonName);
            basicInfoTitle = true;
        } else {
            goodsSeasonLayout.setVisibility(View.GONE);
        }
        // 上架类型
        if (checkNoEmpty(storeGoodsDo.onSaleUserName) && checkNoEmpty(storeGoodsDo.onSaleTime)) {
            String onSaleType;
            switch (storeGoodsDo.onSaleType) {
                case "NORMAL":              //正常上架
                    onSaleType = "/上架";
                    break;
                case "OTHER_DEPT_IMPORT":   //从分店导入
                    onSaleType = "/从分店导入";
                    break;
                case "STOCK_IMPORT":        //出入库导入
                    onSaleType = "/出入库导入";
                    break;
                default:
                    onSaleType = "";
            }
            // Only the part of onSaleTime before the first space is kept; a time "X Y" by user U
            // with type NORMAL shows "U/X/上架".
            String up = storeGoodsDo.onSaleUserName + "/" +
                    storeGoodsDo.onSaleTime.split(" ")[0] + onSaleType;
            goodsUpTime.setText(up);
            basicInfoTitle = true;
        } else {
            goodsUpLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.goodsLabelName)) {
            goodsLabel.setText(storeGoodsDo.goodsLabelName);
            basicInfoTitle = true;
        } else {
            goodsLabelCustomLayout.setVisibility(View.GONE);
        }
        if (!basicInfoTitle) {
            goodsLabelLayout.setVisibility(View.GONE);
        }

        //商品详情数据初始化
        String[] goodsDetails = new String[]{};
        if (checkNoEmpty(storeGoodsDo.goodsDetail)) {
            goodsDetails = storeGoodsDo.goodsDetail.split(",");
        }
        if (goodsDetails.length > 0) {
            initGoodsDetails(storeGoodsDo.imgPath, goodsDetails);
            // Shows the image count in the label, for example "(2张)" for two images.
            goodsDetailsPic.setText(String.format(Locale.getDefault(), "(%d张)", goodsDetails.length));
            goodsDetailsTitle = true;
        } else {
            goodsDetailsPicList.setVisibility(View.GONE);
            detailsPicLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.intro)) {
            goodsDesc.setText(storeGoodsDo.intro);
            goodsDetailsTitle = true;
        } else {
            goodsDescLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.ageName)) {
            // String.valueOf is used on values already checked as non-empty strings, so the text
            // is the same as the field.
            goodsUseAge.setText(String.valueOf(storeGoodsDo.ageName));
            goodsDetailsTitle = true;
        } else {
            goodsUseAgeLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.materialName)) {
            goodsTexture.setText(String.valueOf(storeGoodsDo.materialName));
            goodsDetailsTitle = true;
        } else {
            goodsTextureLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.patternName)) {
            goodsPattern.setText(String.valueOf(storeGoodsDo.patternName));
            goodsDetailsTitle = true;
        } else {
            goodsPatternLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.styleName)) {
            goodsStyle.setText(String.valueOf(storeGoodsDo.styleName));
            goodsDetailsTitle = true;
        } else {
            goodsStyleLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.componentName)) {
            goodsIngredient.setText(String.valueOf(storeGoodsDo.componentName));
            goodsDetailsTitle = true;
        } else {
            goodsIngredientLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.sellingPointName)) {
            goodsSellingPoint.setText(String.valueOf(storeGoodsDo.sellingPointName));
            goodsDetailsTitle = true;
        } else {
            goodsSellingPointLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.popularElementName)) {
            goodsFashionElement.setText(String.valueOf(storeGoodsDo.popularElementName));
            goodsDetailsTitle = true;
        } else {
            goodsFashionElementLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.technologyName)) {
            goodsTechnology.setText(String.valueOf(storeGoodsDo.technologyName));
            goodsDetailsTitle = true;
        } else {
            goodsTechnologyLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.plateTypeName)) {
            goodsPlateType.setText(String.valueOf(storeGoodsDo.plateTypeName));
            goodsDetailsTitle = true;
        } else {
            goodsPlateTypeLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.modelName)) {
            goodsModel.setText(String.valueOf(storeGoodsDo.modelName));
            goodsDetailsTitle = true;
        } else {
            goodsModelLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.genderName)) {
            goodsGender.setText(String.valueOf(storeGoodsDo.genderName));
            goodsDetailsTitle = true;
        } else {
            goodsGenderLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.seriesName)) {
            goodsSeries.setText(String.valueOf(storeGoodsDo.seriesName));
            goodsDetailsTitle = true;
        } else {
            goodsSeriesLayout.setVisibility(View.GONE);
        }
        if (!goodsDetailsTitle) {
            goodsDetailsLayout.setVisibility(View.GONE);
        }

        //创建信息数据初始化
        if (checkNoEmpty(storeGoodsDo.streamName)) {
            goodsStream.setText(storeGoodsDo.streamName);
            createTitle = true;
        } else {
            goodsStreamLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.designNumName)) {
            goodsDesignNum.setText(storeGoodsDo.designNumName);
            createTitle = true;
        } else {
            goodsDesignNumLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.designSerial)) {
            goodsDesignSerial.setText(storeGoodsDo.designSerial);
            createTitle = true;
        } else {
            goodsDesignSerialLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.codeTypeName)) {
            goodsCodeType.setText(storeGoodsDo.codeTypeName);
            createTitle = true;
        } else {
            goodsCodeTypeLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.securityTypeName)) {
            goodsSecurityType.setText(storeGoodsDo.securityTypeName);
            createTitle = true;
        } else {
            goodsSecurityTypeLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.standardsName)) {
            goodsStandards.setText(storeGoodsDo.standardsName);
            createTitle = true;
        } else {
            goodsStandardsLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.qualifyLevelName)) {
            goodsQualifyLevel.setText(storeGoodsDo.qualifyLevelName);
            createTitle = true;
        } else {
            goodsQualifyLevelLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.areaName)) {
            goodsArea.setText(storeGoodsDo.areaName);
            createTitle = true;
        } else {
            goodsAreaLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.levelTagName)) {
            goodsLevelTag.setText(storeGoodsDo.levelTagName);
            createTitle = true;
        } else {
            goodsLevelTagLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.checkUserName)) {
            goodsCheckName.setText(storeGoodsDo.checkUserName);
            createTitle = true;
        } else {
            goodsCheckNameLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.deliveryDateName)) {
            goodsDeliveryDate.setText(storeGoodsDo.deliveryDateName);
            createTitle = true;
        } else {
            goodsDeliveryDateLayout.setVisibility(View.GONE);
        }
        if (checkNoEmpty(storeGoodsDo.minimumOrderQuantityName)) {
            goodsMinimumOrderQuantity.setText(storeGoodsDo.minimumOrderQuantityName);
            createTitle = true;
        } else {
            goodsMinimumOrderQuantityLayout.setVisibility(View.GONE);
        }
        // The whole creation-info section is hidden only if all twelve of its rows above were
        // empty.
        if (!createTitle) {
            createDetailsLayout.setVisibility(View.GONE);
        }
    }

    // 商品详情数据初始化
    private void initGoodsDetails(String folderPath, String[] goodsDetails) {
        // Arrays.asList returns a fixed-size view over the split array, which is only read here.
        List<String> imagePathList = Arrays.asList(goodsDetails);
        detailsPicAdapter = new GoodsCoverAdapter(imagePathList);
        goodsDetailsPicList.setAdapter(detailsPicAdapter);
        // A new CoverDecoration is added on every call, so calling this again on the same list
        // adds one more decoration.
        goodsDetailsPicList.addItemDecoration(new CoverDecoration(context));

        //拼接Path
        List<String> coverList = new ArrayList<>();
        for (String string : imagePathList) {
            coverList.add(OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(folderPath, string)));
        }
        // The adapter was created on the raw names, and setNewInstance passes it the URL list
        // built from them.
        detailsPicAdapter.setNewInstance(coverList);
    }

    // 主图列表初始化
    private void initCoverList(StoreGoodsDo storeGoodsDo) {
        //商品主图
        String[] goodsImgs = new String[]{};
        // An empty or null goodsImgs leaves the array empty, which leads to the hidden branch.
        if (checkNoEmpty(storeGoodsDo.goodsImgs)) {
            goodsImgs = storeGoodsDo.goodsImgs.split(",");
        }
        if (goodsImgs.length > 0) {
            List<String> imagePathList = Arrays.asList(goodsImgs);
            masterMapAdapter = new GoodsCoverAdapter(imagePathList);
            masterMapList.setAdapter(masterMapAdapter);
            masterMapList.addItemDecoration(new CoverDecoration(context));

            List<String> coverList = new ArrayList<>();
            for (String string : imagePathList) {
                coverList.add(OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(
                        storeGoodsDo.imgPath, string)));
            }
            masterMapAdapter.setNewInstance(coverList);
        } else {
            masterMap.setVisibility(View.GONE);
            masterMapList.setVisibility(View.GONE);
        }
    }

    /**
     * Treats both null and a zero-length string as empty, which is the rule every row check in
     * setStoreGoodsDo uses.
     */
    private boolean checkNoEmpty(String string) {
        return !TextUtils.isEmpty(string);
    }

    /**
     * The isShowing guard makes repeated show calls, and dismiss calls on a closed dialog, do
     * nothing.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Receives one of the TYPE_ constants below when an action button passes its checks.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Spaces out image cells: every cell gets a left gap of 5dp converted to pixels, and cells at
     * adapter position 8 or later also get the same gap on top.
     */
    private static class CoverDecoration extends RecyclerView.ItemDecoration {
        private final int size;
        private final int lineSize;

        private CoverDecoration(Context context) {
            this.size = SystemUtility.dip2px(context, 5);
            // lineSize is the number of leading positions that get no top gap; positions 0 to 7
            // get none.
            this.lineSize = 8;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
                RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A view with no adapter position returns a negative value, which is below lineSize
            // and so gets a top gap of 0.
            int position = parent.getChildAdapterPosition(view);
            outRect.left = size;
            // Position 7 gets a top offset of 0 and position 8 gets size, so only cells past the
            // first eight are pushed down.
            outRect.top = position >= lineSize ? size : 0;
        }
    }

    /**
     * Action codes passed to OnItemClickListener.onItemClick by the close-row buttons wired in
     * init.
     */
    public static final int TYPE_EDIT = 0;
    public static final int TYPE_SOLD_OYT = 1;
    public static final int TYPE_STOCK_MANAGER = 2;
    public static final int TYPE_CODE = 3;
}
