// Stand-in for MPAndroidChart's OnChartValueSelectedListener (the stand-in PieChart stores it; the app turns touch off).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
