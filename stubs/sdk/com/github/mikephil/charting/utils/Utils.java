// Stand-in for MPAndroidChart's Utils: text width and the degree-to-radian factor.
package com.github.mikephil.charting.utils;

import android.graphics.Paint;

public abstract class Utils {
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }
}
