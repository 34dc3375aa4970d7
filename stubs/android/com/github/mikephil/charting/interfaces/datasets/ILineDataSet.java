// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served here: what the chart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    float getValueTextSize();

    int getValueTextColor();
}
