// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served here: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
