// Stand-in for MPAndroidChart's XAxis: the label entries and settings an XAxisRenderer reads.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;
    protected float mLabelRotationAngle;
    protected boolean mCenterAxisLabels;
    protected boolean mAvoidFirstLastClipping;
    protected ValueFormatter mValueFormatter = new ValueFormatter();

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /**
     * The library formats with the axis's decimal digits; this stub prints plain String.valueOf.
     */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
