package com.zalranex.dto;

import com.zalranex.enums.StoreDiscountTemplateEnum;
import lombok.Data;

/**
 * 优惠模板：买满 enableNum 件共 totalPrice，未满时按 discountPrice 单价. Prices are in 0.01 units.
 */
@Data
public class StoreDiscountTemplateBaseDo {
    /**
     * id
     */
    private Long id;

    /**
     * 模板类型
     */
    private StoreDiscountTemplateEnum style;

    /**
     * 满数
     */
    private Integer enableNum;

    /**
     * 满额
     */
    private Integer totalPrice;

    /**
     * 未满额单价
     */
    private Integer discountPrice;
}
