/*
 * Prices a sale request in place: it fills each goods line's original, receivable, discount and
 * tax amounts, totals them onto the request, then splits every line's amounts across its SKUs. The
 * public entry point runs the steps in a fixed order: original prices and validation first, then
 * non-template lines, then template-priced lines grouped by template id, then the order totals and
 * the SKU split. Later steps read fields written by earlier ones, such as each line's original
 * amount and its tax sale price. Tax is applied as a percentage, so a tax of 13 scales prices by
 * 113/100, and the results are rounded to whole integer units.
 */
package com.zalranex;

import com.zalranex.dto.CreateSaleReq;
import com.zalranex.dto.StoreDiscountTemplateBaseDo;
import com.zalranex.enums.SaleGoodsDiscountTypeEnum;
import com.zalranex.enums.SaleTypeEnum;
import com.zalranex.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateSaleAmountUtil {

    /**
     * Mutates and returns the same request. The wipe-off argument and the request's own wipe-off
     * amount are both subtracted from the tax-inclusive receivable total to give the balance.
     */
    public static CreateSaleReq calculateSaleAmount(CreateSaleReq saleDto, Integer wipeOffAmount){
        //初始化原价统计数据
        saleDto.setOriginalAmount(0);
        // Both totals are reset before accumulation, so a request priced a second time does not
        // add to stale sums.
        saleDto.setTaxOriginalAmount(0);
        //循环计算订单明细中的单品的原价价格=售价
        for (CreateSaleReq.SaleGoodsReq goods : saleDto.getGoodsList()){
            // Tax is added only for NORMAL_SALE lines; other line types keep a factor of 100, so
            // their tax sale price equals their sale price.
            Integer usePercent = 100;
            if(goods.getType()==SaleTypeEnum.NORMAL_SALE){
                //**1.1销售含税价格=售价 * (100+税费比例) / 100 且计算销售含税原交易金额=含税售价 * 品商品数量
                usePercent += saleDto.getTax();
            }
            //**1.2计算金额数据验证
            checkData(goods);
            ///**1.3计算销售原交易金额=售价 * 品商品数量
            goods.setOriginalAmount(goods.getSalePrice() * goods.getGoodsNum());

            // Example: sale price 1000 and tax 10 give round(1000 × 110 / 100) = 1100.
            goods.setTaxSalePrice(NumberUtil.round(NumberUtil.div(Double.valueOf(goods.getSalePrice().doubleValue()*usePercent), Integer.valueOf(100)), 0).intValue());
            ///**1.5计算销售含税原交易金额=含税售价 * 品商品数量
            goods.setTaxOriginalAmount(goods.getTaxSalePrice() * goods.getGoodsNum());

            //**1.6计算销售原交易金额
            saleDto.setOriginalAmount(saleDto.getOriginalAmount() + goods.getOriginalAmount());
            ///**1.7计算销售含税原交易金额
            saleDto.setTaxOriginalAmount(saleDto.getTaxOriginalAmount() + goods.getTaxOriginalAmount());
        }

        //初始化统计数据
        saleDto.setReceivableAmount(0);
        // These four totals are reset here and filled by the summing loop below, after both
        // pricing passes have set per-line values.
        saleDto.setTaxReceivableAmount(0);
        saleDto.setDiscountAmount(0);
        saleDto.setTaxAmount(0);

        //循环计算非优惠模板的商品应收价格、应收金额、销售优惠金额；减免、改价、原价
        initCreateSaleGoodsByNotTemplate(saleDto);

        //循环计算优惠模板的商品应收价格、应收金额、销售优惠金额；
        List<CreateSaleReq.SaleGoodsReq> templateGoodsList = new ArrayList<CreateSaleReq.SaleGoodsReq>();
        // Collected only to validate template data before the template pass runs; that pass builds
        // its own list of template lines.
        for (CreateSaleReq.SaleGoodsReq templateGoods : saleDto.getGoodsList()){
            if(templateGoods.getDiscountType()==SaleGoodsDiscountTypeEnum.TEMPLATE){
                templateGoodsList.add(templateGoods);
            }
        }
        if(templateGoodsList.size()>0){
            for(CreateSaleReq.SaleGoodsReq goods: templateGoodsList) {
                StoreDiscountTemplateBaseDo templateDo = goods.getStoreDiscountTemplate();
                // A template line needs both a template id and a template object; the id is copied
                // onto the template below when the template has none, because grouping is keyed by
                // the template's id.
                if (goods.getDiscountTemplateId()==null || templateDo==null) {
                    throw new RuntimeException("优惠模板不能为空!");
                }
                if(templateDo.getId()==null){
                    goods.getStoreDiscountTemplate().setId(goods.getDiscountTemplateId());
                }
                if(templateDo.getStyle()==null) {
                    throw new RuntimeException("优惠模板类型不能为空!");
                }
                // An enable count of at least 1 keeps the later divisions by the count and the
                // modulo from failing.
                if(templateDo.getEnableNum()==null || templateDo.getEnableNum()<1){
                    throw new RuntimeException("满数不能为空,满数不能小于1!");
                }
                if(templateDo.getTotalPrice()==null  || templateDo.getTotalPrice() < 1){
                    throw new RuntimeException("满额不能为空,满额不能小于0.01!");
                }
                if(templateDo.getDiscountPrice()==null  || templateDo.getDiscountPrice() < 1){
                    throw new RuntimeException("未满额单价不能为空,未满额单价不能小于0.01!");
                }
            }
            // Runs only when at least one template line exists, and only after every template line
            // has passed the checks above.
            initCreateSaleGoodsByTemplate(saleDto);
        }

        // Lines split by type: NORMAL_SALE lines count as increments, and every other type counts
        // as a decrement. Both price totals read the line's tax-inclusive receivable amount.
        Integer payNum = 0;//本单件数量
        Integer payPrice = 0;//本单应付
        Integer payTaxPrice = 0;//本单税费应付
        Integer returnNum = 0;//本单退货件数量
        Integer returnPrice = 0;//本单退货应收
        Integer returnTaxPrice = 0; //本单退货税费应收

        for (CreateSaleReq.SaleGoodsReq goods : saleDto.getGoodsList()){
            //赋值优惠金额
            if(goods.getType()==SaleTypeEnum.NORMAL_SALE){
                // Discount is summed only for NORMAL_SALE lines, while receivable and tax amounts
                // are summed for every line. Return-type lines carry zero or negative quantities,
                // so their amounts lower the totals.
                saleDto.setDiscountAmount(saleDto.getDiscountAmount() + goods.getDiscountAmount());
            }
            //累加商品应收金额
            saleDto.setReceivableAmount(saleDto.getReceivableAmount() + goods.getReceivableAmount());
            saleDto.setTaxAmount(saleDto.getTaxAmount() + goods.getTaxAmount());

            //累加商品应收含税金额
            saleDto.setTaxReceivableAmount(saleDto.getTaxReceivableAmount() + goods.getTaxReceivableAmount());

            if(goods.getType()==SaleTypeEnum.NORMAL_SALE){
                payNum = payNum + goods.getGoodsNum();
                payPrice = payPrice + goods.getTaxReceivableAmount();//赋值应付金额合计
                payTaxPrice = payTaxPrice + goods.getTaxReceivableAmount();//累加税费应付金额合计
            }else{
                returnNum = returnNum + goods.getGoodsNum();
                returnPrice = returnPrice + goods.getTaxReceivableAmount();
                returnTaxPrice = returnTaxPrice + goods.getTaxReceivableAmount();
            }
        }
        //赋值件数、收付款金额
        saleDto.setIncrementNum(payNum);
        saleDto.setDecrementNum(returnNum);
        saleDto.setIncrementAmount(payPrice);
        saleDto.setDecrementAmount(returnPrice);
        saleDto.setIncrementTaxAmount(payTaxPrice);
        saleDto.setDecrementTaxAmount(returnTaxPrice);
        //5.0、循环计算商品SUKU数据 售价、含税售价、价格、含税价格、总售价、含税总售价、实收价格、含税实收价格、总实收价格、含税总实收价格
        shareGoodsAmount(saleDto);
        // Example: a tax-inclusive receivable of 2310, a wipe-off argument of 10 and a request
        // wipe-off of 0 give a balance of 2300.
        saleDto.setBalanceAmount(saleDto.getTaxReceivableAmount() - wipeOffAmount - saleDto.getWipeOffAmount());
        return saleDto;
    }

    //1、循环计算非优惠模板的商品应收价格、应收金额、销售优惠金额；减免、改价、原价
    private static void initCreateSaleGoodsByNotTemplate(CreateSaleReq saleDto){
        // Every line that is not TEMPLATE falls through here, including lines with no discount
        // type set.
        List<CreateSaleReq.SaleGoodsReq> notTemplateGoodsList = new ArrayList<CreateSaleReq.SaleGoodsReq>();
        for (CreateSaleReq.SaleGoodsReq notTemplateGoods : saleDto.getGoodsList()){
            if(notTemplateGoods.getDiscountType()!=SaleGoodsDiscountTypeEnum.TEMPLATE){
                notTemplateGoodsList.add(notTemplateGoods);
            }
        }
        if(notTemplateGoodsList.size()>0) {
            for (CreateSaleReq.SaleGoodsReq goods : notTemplateGoodsList) {
                // Same tax rule as in the original-price loop: tax applies only to NORMAL_SALE
                // lines.
                Integer usePercent = 100;
                if (goods.getType() == SaleTypeEnum.NORMAL_SALE) {
                    //**1.1销售含税价格=售价 * (100+税费比例) / 100 且计算销售含税原交易金额=含税售价 * 品商品数量
                    usePercent += saleDto.getTax();
                }
                //应收价格：=售价（减免优惠）=售价或 售价 * 减免率（减免）=售价 * 减免率 或 改价（改价优惠） = 改价
                //**2.1、计算本商品应收价格：按改价减免分配
                if (goods.getDiscountType() == SaleGoodsDiscountTypeEnum.REBATE){
                    // The discount is read as a percentage. Example: a discount of 85 and a sale
                    // price of 1000 give a price of 850, and with tax 10 the tax price is
                    // round(850 × 110 / 100) = 935.
                    double discount = NumberUtil.div(goods.getDiscount().floatValue(), 100.0F);
                    goods.setPrice(NumberUtil.round(NumberUtil.mul(goods.getSalePrice().floatValue(), discount), 0).intValue());
                    //应收金额=应收价格 * 品商品数量
                    goods.setReceivableAmount(goods.getPrice() * goods.getGoodsNum());
                    //含税应收价格=含税售价 * (100+税费比例) / 100 (改价折扣计算) 含税应收金额=含税应收价格 * 品商品数量
                    goods.setTaxPrice(NumberUtil.round(NumberUtil.div(Double.valueOf(goods.getPrice().doubleValue() * usePercent), Integer.valueOf(100)), 0).intValue());
                    // The tax-inclusive amount is the rounded unit tax price times the quantity,
                    // not the receivable amount rounded after multiplying.
                    goods.setTaxReceivableAmount(goods.getTaxPrice() * goods.getGoodsNum());
                }else if (goods.getDiscountType() == SaleGoodsDiscountTypeEnum.CHANGE_PRICE){
                    //应收价格：=售价（减免优惠）=售价 或 售价 * 减免率（减免）=售价 * 减免率 或 改价（改价优惠） = 改价
                    //**2.2、计算本商品应收价格：修改优惠
                    if (goods.getPrice() == null){
                        // In a price change the caller supplies the price, so it must already be
                        // set and be zero or greater.
                        throw new RuntimeException("商品价格不能为空");
                    }
                    if (goods.getPrice() < 0){
                        throw new RuntimeException("商品价格不能小于0");
                    }
                    //应收金额=应收价格 * 品商品数量
                    goods.setReceivableAmount(goods.getPrice() * goods.getGoodsNum());
                    //含税应收价格=含税售价 * (100+税费比例) / 100 (改价折扣计算) 含税应收金额=含税应收价格 * 品商品数量
                    goods.setTaxPrice(NumberUtil.round(NumberUtil.div(Double.valueOf(goods.getPrice().doubleValue() * usePercent), Integer.valueOf(100)), 0).intValue());
                    goods.setTaxReceivableAmount(goods.getTaxPrice() * goods.getGoodsNum());
                }else{
                    //**2.3、计算本商品应收价格：其它原价
                    goods.setPrice(goods.getSalePrice());
                    // Reuses the original amount set in the first loop of calculateSaleAmount, so
                    // this pass must run after that loop.
                    goods.setReceivableAmount(goods.getOriginalAmount());
                    goods.setTaxPrice(goods.getTaxSalePrice());
                    // With no discount, price equals sale price, and the discount amount computed
                    // below comes out as zero.
                    goods.setTaxReceivableAmount(goods.getTaxPrice() * goods.getGoodsNum());
                }
                //销售优惠=销售原交易金额 - 应收金额
                goods.setDiscountAmount(goods.getOriginalAmount() - goods.getReceivableAmount());
                //销售增加税额=销售含税应收金额 - 销售应收金额
                goods.setTaxAmount(goods.getTaxReceivableAmount() - goods.getReceivableAmount());
            }
        }
    }

    //2、循环计算优惠模板的商品应收价格、应收金额、销售优惠金额
    private static void initCreateSaleGoodsByTemplate(CreateSaleReq saleDto){
        //按优惠模板分组；同组商品总件数达到满数时按满额分摊，否则按未满额单价计算

        //**3.1循环优惠模板、当商品是模板优惠时，根据优惠模板id累加商品
        int usePercent = 100;
        // Unlike the other passes, tax here is applied to every template line, whatever its sale
        // type.
        usePercent += saleDto.getTax();

        List<CreateSaleReq.SaleGoodsReq> templateGoodsList = new ArrayList<CreateSaleReq.SaleGoodsReq>();
        for (CreateSaleReq.SaleGoodsReq templateGoods : saleDto.getGoodsList()){
            if(templateGoods.getDiscountType()==SaleGoodsDiscountTypeEnum.TEMPLATE){
                templateGoodsList.add(templateGoods);
            }
        }

        if(templateGoodsList.size()>0) {
            // Lines are grouped by template id. If several lines share an id, the template object
            // last stored for that id is the one used for the whole group.
            Map<Long, List<CreateSaleReq.SaleGoodsReq>> map = new HashMap<Long, List<CreateSaleReq.SaleGoodsReq>>();
            Map<Long, StoreDiscountTemplateBaseDo> suitTemplateMap = new HashMap<Long, StoreDiscountTemplateBaseDo>();
            for (CreateSaleReq.SaleGoodsReq goods : templateGoodsList) {
                suitTemplateMap.put(goods.getStoreDiscountTemplate().getId(), goods.getStoreDiscountTemplate());
                List<CreateSaleReq.SaleGoodsReq> goodsList = map.get(goods.getStoreDiscountTemplate().getId());
                if (goodsList == null) {
                    goodsList = new ArrayList<CreateSaleReq.SaleGoodsReq>();
                }
                goodsList.add(goods);
                map.put(goods.getStoreDiscountTemplate().getId(), goodsList);
            }

            //**3.2循环优惠模板分组的商品明细；
            for (Map.Entry<Long, List<CreateSaleReq.SaleGoodsReq>> item : map.entrySet()) {
                Long key = item.getKey();

                //**3.3得到商品优惠数据
                List<CreateSaleReq.SaleGoodsReq> goodsList = item.getValue();
                StoreDiscountTemplateBaseDo sdtbd = suitTemplateMap.get(key);

                //**3.4累加商品分组数据
                Integer sumNum = 0;
                for (CreateSaleReq.SaleGoodsReq goods : goodsList) {
                    // The threshold is tested against the combined quantity of all lines in the
                    // group, not against each line.
                    sumNum = sumNum + goods.getGoodsNum();
                }

                //**3.5判断是否适用模板优惠条件；适用模板优惠、不适用模板优惠
                if(sumNum >= sdtbd.getEnableNum()){
                    //适用模板优惠时，计算：单价、应收价格、应收金额、销售优惠金额、销售含税单价、销售应收含税价格、销售应收含税金额、销售含税优惠、销售增加税额。
                    //应收单价 = 满额 / 满数，含税单价 = 满额 * (100+税费比例) / (满数 * 100)
                    //应收总金额 = 整组部分总应收金额 + 零头部分总应收金额
                    Integer simplePrice = NumberUtil.round(NumberUtil.div(sdtbd.getTotalPrice(),sdtbd.getEnableNum()), 0).intValue();
                    Integer simpleTaxPrice = NumberUtil.round(NumberUtil.div(Double.valueOf(sdtbd.getTotalPrice().doubleValue()*usePercent),Integer.valueOf(sdtbd.getEnableNum()*100)), 0).intValue();
                    //1.计算组数
                    Integer groupNum = sumNum / sdtbd.getEnableNum();
                    //2.计算未满数量
                    Integer otherNum = sumNum % sdtbd.getEnableNum();

                    Integer totalAmount = 0;//套餐优惠的总应收金额
                    Integer totalTaxAmount = 0;//套餐优惠的总含税应收金额
                    if(groupNum > 0){
                        //整数部分：组数 * 满额
                        totalAmount += groupNum * sdtbd.getTotalPrice();
                        // Continuing the example with tax 10: full sets give an untaxed total of
                        // 1800 and a taxed total of 1980; the leftover unit adds 300 and 330, for
                        // totals of 2100 and 2310.
                        totalTaxAmount += NumberUtil.round(NumberUtil.div(Double.valueOf(groupNum.doubleValue() * sdtbd.getTotalPrice() * usePercent), Integer.valueOf(100)), 0).intValue();
                    }
                    if(otherNum > 0){
                        //零头部分：未满数量 * 满额 / 满数
                        totalAmount += NumberUtil.round(NumberUtil.div(Double.valueOf(otherNum.doubleValue() * sdtbd.getTotalPrice()), Float.valueOf(sdtbd.getEnableNum().floatValue())), 0).intValue();
                        totalTaxAmount += NumberUtil.round(NumberUtil.div(Double.valueOf(otherNum.doubleValue() * sdtbd.getTotalPrice() * usePercent), Integer.valueOf(sdtbd.getEnableNum()*100)), 0).intValue();
                    }

                    //**3.9构造数据并累计：前面的商品按单价计算，差额分配到最后一条商品

                    //累计金额
                    Integer diffPriceTotal = 0;
                    Integer diffTaxPriceTotal = 0;

                    // Every line but the last is priced at the rounded unit price. The last line
                    // receives whatever remains of the group total, so the line amounts always add
                    // up to the group totals even when the unit price was rounded.
                    for (int i=0; i<goodsList.size()-1; i++){
                        CreateSaleReq.SaleGoodsReq goods = goodsList.get(i);
                        goods.setPrice(simplePrice);
                        goods.setReceivableAmount(simplePrice * goods.getGoodsNum());
                        goods.setTaxPrice(simpleTaxPrice);
                        goods.setTaxReceivableAmount(simpleTaxPrice * goods.getGoodsNum());
                        goods.setDiscountAmount(goods.getOriginalAmount() - goods.getReceivableAmount());
                        goods.setTaxAmount(goods.getTaxReceivableAmount() - goods.getReceivableAmount());

                        //累加统计值
                        diffTaxPriceTotal = diffTaxPriceTotal + goods.getTaxReceivableAmount();
                        diffPriceTotal = diffPriceTotal + goods.getReceivableAmount();
                    }
                    // Example: with lines of quantity 4 and 3, the first line gets 300 × 4 = 1200
                    // and 330 × 4 = 1320, and the last line gets 2100 − 1200 = 900 and 2310 − 1320
                    // = 990. A group with a single line skips the loop above and takes the whole
                    // total.
                    CreateSaleReq.SaleGoodsReq goods = goodsList.get(goodsList.size()-1);
                    goods.setPrice(simplePrice);
                    // This line's receivable amount can differ from its unit price times its
                    // quantity; the SKU split later copes with that by also giving its remainder
                    // to the last SKU.
                    goods.setReceivableAmount(totalAmount - diffPriceTotal);
                    goods.setTaxPrice(simpleTaxPrice);
                    goods.setTaxReceivableAmount(totalTaxAmount - diffTaxPriceTotal);
                    goods.setDiscountAmount(goods.getOriginalAmount() - goods.getReceivableAmount());
                    goods.setTaxAmount(goods.getTaxReceivableAmount() - goods.getReceivableAmount());
                }else{
                    //不适用模板优惠时，计算：单价、应收价格、应收金额、销售优惠金额、销售含税单价、销售应收含税价格、销售应收含税金额、销售含税优惠、销售增加税额。
                    for (CreateSaleReq.SaleGoodsReq goods : goodsList) {
                        //3.5.1应收单价 = 未满额单价
                        goods.setPrice(sdtbd.getDiscountPrice());
                        //应收金额=应收价格 * 商品数量
                        goods.setReceivableAmount(goods.getPrice() * goods.getGoodsNum());
                        //销售含税单价= 销售单价（应收单价） * (100+税费比例) / 100
                        goods.setTaxPrice(NumberUtil.round(NumberUtil.div(Double.valueOf(goods.getPrice().doubleValue() * usePercent), Integer.valueOf(100)), 0).intValue());
                        //销售应收含税金额=含税应收价格 * 品商品数量
                        goods.setTaxReceivableAmount(goods.getTaxPrice() * goods.getGoodsNum());
                        //销售优惠金额=销售原交易金额 - 应收金额
                        goods.setDiscountAmount(goods.getOriginalAmount() - goods.getReceivableAmount());
                        //销售增加税额=销售含税应收金额 - 销售应收金额
                        goods.setTaxAmount(goods.getTaxReceivableAmount() - goods.getReceivableAmount());
                    }
                }
            }
        }
    }

    //3、循环计算商品SUKU数据 售价、含税售价、价格、含税价格、总售价、含税总售价、实收价格、含税实收价格、总实收价格、含税总实收价格
    private static void shareGoodsAmount(CreateSaleReq saleDto){
        // Each line's amounts are split across its SKUs by SKU quantity, using the same remainder
        // rule as template groups.
        for (CreateSaleReq.SaleGoodsReq goods : saleDto.getGoodsList()){
            //SKU总金额累计
            Integer diffTaxPriceTotal = 0;
            Integer diffPriceTotal = 0;
            // All SKUs but the last get unit price times quantity. The last SKU takes the line
            // total minus these sums, so the SKU amounts add up exactly to the line's receivable
            // and tax-inclusive receivable amounts.
            for (int i=0; i<goods.getGoodsSkuList().size()-1; i++){
                CreateSaleReq.SaleGoodsSkuReq sku = goods.getGoodsSkuList().get(i);
                //计算按Sku数量分配金额
                sku.setSalePrice(goods.getSalePrice());
                sku.setTaxSalePrice(goods.getTaxSalePrice());
                sku.setPrice(goods.getPrice());
                sku.setTaxPrice(goods.getTaxPrice());

                sku.setOriginalAmount(sku.getSalePrice() * sku.getGoodsNum());
                sku.setTaxOriginalAmount(sku.getTaxSalePrice() * sku.getGoodsNum());
                sku.setTaxReceivableAmount(sku.getTaxPrice() * sku.getGoodsNum());
                sku.setReceivableAmount(sku.getPrice() * sku.getGoodsNum());
                sku.setDiscountAmount(sku.getOriginalAmount() - sku.getReceivableAmount());
                sku.setTaxAmount(sku.getTaxReceivableAmount() - sku.getReceivableAmount());

                diffTaxPriceTotal = diffTaxPriceTotal + sku.getTaxReceivableAmount();
                diffPriceTotal = diffPriceTotal + sku.getReceivableAmount();
            }
            //最后一条goodsSku的金额=总售价 - 当前累积
            CreateSaleReq.SaleGoodsSkuReq sku = goods.getGoodsSkuList().get(goods.getGoodsSkuList().size()-1);
            //计算按Sku数量分配金额
            sku.setSalePrice(goods.getSalePrice());
            sku.setTaxSalePrice(goods.getTaxSalePrice());
            sku.setPrice(goods.getPrice());
            sku.setTaxPrice(goods.getTaxPrice());
            // Original amounts for the last SKU still use unit price times quantity; only the
            // receivable amounts take the remainder.
            sku.setOriginalAmount(sku.getSalePrice() * sku.getGoodsNum());
            sku.setTaxOriginalAmount(sku.getTaxSalePrice() * sku.getGoodsNum());
            sku.setTaxReceivableAmount(goods.getTaxReceivableAmount() - diffTaxPriceTotal);
            sku.setReceivableAmount(goods.getReceivableAmount() - diffPriceTotal);
            sku.setDiscountAmount(sku.getOriginalAmount() - sku.getReceivableAmount());
            sku.setTaxAmount(sku.getTaxReceivableAmount() - sku.getReceivableAmount());
        }
    }

    //校验商品数量、SKU数量及改欠货关联数据
    private static void checkData(CreateSaleReq.SaleGoodsReq saleGoods){
        // NORMAL_SALE lines need a quantity of at least 1.
        if(saleGoods.getType()==SaleTypeEnum.NORMAL_SALE){
            if(saleGoods.getGoodsNum()<1){
                throw new RuntimeException("销售商品数量最少为1");
            }
        }
        // CHANGE_BACK_ORDER and RETURN_GOODS lines reject positive quantities, so they carry zero
        // or negative counts. Other types are not checked on quantity here.
        if(saleGoods.getType()==SaleTypeEnum.CHANGE_BACK_ORDER){
            if(saleGoods.getGoodsNum()>0){
                throw new RuntimeException("改欠货商品数量最少为1");
            }
        }
        if(saleGoods.getType()==SaleTypeEnum.RETURN_GOODS){
            if(saleGoods.getGoodsNum()>0){
                throw new RuntimeException("退货商品数量最少为1");
            }
        }
        // The sum of SKU quantities must equal the line quantity. The SKU split relies on this,
        // since the SKU amounts are built from SKU quantities and must add up to the line totals.
        int sukGoodsNum = 0;
        for(CreateSaleReq.SaleGoodsSkuReq saleGoodsSku : saleGoods.getGoodsSkuList()){
            sukGoodsNum += saleGoodsSku.getGoodsNum();
        }
        if(saleGoods.getGoodsNum() != sukGoodsNum){
            throw new RuntimeException("商品数量与商品SUK数据不相等");
        }

        // A change-back-order line must reference the original sale and the original goods line,
        // and each of its SKUs must also reference the original sale, goods line and goods SKU.
        if(saleGoods.getType()==SaleTypeEnum.CHANGE_BACK_ORDER){
            if(saleGoods.getRelationOrderSaleId()==null){
                throw new RuntimeException("改欠货商品必须存在原销售单ID");
            }

            if(saleGoods.getRelationOrderSaleGoodsId()==null){
                throw new RuntimeException("改欠货商品必须存在原销售单商品ID");
            }
            for(CreateSaleReq.SaleGoodsSkuReq saleGoodsSku : saleGoods.getGoodsSkuList()){
                if(saleGoodsSku.getRelationOrderSaleId()==null){
                    throw new RuntimeException("改欠货商品SKU必须存在原销售单ID");
                }

                if(saleGoodsSku.getRelationOrderSaleGoodsId()==null){
                    throw new RuntimeException("改欠货商品SKU必须存在原销售单商品ID");
                }

                if(saleGoodsSku.getRelationOrderSaleGoodsSkuId()==null){
                    throw new RuntimeException("改欠货商品SKU必须存在原销售单商品SKU ID");
                }
            }
        }
    }
}
