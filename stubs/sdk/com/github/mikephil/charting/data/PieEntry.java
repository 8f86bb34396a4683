// Stand-in for MPAndroidChart's PieEntry: a slice value (its label is not drawn: the app turns entry labels off).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    /**
     * Label discarded; the library keeps it.
     */
    public PieEntry(float value, String label) {
        super(0f, value);
    }
}
