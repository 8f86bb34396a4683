// Stand-in for AnimateHorizontalProgressBar: a horizontal bar view that draws its progress out of max over a rounded track.
package com.daasuu.ahp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AnimateHorizontalProgressBar extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(0xFFE0E0E0);
        // The bar colour comes from the theme's colorAccent and progress is never animated,
        // whereas the library reads its own ahp colour attributes and can animate progress.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        mBarPaint.setColor(a.getColor(0, 0xFF4CAF50));
        a.recycle();
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = Math.max(max, 0);
        mProgress = Math.min(mProgress, mMax);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float r = mRect.height() / 2f;
        canvas.drawRoundRect(mRect, r, r, mTrackPaint);
        if (mMax <= 0 || mProgress <= 0) return;
        mRect.right = mRect.left + mRect.width() * mProgress / mMax;
        canvas.drawRoundRect(mRect, r, r, mBarPaint);
    }
}
