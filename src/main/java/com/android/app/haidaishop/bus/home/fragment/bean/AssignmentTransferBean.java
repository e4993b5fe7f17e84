/*
 * Holds one immutable pending-transfer count, classified by direction and by transfer kind, and
 * builds its display labels from those two codes. createList turns one TransferStatisticDo into
 * eight such records in a fixed order. getText and getTypeName derive each record's strings from
 * mainType and secondType alone.
 */
package com.android.app.haidaishop.bus.home.fragment.bean;

import com.android.app.haidaishop.service.data.TransferStatisticDo;

import java.util.ArrayList;
import java.util.List;

public class AssignmentTransferBean {
    /**
     * Direction codes and kind codes are separate axes whose values overlap: MAIN_IN and
     * SECOND_INVOICE are both 0. Each code must only be compared with its own field.
     */
    public static final int MAIN_IN = 0;
    public static final int MAIN_OUT = 1;
    public static final int SECOND_INVOICE = 0;
    public static final int SECOND_DIRECT = 1;
    public static final int SECOND_APPLY = 2;
    public static final int SECOND_SUBSTANDARD = 3;


    private final int num;
    private final int mainType;
    private final int secondType;


    public AssignmentTransferBean(int num, int mainType, int secondType) {
        this.num = num;
        this.mainType = mainType;
        this.secondType = secondType;
    }


    public int getMainType() {
        return mainType;
    }

    public int getNum() {
        return num;
    }

    public int getSecondType() {
        return secondType;
    }

    /**
     * Incoming records all get the same prefix, while outgoing ones split by kind. For example,
     * MAIN_OUT with SECOND_APPLY and num 5 gives "待出库 5". Any other outgoing kind gets the "对方待收 "
     * prefix.
     */
    public String getText(){
        String name;
        if (mainType == MAIN_IN) {
            name = "待收 ";
        } else {
            if (secondType == SECOND_APPLY) {
                name = "待出库 ";
            } else {
                name = "对方待收 ";
            }
        }
        name += num;
        return name;
    }

    /**
     * Joins a kind word to a direction word. SECOND_SUBSTANDARD and any unknown kind code both
     * take the default word, so (MAIN_IN, 3) gives "次品调入".
     */
    public String getTypeName() {
        StringBuilder typeSb = new StringBuilder();
        switch (secondType) {
            case SECOND_INVOICE:
                typeSb.append("配货");
                break;
            case SECOND_DIRECT:
                typeSb.append("直接");
                break;

            case SECOND_APPLY:
                typeSb.append("申请");
                break;
            default:
                typeSb.append("次品");
                break;
        }
        if (mainType == MAIN_IN) {
            typeSb.append("调入");
        } else {
            typeSb.append("调出");
        }
        return typeSb.toString();
    }

    /**
     * Builds in/out pairs in the order invoice, apply, direct, substandard, so index 2k is
     * incoming and 2k+1 is outgoing. A null argument throws NullPointerException on the first
     * field read.
     */
    public static List<AssignmentTransferBean> createList(TransferStatisticDo transferStatisticDo) {
        List<AssignmentTransferBean> typeList = new ArrayList<>();
        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfDistributionApplyWaitStockIn, MAIN_IN,SECOND_INVOICE));
        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfDistributionDirectWaitStockIn, MAIN_OUT,SECOND_INVOICE));

        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfApplyWaitStockIn, MAIN_IN,SECOND_APPLY));
        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfApplyWaitStockOut, MAIN_OUT,SECOND_APPLY));


        typeList.add(new AssignmentTransferBean(transferStatisticDo.otherDirectWaitStockIn, MAIN_IN,SECOND_DIRECT));
        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfDirectWaitStockIn, MAIN_OUT,SECOND_DIRECT));

        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfSubstandardApplyWaitStockIn, MAIN_IN,SECOND_SUBSTANDARD));
        typeList.add(new AssignmentTransferBean(transferStatisticDo.selfSubstandardDirectWaitStockIn, MAIN_OUT,SECOND_SUBSTANDARD));

        return typeList;
    }

}
