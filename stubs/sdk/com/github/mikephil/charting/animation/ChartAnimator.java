// Stand-in for MPAndroidChart's ChartAnimator: animates the Y phase (0..1) of a chart (the X phase stays 1) and redraws it on each frame.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    private final View mChart;
    protected float mPhaseY = 1f;

    public ChartAnimator(View chart) {
        mChart = chart;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            mChart.invalidate();
        });
        animator.start();
    }

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
