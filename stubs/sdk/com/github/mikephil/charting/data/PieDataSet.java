// Stand-in for MPAndroidChart's PieDataSet: the entries with their colours and drawing settings (values are not drawn, so their on/off and colours are not kept).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> mEntries;
    private final List<Integer> mColors = new ArrayList<>();
    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private boolean mHighlightEnabled = true;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private float mValueLineWidth = 1f;
    private float mValueLinePart1OffsetPercentage = 75f;
    private boolean mUsingSliceColorAsValueLineColor;
    private boolean mValueLineVariableLength = true;
    private int mValueLineColor = Color.BLACK;

    /**
     * The label is ignored here; the library keeps it for getLabel.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    public void setValueTextColors(List<Integer> colors) {}

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /**
     * Kept in dp here and scaled in the renderer; the library clamps it to 0 to 20 dp and stores
     * pixels.
     */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    /**
     * Kept in dp here; the library stores the shift converted to pixels.
     */
    public void setSelectionShift(float shiftDp) {
        mSelectionShift = shiftDp;
    }

    public void setDrawValues(boolean enabled) {}

    /**
     * Ignored here; the library stores the flag.
     */
    public void setDrawIcons(boolean enabled) {}

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart1Length(float value) {
        mValueLinePart1Length = value;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLinePart2Length(float value) {
        mValueLinePart2Length = value;
    }

    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    public void setValueLineWidth(float value) {
        mValueLineWidth = value;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float value) {
        mValueLinePart1OffsetPercentage = value;
    }

    public boolean isUsingSliceColorAsValueLineColor() {
        return mUsingSliceColorAsValueLineColor;
    }

    public void setUsingSliceColorAsValueLineColor(boolean value) {
        mUsingSliceColorAsValueLineColor = value;
    }

    public boolean isValueLineVariableLength() {
        return mValueLineVariableLength;
    }

    public void setValueLineVariableLength(boolean value) {
        mValueLineVariableLength = value;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }
}
