// Stand-in for MPAndroidChart's PieChart: a View that really draws its slices (through PieChartRenderer), hole and centre text; entry labels, touch and selection are not handled (the app turns them off), the legend and description are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChart extends View {
    private final ChartAnimator mAnimator = new ChartAnimator(this);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final PieChartRenderer mRenderer;
    private PieData mData;
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private Highlight[] mHighlights = new Highlight[0];
    private final float[] mExtraOffsets = new float[4];
    private boolean mDrawHole = true;
    private boolean mRotationEnabled = true;
    private boolean mDrawCenterText = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private CharSequence mCenterText = "";
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), getPaddingLeft() + mExtraOffsets[0] * d,
                getPaddingTop() + mExtraOffsets[1] * d, getPaddingRight() + mExtraOffsets[2] * d, getPaddingBottom() + mExtraOffsets[3] * d);
        // With no data nothing is drawn, whereas MPAndroidChart draws its no-data text.
        if (mData == null) return;
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    public void setData(PieData data) {
        mData = data;
        int count = 0;
        // Null data throws here, whereas MPAndroidChart's setData accepts null and leaves the
        // chart empty.
        for (PieDataSet set : data.getDataSets()) count += set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = data.getYValueSum();
        int j = 0;
        for (PieDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++, j++) {
                mDrawAngles[j] = sum > 0f ? Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f : 0f;
                mAbsoluteAngles[j] = (j == 0 ? 0f : mAbsoluteAngles[j - 1]) + mDrawAngles[j];
            }
        }
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    /** Largest radius that fits the content area, leaving room for a highlighted slice's shift. */
    public float getRadius() {
        RectF content = mViewPortHandler.getContentRect();
        float shift = 0f;
        if (mData != null) {
            for (PieDataSet set : mData.getDataSets()) shift = Math.max(shift, set.getSelectionShift());
        }
        float r = Math.min(content.width(), content.height()) / 2f - shift * getResources().getDisplayMetrics().density;
        return Math.max(r, 0f);
    }

    public MPPointF getCenterCircleBox() {
        RectF content = mViewPortHandler.getContentRect();
        return MPPointF.getInstance(content.centerX(), content.centerY());
    }

    public boolean needsHighlight(int index) {
        for (Highlight h : mHighlights) {
            if (h != null && (int) h.getX() == index) return true;
        }
        return false;
    }

    public void highlightValues(Highlight[] highlights) {
        mHighlights = highlights == null ? new Highlight[0] : highlights;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * This call is ignored, so no percentage mode is kept, whereas in MPAndroidChart it makes
     * drawn values percentages of the total.
     */
    public void setUsePercentValues(boolean enabled) {}

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * This is fixed at false, MPAndroidChart's default, but this stub has no
     * setDrawSlicesUnderHole or setDrawRoundedSlices to change it.
     */
    public boolean isDrawSlicesUnderHoleEnabled() {
        return false;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {}

    /** Offsets in dp around the pie. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getTransparentCircleColor() {
        return mTransparentCircleColor;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public int getTransparentCircleAlpha() {
        return mTransparentCircleAlpha;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {}

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {}

    public void setTouchEnabled(boolean enabled) {}
}
