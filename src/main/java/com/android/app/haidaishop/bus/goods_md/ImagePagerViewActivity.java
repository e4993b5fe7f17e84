/*
 * Shows a swipeable pager of images with a 1-based position counter and a download action. Callers
 * launch it with a list of image paths plus either a start index or a goods id. With a goods id,
 * the goods service is first asked for the image object keys, each key becomes an OSS image URL,
 * and the keys are kept so the handler can download the current image. If that request fails or
 * returns nothing, the passed paths are shown from position 0 instead. The binding's index holds
 * position + 1 and is shared by the page callback and the download handler.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.ImageViewAdapter;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.databinding.ActivityImagePagerViewBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ImagePagerViewActivity extends MvvmActivity {

    @DataBind
    ActivityImagePagerViewBinding binding;

    private List<String> mObjectKeyList;

    /**
     * Starts at the given page. No goodsId extra is put, so init reads 0 and shows the passed
     * paths directly.
     */
    public static void start(Context context, ArrayList<String> imgPaths, int index) {
        Intent intent = new Intent(context, ImagePagerViewActivity.class);
        intent.putExtra("index", index)
                .putStringArrayListExtra("imgPaths", imgPaths);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<String> imgPaths, long goodsId) {
        Intent intent = new Intent(context, ImagePagerViewActivity.class);
        intent.putExtra("goodsId", goodsId)
                .putStringArrayListExtra("imgPaths", imgPaths);
        context.startActivity(intent);
    }

    /**
     * Reads the URL stored in the view's image_url tag, drops any query string, and opens a
     * one-image pager for it. For example, "a/b/c.jpg?x=1" becomes "a/b/c.jpg". Nothing happens
     * when the tag is not a String or the URL counts as empty.
     */
    public static void start(Context context, View view, long goodsId) {
        Object tag = view.getTag(R.id.image_url);
        if (tag instanceof String) {
            String url = (String) tag;
            int queryIndex = url.indexOf("?");
            String imgUrl = queryIndex < 0 ? url : url.substring(0, queryIndex);
            if (isEmptyImg(imgUrl)) return;
            ArrayList<String> urls = new ArrayList<>();
            urls.add(imgUrl);
            ImagePagerViewActivity.start(context, urls, goodsId);
        }
    }

    /**
     * True when the URL ends with a slash or its last path segment is the text "null", as in
     * "a/b/" or "a/b/null".
     */
    private static boolean isEmptyImg(String imgUrl) {
        if (imgUrl.lastIndexOf("/") == imgUrl.length() - 1) return true;
        String[] imgUrlArr = imgUrl.split("/");
        return "null".equals(imgUrlArr[imgUrlArr.length - 1]);
    }

    /**
     * Pattern.matches needs the whole string to match, so the leading and trailing .* let a listed
     * extension appear anywhere in it. Only all-lower and all-upper spellings are listed.
     */
    public static boolean isImage(String url) {
        String reg = ".*(.JPEG|.jpeg|.JPG|.jpg|.GIF|.gif|.BMP|.bmp|.PNG|.png).*";
        return Pattern.matches(reg, url);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        BarHelper.with(this).hideHalfStatusBar();

        List<String> imgPathList = getIntent().getStringArrayListExtra("imgPaths");
        int index = getIntent().getIntExtra("index", 0);
        long goodsId = getIntent().getLongExtra("goodsId", 0);
        // Without imgPaths there is nothing to show, so the screen closes at once. This check runs
        // before the goods id is looked at.
        if (imgPathList == null) {
            ToastUtils.show("图片路径错误");
            finish();
            return;
        }
        // 0 is the default when the goodsId extra is absent, so a value of 0 selects the
        // plain-path mode.
        if (goodsId != 0) getGoodsImage(imgPathList, goodsId);
        else initView(imgPathList, index);
    }

    private void initView(List<String> imgPathList, int index) {
        binding.setHandler(new ImagePagerViewHandler());
        binding.setLifecycleOwner(this);
        binding.setCount(imgPathList.size());
        // The binding holds a 1-based index for display, so start index 0 shows as 1 of count.
        binding.setIndex(index + 1);
        ImageViewAdapter adapter = new ImageViewAdapter(imgPathList);
        binding.imagePager.setAdapter(adapter);
        binding.imagePager.setCurrentItem(index, false);
        binding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // reset the zoom of the page being left
                View viewByPosition = adapter.getViewByPosition(binding.getIndex() - 1, R.id.img);
                // The index is updated only after this step, so it still points at the page being
                // left. A view that is not bound, or is not a PhotoView, is skipped.
                if (viewByPosition instanceof PhotoView) {
                    ((PhotoView) viewByPosition).setScale(1f);
                }
                binding.setIndex(position + 1);
            }
        });
    }

    private void getGoodsImage(List<String> imgPathList, long goodsId) {
        RetrofitUtils.createGoodsService(GoodsService.class)
                .getGoodsImages(goodsId)
                .observe(this, new HttpObserver<HttpResult<List<String>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<String>> result) {
                        // A non-success code, null data or an empty list all fall back to the
                        // intent's paths. That leaves mObjectKeyList null, which disables
                        // downloading.
                        if (result.getErrorCode() == HttpResult.SUCCESS && result.getData() != null && result.getData().size() > 0) {
                            mObjectKeyList = new ArrayList<>();
                            mObjectKeyList.addAll(result.getData());
                            getImageSignatureUrl(result.getData());
                        } else {
                            initView(imgPathList, 0);
                        }
                    }

                    @Override
                    public void onFailure(HttpResult<?> httpResult) {
                        ToastUtils.show("商品图片获取失败");
                        initView(imgPathList, 0);
                    }
                });
    }

    private void getImageSignatureUrl(List<String> objectKeys) {

        List<String> imageUrl = new ArrayList<>();

        for (String objectKey : objectKeys) {
            // Order is preserved, so pager position i shows the key at index i of mObjectKeyList,
            // which downloadImg relies on.
            imageUrl.add(OssHelper.get().thumbnail(false).getImageUrl(objectKey));
        }

        initView(imageUrl, 0);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_image_pager_view;
    }

    public final class ImagePagerViewHandler {

        public void finish() {
            ImagePagerViewActivity.this.finish();
        }

        public void downloadImg() {
            Integer index = binding.getIndex();
            // Downloading works only in goods-id mode after a successful fetch. The 1-based index
            // is converted back and bounds-checked before a key is picked.
            if (index == null || mObjectKeyList == null || mObjectKeyList.size() <= 0) return;
            int imgIndex = index - 1;
            if (imgIndex < 0 || imgIndex >= mObjectKeyList.size()) return;
            String imgPath = mObjectKeyList.get(imgIndex);
            OssHelper.download().downloadImg(imgPath, ImagePagerViewActivity.this);
        }

    }
}
