/*
 * Moves a red circle from a start point to an end point along a quadratic Bézier curve inside the
 * activity's content FrameLayout. start() looks up one circle view by the tag "redView" and
 * creates and adds it only if none exists, so repeated calls move that same view. A ValueAnimator
 * runs from zero to the curve's length. On each frame, PathMeasure turns the distance travelled
 * into an x/y pair, which is written to the view's position. The view is made visible when the
 * animation starts and gone when it ends.
 */
package com.android.app.haidaishop.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.android.app.haidaishop.R;

public class RedPointUtils {

    /**
     * setX/setY place the view's top-left corner on the curve point, so the circle's corner, not
     * its centre, follows the path; both points must be in the content view's coordinate space.
     */
    public static void start(Activity context, PointF startF, PointF endF) {
        FrameLayout rootView = (FrameLayout) context.findViewById(android.R.id.content);

        // The tag lookup keeps a single circle per content view; it is built only on the first
        // call, sized dip2px(context, 30) on both sides.
        View redView = rootView.findViewWithTag("redView");
        if (redView == null) {
            int radusss = SystemUtility.dip2px(context, 30);
            redView = new FrameLayout(context);
            redView.setTag("redView");
            redView.setLayoutParams(new FrameLayout.LayoutParams(radusss, radusss));
            redView.setBackgroundResource(R.drawable.shape_cirle_red);
            rootView.addView(redView);
        }
        // rootview可以是framelayout或者其子类
        // 贝塞尔曲线中间过程的控制点
        float controlPointY = startF.y - SystemUtility.dip2px(context, 300);
        // The control point sits up and to the left of the start, so the curve arcs upward before
        // it reaches endF. With offsets of 150 and 300 pixels, a start of (500, 1000) gives a
        // control point of (350, 700).
        float controlPointX = startF.x - SystemUtility.dip2px(context, 150);

        PointF controllF = new PointF(controlPointX, controlPointY);
        // 获取路径
        Path path = new Path();
        path.moveTo(startF.x, startF.y);
        // 四个参数，前两个是控制点坐标，后两个是终点坐标
        path.quadTo(controllF.x, controllF.y, endF.x, endF.y);
        // 创建路径测量类
        PathMeasure measure = new PathMeasure(path, false);

        // 属性动画，从0到路径长度
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, measure.getLength());

        // 用于记录当前路径的坐标，长度为2，第0位为x坐标，第1位为y坐标，通过measure.getPosTan(distance,currentPosition, null)方法赋值
        final float[] currentPosition = new float[2];
        // redView is reassigned inside the if, so it is not effectively final; the lambda and the
        // listener need these final copies.
        final View finalRedView = redView;
        valueAnimator.addUpdateListener(animation -> {
            // 获得的是当前沿路径走过的距离
            float value1 = (Float) animation.getAnimatedValue();
            // 根据当前的距离，赋值给点的坐标信息（x,y）
            measure.getPosTan(value1, currentPosition, null);
            // getPosTan has filled currentPosition with the point at that distance; the tangent is
            // not needed, so null is passed for it.
            finalRedView.setY(currentPosition[1]);
            finalRedView.setX(currentPosition[0]);
        });
        final View finalRedView1 = redView;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finalRedView1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                finalRedView1.setVisibility(View.VISIBLE);
            }
        });
        // 插补器，参数是幂次因子
        valueAnimator.setInterpolator(new AccelerateInterpolator(1.2f));

        // Each run lasts 500 ms after a 100 ms delay; the 1.2 factor above makes the circle start
        // slowly and speed up toward endF.
        valueAnimator.setDuration(500).setStartDelay(100);
        // 开始动画
        valueAnimator.start();
    }

}
