/*
 * Builds an editable list of print settings from three row types: head rows (title, icon,
 * description), image rows (editable title plus a QR code made from the image content) and footer
 * rows (order type and footer text). Titles typed into image rows are stored by adapter position
 * through the holder's TextWatcher. They are read back both on rebind and by getConfigDoList,
 * which turns image and footer rows into DeptPrintConfigDo objects and throws
 * IllegalArgumentException for a half-filled image row. Image and footer cards look different
 * depending on whether the next row continues the card.
 */
package com.android.app.haidaishop.bus.print.adapter;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.adapter.entity.FooterEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.HeadEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.ImageEntity;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.widget.AutoEditText;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PrintInformationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, PrintInformationAdapter.InnerViewHolder> {

    /**
     * Payload codes produced by PrintInformationCallBack.getChangePayload; UPDATE_NOTHING makes
     * the partial convert change nothing.
     */
    public static final int UPDATE_NOTHING = 0;
    public static final int UPDATE_IMG = 100;
    /**
     * Values returned by getItemType; each picks the layout registered in the constructor and the
     * matching convert branch.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_IMG = 1;
    public static final int TYPE_FOOT = 2;
    /**
     * Titles typed into image rows, keyed by adapter position; a position with no entry falls back
     * to the entity's own title.
     */
    private final SparseArray<String> mImageTitles;

    public PrintInformationAdapter() {
        addItemType(TYPE_HEAD, R.layout.item_print_information_head);
        addItemType(TYPE_IMG, R.layout.item_print_information_img);
        addItemType(TYPE_FOOT, R.layout.item_print_information_foot);
        // Taps on the image and on the close icon are delivered through the adapter's child click
        // listener.
        addChildClickViewIds(R.id.image_view, R.id.iv_close);
        mImageTitles = new SparseArray<>();
    }

    @Override
    protected void convert(InnerViewHolder holder, MultiItemEntity multiItemEntity) {
        switch (multiItemEntity.getItemType()) {
            case TYPE_HEAD:
                convertHear(holder, multiItemEntity);
                break;
            case TYPE_IMG:
                convertImg(holder, multiItemEntity);
                break;
            case TYPE_FOOT:
                convertFoot(holder, multiItemEntity);
                break;
        }
    }

    @Override
    protected void convert(InnerViewHolder holder, MultiItemEntity item, List<?> payloads) {
        for (Object o : payloads) {
            if (o instanceof Integer) {
                int payload = (int) o;
                if (payload == UPDATE_IMG) {
                    if (item instanceof ImageEntity) {
                        ImageEntity imageEntity = (ImageEntity) item;
                        // A partial rebind refreshes only the QR image and the close icon; the
                        // title field keeps what was typed.
                        loadQRCode((ImageView) holder.getView(R.id.image_view), imageEntity);
                        holder.setVisible(R.id.iv_close, !TextUtils.isEmpty(imageEntity.getImage()));
                    }
                }
            }
        }
    }

    private void convertHear(InnerViewHolder holder, MultiItemEntity item) {
        HeadEntity headEntity = (HeadEntity) item;

        holder.setText(R.id.tv_title, headEntity.title);
        TextView textView = holder.getView(R.id.tv_title);
        TextViewUtils.setTextViewDrawableStart(getContext(), textView, headEntity.drawableRes);

        holder.setText(R.id.tv_desc, headEntity.desc);
    }

    private void convertImg(InnerViewHolder holder, MultiItemEntity item) {
        ImageEntity entity = (ImageEntity) item;

        // setText on the EditText fires the holder's afterTextChanged, so after this bind
        // mImageTitles also holds this text at this position.
        holder.setText(R.id.et_title, mImageTitles.get(holder.getAdapterPosition(), entity.getTitle()));

        setImage(holder, entity);

        // An image row followed by another image row sits mid-card: white background and the
        // padding from the layout. Otherwise it closes the card with rounded bottom corners and
        // dp_30 padding. For rows [head, img, img, foot], position 1 is mid-card and position 2
        // closes its card.
        int position = holder.getAdapterPosition();
        if (position != getData().size() - 1
                && getItem(position + 1) instanceof ImageEntity) {
            holder.setBackgroundColor(R.id.cl_print_information_img, ContextCompat.getColor(getContext(), R.color.white));
            ConstraintLayout clImg = (ConstraintLayout) holder.getView(R.id.cl_print_information_img);
            // Restores the layout's bottom padding, since a recycled view may still carry dp_30
            // from an earlier bind.
            clImg.setPadding(clImg.getPaddingStart(), clImg.getPaddingTop(), clImg.getPaddingEnd(), holder.mCardBottomPadding);
        } else {
            holder.setBackgroundResource(R.id.cl_print_information_img, R.drawable.shape_solid_ffffff_bottom_radius_20);
            ConstraintLayout clImg = (ConstraintLayout) holder.getView(R.id.cl_print_information_img);
            clImg.setPadding(clImg.getPaddingStart(), clImg.getPaddingTop(), clImg.getPaddingEnd(), (int) getContext().getResources().getDimension(R.dimen.dp_30));
        }

    }

    private void setImage(InnerViewHolder holder, ImageEntity imageEntity) {
        // The close icon is shown only when there is image content; without it a placeholder
        // picture is shown instead.
        boolean showDelete = !TextUtils.isEmpty(imageEntity.getImage());
        holder.setVisible(R.id.iv_close, showDelete);
        if (showDelete) {
            loadQRCode((ImageView) holder.getView(R.id.image_view), imageEntity);
        } else {
            holder.setImageResource(R.id.image_view, R.mipmap.home_print_pic);
        }
    }

    /**
     * 加载二维码
     */
    private void loadQRCode(ImageView imageView, ImageEntity imageEntity) {
        final String content = imageEntity.getImage();
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(content)) {
            // The QR bitmap is encoded synchronously at 68dp converted to pixels; empty content
            // leaves the bitmap null.
            int px = AutoSizeUtils.dp2px(getContext(), 68);
            bitmap = QRCodeEncoder.syncEncodeQRCode(content, px);
        }

        GlideUtil.loadRoundedImg(getContext(), imageView, bitmap, 2, R.mipmap.home_print_pic, R.mipmap.home_print_pic);
    }

    private void convertFoot(InnerViewHolder holder, MultiItemEntity item) {
        FooterEntity footerEntity = (FooterEntity) item;

        holder.setText(R.id.tv_order_type, footerEntity.getOrderType());

        // With no footer text, tv_input shows the no_input string and tv_content is gone; with
        // text, tv_input is emptied and the text is shown.
        holder.setText(R.id.tv_input, TextUtils.isEmpty(footerEntity.getFooter()) ? getContext().getResources().getString(R.string.no_input) : "");
        holder.setText(R.id.tv_content, footerEntity.getFooter());
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(footerEntity.getFooter()));

        int position = holder.getAdapterPosition();
        // A footer that is not the last row keeps the white background and layout padding; the
        // last row closes the card with rounded corners and dp_30 padding.
        if (position != getData().size() - 1) {
            holder.setBackgroundColor(R.id.cl_print_information_footer, ContextCompat.getColor(getContext(), R.color.white));
            ConstraintLayout clFooter = (ConstraintLayout) holder.getView(R.id.cl_print_information_footer);
            clFooter.setPadding(clFooter.getPaddingStart(), clFooter.getPaddingTop(), clFooter.getPaddingEnd(), holder.mCardBottomPadding);
        } else {
            holder.setBackgroundResource(R.id.cl_print_information_footer, R.drawable.shape_solid_ffffff_bottom_radius_20);
            ConstraintLayout clFooter = (ConstraintLayout) holder.getView(R.id.cl_print_information_footer);
            clFooter.setPadding(clFooter.getPaddingStart(), clFooter.getPaddingTop(), clFooter.getPaddingEnd(), (int) getContext().getResources().getDimension(R.dimen.dp_30));
        }
    }

    /**
     * Walks rows in list order and skips head rows; the index i is the same position key used in
     * mImageTitles. The first invalid image row stops the walk with an IllegalArgumentException
     * whose message is prompt text.
     */
    public List<DeptPrintConfigDo> getConfigDoList() throws IllegalArgumentException {
        List<DeptPrintConfigDo> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity info = getItem(i);
            if (info instanceof ImageEntity) {
                list.add(buildImageConfig(i, (ImageEntity) info));
            } else if (info instanceof FooterEntity) {
                list.add(((FooterEntity) info).getConfigDo());
            }
        }
        return list;
    }

    @NonNull
    private DeptPrintConfigDo buildImageConfig(int position, final ImageEntity imageEntity) throws IllegalArgumentException {
        // The title comes from what was typed at this position, or from the entity when nothing
        // was recorded there. A row with neither title nor image passes and gets the null or empty title.
        String title = mImageTitles.get(position, imageEntity.getTitle());
        // Title without image and image without title each raise their own message.
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(imageEntity.getImage())) {
            throw new IllegalArgumentException("请输入图片对于标题");
        } else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(imageEntity.getImage())) {
            throw new IllegalArgumentException("请选择对于标题的图片");
        } else {
            // Stores the resolved title on the entity before its config object is taken.
            imageEntity.setTitle(title);
        }
        return imageEntity.getConfigDo();
    }

    /**
     * One holder per inflated row view; it records title edits into the adapter's mImageTitles.
     */
    public class InnerViewHolder extends BaseViewHolder implements TextWatcher {

        /**
         * Card bottom padding as inflated, captured before any bind changes it; 0 when the view
         * has neither card id.
         */
        private final int mCardBottomPadding;

        public InnerViewHolder(View view) {
            super(view);
            // Looks up the image card first, then the footer card.
            View card = view.findViewById(R.id.cl_print_information_img);
            if (card == null) {
                card = view.findViewById(R.id.cl_print_information_footer);
            }
            mCardBottomPadding = card != null ? card.getPaddingBottom() : 0;
            AutoEditText editText = view.findViewById(R.id.et_title);
            if (editText != null) {
                // Views without et_title get no watcher.
                editText.addTextChangedListener(this);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit, including the setText in convertImg, overwrites the entry for the row's
            // current adapter position.
            mImageTitles.put(getAdapterPosition(), editable.toString());
        }
    }
}
