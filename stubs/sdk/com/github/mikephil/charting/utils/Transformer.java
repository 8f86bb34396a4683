// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels with a matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();

    public void pointValuesToPixel(float[] pts) {
        // Identity here; the library applies its value, touch and offset matrices.
        mMatrixValueToPx.mapPoints(pts);
    }
}
