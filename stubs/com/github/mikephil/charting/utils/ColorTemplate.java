/* Stand-in for the pie chart library, not served here. */
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {0xFF2ECC71, 0xFF3498DB, 0xFFE74C3C, 0xFFF1C40F};
}
