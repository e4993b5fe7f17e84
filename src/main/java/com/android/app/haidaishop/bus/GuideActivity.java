/*
 * Shows a swipeable sequence of three full-screen images, a row of dots that marks the current
 * page, and an enter button tied to the last page. The page callback links the two lists: each
 * selection toggles the button through the binding and asks the indicator adapter to repaint every
 * dot with a payload. Pressing the button opens LoginRegistActivity, clears the first-start flag
 * and closes this screen. Both adapters and the dot spacing read mDrawableResList, so that list
 * must be filled before the adapters are attached.
 */
package com.android.app.haidaishop.bus;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.databinding.ActivityGuideBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends MvvmActivity {

    @DataBind
    ActivityGuideBinding binding;
    /**
     * Image resources in page order; its size drives both adapters' item counts, the last-page
     * test and the dot spacing.
     */
    private List<Integer> mDrawableResList;
    private IndicatorAdapter indicatorAdapter;

    /**
     * Registered in init and removed in onDestroy, because it reads binding.
     */
    private final ViewPager2.OnPageChangeCallback mPagerChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // With three images only position 2 shows the button.
            binding.setShowButton(position == mDrawableResList.size() - 1);

            // 100 is the payload that IndicatorAdapter checks for; sending it through
            // notifyItemRangeChanged updates each dot's background in place instead of doing a
            // full rebind.
            indicatorAdapter.notifyItemRangeChanged(0, mDrawableResList.size(), 100);
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).hideHalfStatusBar();

        binding.btnEnter.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginRegistActivity.class));
            // The flag is cleared only on this path, just before this screen finishes.
            UserUtils.putFirstStartFlag(false);
            finish();
        });

        mDrawableResList = new ArrayList<>();
        mDrawableResList.add(R.drawable.guide_first);
        mDrawableResList.add(R.drawable.guide_second);
        mDrawableResList.add(R.drawable.guide_third);

        ImageAdapter adapter = new ImageAdapter();
        binding.vpContainer.setAdapter(adapter);
        binding.vpContainer.registerOnPageChangeCallback(mPagerChangeCallback);

        indicatorAdapter = new IndicatorAdapter();
        binding.rvIndicator.setAdapter(indicatorAdapter);
        binding.rvIndicator.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                // Every dot but the last gets a right gap of the dp_8 dimension; with three dots,
                // positions 0 and 1 get it and position 2 does not.
                if (childLayoutPosition < mDrawableResList.size() - 1) {
                    outRect.right = (int) getResources().getDimension(R.dimen.dp_8);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed before binding is set to null, since the callback dereferences binding.
        binding.vpContainer.unregisterOnPageChangeCallback(mPagerChangeCallback);
        binding = null;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_guide;
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(GuideActivity.this);
            // ViewPager2 requires pages that fill the pager.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(mDrawableResList.get(position));
        }

        @Override
        public int getItemCount() {
            return mDrawableResList.size();
        }
    }

    private class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(GuideActivity.this);
            int width = (int) getResources().getDimension(R.dimen.dp_12);
            // Square dot sized by the dp_12 dimension on each side; its look comes only from the
            // background set in the payload bind.
            view.setLayoutParams(new LinearLayout.LayoutParams(width, width));

            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * RecyclerView calls the three-argument overload below, which is overridden without
         * delegating here, so this body never runs for this adapter.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // ignore
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // A bind without payloads passes an empty list, so the loop does nothing and the dot
            // keeps its current background.
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    if ((Integer) object == 100) {
                        // The dot whose position equals the pager's current item gets
                        // shape_indicator and the rest get the other circle; on page 1 only the
                        // middle dot is highlighted.
                        int layoutId = binding.vpContainer.getCurrentItem() == position ? R.drawable.shape_indicator : R.drawable.shape_circle_80ffffff;
                        holder.itemView.setBackgroundResource(layoutId);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDrawableResList.size();
        }
    }
}
