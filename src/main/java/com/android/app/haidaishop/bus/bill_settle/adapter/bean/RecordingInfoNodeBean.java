/*
 * Builds the header node for a payment, refund or write-off record. It copies the creator, times,
 * serial, status, merchandiser, remark list and type from the remittance detail.
 * RecordingInfoProvider reads type to pick the serial label and shows up to three entries from
 * remarkDos.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.bean;

import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 收退款记录界面基础信息
 */
public class RecordingInfoNodeBean extends BaseNode
{
    public String createdTime;
    public String customizeTime;
    public String createUserName;
    public String orderRemitSerial;
    public String status;
    public String substandard;
    public String merchandiserName;
    public List<RemarkDo> remarkDos;
    public long   merchandiserId;
    public String type;//收退款类型
    public String canceled;//作废
    public boolean isCanceled;

    /**
     * Copies fields one for one without checks, so null source fields stay null; type must be
     * non-null for the provider's switch.
     */
    public static RecordingInfoNodeBean buildToData(RemitDetailDo remitDetailDo) {
        RecordingInfoNodeBean bean = new RecordingInfoNodeBean();
        bean.createUserName = remitDetailDo.createUserName;
        bean.customizeTime = remitDetailDo.customizeTime;
        bean.createdTime = remitDetailDo.createdTime;
        bean.orderRemitSerial = remitDetailDo.orderRemitSerial;
        bean.status = remitDetailDo.status;
        bean.merchandiserName = remitDetailDo.merchandiserName;
        // Keeps the detail's list reference; the provider tolerates null and short lists.
        bean.remarkDos = remitDetailDo.remarkList;
        bean.merchandiserId = remitDetailDo.merchandiserId;
        bean.type = remitDetailDo.type;
        return bean;
    }

    @Override public List<BaseNode> getChildNode() {
        return null;
    }
}
