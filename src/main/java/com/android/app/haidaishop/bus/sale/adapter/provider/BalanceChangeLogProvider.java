/*
 * Renders one record row of the balance change log. Each bind looks up the type label in the
 * adapter's type map, sets the merchandiser and time, and shows the amount negated with a prefix.
 * It also shortens the remittance serial into an order tag and picks the row background by whether
 * the node has child nodes.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.BalanceChangeLogAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.BalanceChangeLogNode;
import com.android.app.haidaishop.databinding.ItemBalanceChangeLogBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BalanceChangeLogProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // It must stay distinct from the footer's type in the same adapter.
        return BalanceChangeLogAdapter.TYPE_RECORD_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_balance_change_log;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        // Binds once per view holder so convert can find the binding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemBalanceChangeLogBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        BalanceChangeLogNode node = (BalanceChangeLogNode) baseNode;
        if (binding == null) {
            return;
        }
        binding.setType(BalanceChangeLogAdapter.typeMap.get(node.type));
        binding.setMerchandiserName(node.merchandiserName);
        binding.setTime(node.customizeTime);
        // The stored amount is negated before display, and its sign only chooses between the two
        // money string resources, which receive the absolute value. A stored -50.0 becomes 50.0
        // and uses money_symbol_1; a stored 20.0 becomes -20.0 and uses money_symbol_2 with 20.0.
        double amount = node.amount * -1;
        final String prefix = "核销本单 ";
        String mAmount = amount >= 0 ? getContext().getString(R.string.money_symbol_1, Math.abs(amount)) : getContext().getString(
                R.string.money_symbol_2, Math.abs(amount));
        binding.setAmount(prefix + mAmount);
        // Drops the first six characters and parses the rest as an int so leading zeros disappear:
        // a tail "000123" becomes "#123". A tail that is not a valid int, such as one with letters
        // or one too large for int, is shown unchanged after "#".
        String substring = node.orderRemitSerial.substring(6);
        try {
            int i = Integer.parseInt(substring);
            binding.setOrder("#" + i);
        } catch (NumberFormatException e) {
            binding.setOrder("#" + substring);
        }
        setBackground(baseViewHolder, node.getChildNode().size());
    }

    private void setBackground(BaseViewHolder viewHolder, int childCount) {
        // No children gives the radius_20 shape; one or more children give the top_radius_20
        // shape.
        viewHolder.setBackgroundResource(R.id.fl_container, childCount == 0 ?
                R.drawable.shape_solid_ffffff_radius_20 :
                R.drawable.shape_solid_ffffff_top_radius_20);
    }
}
