// Stand-in for MPAndroidChart's PieChartRenderer: draws the slices (highlighted ones pushed out), the hole with its translucent ring, and the centre text (no values: the app turns them off).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer {
    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        float density = chart.getResources().getDisplayMetrics().density;
        mCenterTextPaint.setTextSize(12f * density);
        mCenterTextPaint.setColor(Color.BLACK);
    }

    protected float getSliceSpace(PieDataSet dataSet) {
        // Always the scaled setting here; the library can turn spacing off when the smallest slice
        // is too thin for it.
        return dataSet.getSliceSpace() * mChart.getResources().getDisplayMetrics().density;
    }

    /** The slices: arcs proportional to the values, in the data set's colours, growing with the Y phase. */
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float density = mChart.getResources().getDisplayMetrics().density;
        float phaseY = mAnimator.getPhaseY();
        int j = 0;
        for (PieDataSet dataSet : data.getDataSets()) {
            float spaceDegrees = radius > 0f ? getSliceSpace(dataSet) / (Utils.FDEG2RAD * radius) : 0f;
            for (int i = 0; i < dataSet.getEntryCount(); i++, j++) {
                float sweep = mChart.getDrawAngles()[j] * phaseY - spaceDegrees;
                if (sweep <= 0f) continue;
                float start = mChart.getRotationAngle() + (j == 0 ? 0f : mChart.getAbsoluteAngles()[j - 1]) * phaseY;
                float r = radius;
                // The library skips highlighted slices in drawData and draws them pushed out in
                // drawHighlighted; here drawData does both.
                if (dataSet.isHighlightEnabled() && mChart.needsHighlight(j)) r += dataSet.getSelectionShift() * density;
                mRenderPaint.setColor(dataSet.getColor(i));
                RectF box = new RectF(center.x - r, center.y - r, center.x + r, center.y + r);
                c.drawArc(box, start + spaceDegrees / 2f, sweep, true, mRenderPaint);
            }
        }
    }

    /** The hole, the translucent ring around it and the centre text. */
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float holeRadius = 0f;
        if (mChart.isDrawHoleEnabled()) {
            holeRadius = radius * mChart.getHoleRadius() / 100f;
            float ringRadius = radius * mChart.getTransparentCircleRadius() / 100f;
            if (ringRadius > holeRadius) {
                mRenderPaint.setColor(mChart.getTransparentCircleColor());
                mRenderPaint.setAlpha((int) (mChart.getTransparentCircleAlpha() * mAnimator.getPhaseY()));
                c.drawCircle(center.x, center.y, ringRadius, mRenderPaint);
            }
            mRenderPaint.setColor(mChart.getHoleColor());
            // Slices are whole wedges and the ring a full disc here, so a see-through hole colour
            // shows them; the library cuts the hole out of the slices, unless slices under the
            // hole are enabled, and draws only the ring.
            c.drawCircle(center.x, center.y, holeRadius, mRenderPaint);
        }
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || TextUtils.isEmpty(text)) return;
        int width = (int) (2f * (holeRadius > 0f ? holeRadius : radius) * 0.9f);
        if (width <= 0) return;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        c.save();
        c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
        layout.draw(c);
        c.restore();
    }

    /** Values are not drawn: the app turns them off (PieDataSet.setDrawValues(false)). */
    public void drawValues(Canvas c) {}
}
