/*
 * Binds stock-type total rows through data binding and styles each row's type title by the kind of
 * stock movement. The row's orderType is matched to a StorageEnum constant by exact name. Inbound
 * transfer and distribution types get style 1, outbound types get style 2, adjustment types get
 * style 3, and everything else gets style 4. The lookup is a linear scan over the enum values,
 * repeated on every bind.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.databinding.ListItemChangeRecordStatementBinding;
import com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class ChangeRecordStatementAdapter extends BaseQuickAdapter<BiDeptStockTypeTotalDo, BaseDataBindingHolder<ListItemChangeRecordStatementBinding>> {

    public ChangeRecordStatementAdapter() {
        super(R.layout.list_item_change_record_statement);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemChangeRecordStatementBinding> holder, BiDeptStockTypeTotalDo biDeptStockTypeTotalDo) {
        holder.getDataBinding().setData(biDeptStockTypeTotalDo);
        // Starting from the style-4 pair means the colours are set even when the switch is
        // skipped.
        int textColor = R.color.color_333333, textBg = R.drawable.bg_record_type4;
        // orderType is matched against the names of the StorageEnum constants. A null or unknown
        // name matches none and keeps the same style as the default branch.
        StorageEnum storageType = findStorageEnum(biDeptStockTypeTotalDo.orderType);
        if (storageType != null) switch (storageType) {
            case TRANSFER_IN:
            case DISTRIBUTION_IN:
            case SUBSTANDARD_TRANSFER_IN:
                textColor = R.color.color_1678FF;
                textBg = R.drawable.bg_record_type1;
                break;
            case DELIVER_OUT:
            case TRANSFER_OUT:
            case DISTRIBUTION_OUT:
            case SUBSTANDARD_TRANSFER_OUT:
                textColor = R.color.color_FF7532;
                textBg = R.drawable.bg_record_type2;
                break;
            case ADJUST:
            case INVENTORY_ADJUST:
            case EXCHANGE_ADJUST:
            case INVENTORY_SUBSTANDARD_ADJUST:
                textColor = R.color.color_01B55E;
                textBg = R.drawable.bg_record_type3;
                break;
            // Any enum constant not listed above lands here and looks the same as an unmatched
            // orderType.
            default:
                textColor = R.color.color_333333;
                textBg = R.drawable.bg_record_type4;
                break;
        }
        // textColor and textBg hold resource ids, not colour or drawable values, so both must be
        // resolved through the context's resources before they are applied.
        holder.getDataBinding().typeTitle.setTextColor(getContext().getResources().getColor(textColor));
        holder.getDataBinding().typeTitle.setBackground(getContext().getResources().getDrawable(textBg));
    }

    /**
     * The comparison is exact and case-sensitive against name(). "ADJUST" returns ADJUST, while
     * "adjust" or null returns null, because equals(null) is false.
     */
    private static StorageEnum findStorageEnum(String name) {
        for (StorageEnum e : StorageEnum.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        return null;
    }

}
