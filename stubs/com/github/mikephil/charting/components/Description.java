/* Stand-in for the pie chart library, not served here. */
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {}
}
