/*
 * Builds a centered, untitled Dialog that lists three reasons. Each reason whose flag is true in
 * the given CheckCanceledSaleDo is marked in red with a close icon. The flags are read once, when
 * the constructor builds the dialog. show displays the dialog only if it is not already visible,
 * and the got-it button dismisses it.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CheckCanceledSaleDo;

public class CanceledSaleDialog {
    private Context mContext;
    private Dialog dialog;
    private CheckCanceledSaleDo mCheckCanceledSaleDo;

    public CanceledSaleDialog(Context context, CheckCanceledSaleDo data) {
        mContext = context;
        this.mCheckCanceledSaleDo = data;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_canceled_sale, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // The drawable background supplies the dialog's shape, and the decor padding is zeroed so
        // the content fills it.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_solid_ffffff_radius_30);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width and height are fixed from dimension resources, converted to whole pixels.
        int width = (int) mContext.getResources().getDimension(R.dimen.dp_550);
        lp.width = width;
        int height = (int) mContext.getResources().getDimension(R.dimen.dp_758);
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
        TextView theReason1 = contentView.findViewById(R.id.tv_the_reason_1);
        // hasStoreCustomerBalanceChange marks reason 1, hasDeliverySale marks reason 2, and
        // hasSale marks reason 3. Reasons whose flag is false keep their layout style.
        if (this.mCheckCanceledSaleDo.hasStoreCustomerBalanceChange) {
            changeTheReasonTextStyle(theReason1);
        }
        TextView theReason2 = contentView.findViewById(R.id.tv_the_reason_2);
        if (this.mCheckCanceledSaleDo.hasDeliverySale) {
            changeTheReasonTextStyle(theReason2);
        }
        TextView theReason3 = contentView.findViewById(R.id.tv_the_reason_3);
        if (this.mCheckCanceledSaleDo.hasSale) {
            changeTheReasonTextStyle(theReason3);
        }
        contentView.findViewById(R.id.btn_got_it).setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void changeTheReasonTextStyle(TextView theReason) {
        theReason.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FF3715));
        Drawable closeRedDrawable = ContextCompat.getDrawable(this.mContext, R.mipmap.ic_close_red);
        // setCompoundDrawables draws with the bounds already on the drawable, so without setBounds
        // the icon would have zero size.
        closeRedDrawable.setBounds(0, 0, closeRedDrawable.getMinimumWidth(), closeRedDrawable.getMinimumHeight());
        theReason.setCompoundDrawables(null, null, closeRedDrawable, null);
    }
}
