// Stand-in for MPAndroidChart's ValueFormatter: plain number text for values and axis labels, overridable.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ValueFormatter implements IValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }

    /**
     * The library routes this through getAxisLabel; this stub calls getFormattedValue(float)
     * directly.
     */
    public String getFormattedValue(float value, XAxis axis) {
        return getFormattedValue(value);
    }
}
