// Stand-in for MPAndroidChart's PieData: holds the pie's one data set.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's PieData, this data set cannot be replaced after construction.
 */
public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public List<PieDataSet> getDataSets() {
        return Collections.singletonList(mDataSet);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < mDataSet.getEntryCount(); i++) sum += Math.abs(mDataSet.getEntryForIndex(i).getY());
        return sum;
    }
}
