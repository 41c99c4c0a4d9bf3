/* Stand-in for the pie chart library, not served here: one slice per entry, in the data set's colours. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint();
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        List<Integer> colors = data.getDataSet().getColors();
        double total = entries.stream().mapToDouble(PieEntry::getValue).sum();
        float side = Math.min(getWidth(), getHeight()), start = -90;
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = (float) (360 * entries.get(i).getValue() / total);
            paint.setColor(colors.get(i % colors.size()));
            canvas.drawArc(0, 0, side, side, start, sweep, true, paint);
            start += sweep;
        }
    }

    public Description getDescription() {
        // This stub returns a new Description on each call, so setEnabled has no effect;
        // MPAndroidChart returns the chart's own description.
        return new Description();
    }

    /**
     * In this stub these setters do nothing; in MPAndroidChart they change the chart's look,
     * labels and animation.
     */
    public void setUsePercentValues(boolean enabled) {}
    public void setExtraOffsets(float left, float top, float right, float bottom) {}
    public void setDragDecelerationFrictionCoef(float coef) {}
    public void setDrawHoleEnabled(boolean enabled) {}
    public void setHoleColor(int color) {}
    public void setTransparentCircleRadius(float radius) {}
    public void setEntryLabelTypeface(Typeface typeface) {}
    public void setDrawEntryLabels(boolean enabled) {}
    public void animateY(int durationMillis, Easing easing) {}
}
