/* Stand-in for the pie chart library, not served here. */
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseInOutCubic
}
