// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): keeps its LineData and draws it plainly
// (axes, grid, polylines with circles and values, legend); drags sideways when fewer x values fit than it
// holds, and a tap highlights the nearest x index. No zooming.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private LineData data;
    private String description = "Description";
    private boolean drawBorders, drawGridBackground = true, touchEnabled = true, dragEnabled = true, moved;
    private int gridBackgroundColor = Color.rgb(240, 240, 240), highlighted = -1;
    private float visibleXRange, offsetX, lastX, phaseX = 1, phaseY = 1;
    // content area of the last draw
    private float cl, ct, cr, cb, spacing;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        offsetX = 0;
        highlighted = -1;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The stand-in never zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in never zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    /** At most maxXRange x steps show at once; the rest is reached by dragging. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored because nothing zooms in this stub, while MPAndroidChart uses it to
        // limit zooming in.
        visibleXRange = maxXRange;
    }

    /**
     * The easing argument is ignored, so the reveal always runs linearly, while MPAndroidChart
     * shapes it with the given easing.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, false);
    }

    private void animate(int millis, boolean x) {
        if (millis <= 0) {
            if (x) phaseX = 1; else phaseY = 1;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue(); else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled || data == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(dragEnabled);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragEnabled) return true;
                if (Math.abs(e.getX() - lastX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) moved = true;
                if (moved) {
                    offsetX += lastX - e.getX();
                    lastX = e.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && spacing > 0) {
                    highlighted = Math.round((e.getX() - cl + offsetX) / spacing);
                    invalidate();
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        int n = data.getXVals().size();
        float yMin = 0, yMax = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                yMin = Math.min(yMin, set.getEntryForIndex(i).getVal());
                yMax = Math.max(yMax, set.getEntryForIndex(i).getVal());
            }
        }
        if (yMax == yMin) yMax = yMin + 1;

        // Room for the labels around the content area.
        paint.setTextSize(xAxis.textSize * dp);
        float labelW = 0;
        for (String label : data.getXVals()) labelW = Math.max(labelW, paint.measureText(label));
        double angle = Math.toRadians(xAxis.labelRotationAngle);
        float xLabelsH = xAxis.drawLabels ? (float) (Math.abs(Math.sin(angle)) * labelW) + paint.getTextSize() + 4 * dp : 0;
        float legendH = Math.max(legend.formSize * dp, 10 * dp) + 8 * dp;
        cl = yLabelsWidth(axisLeft, yMax) + 8 * dp;
        cr = getWidth() - yLabelsWidth(axisRight, yMax) - 8 * dp;
        boolean xBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        ct = 8 * dp + (xBottom ? 0 : xLabelsH);
        cb = getHeight() - legendH - (xBottom ? xLabelsH : 0);
        float range = visibleXRange > 0 ? Math.min(visibleXRange, Math.max(1, n - 1)) : Math.max(1, n - 1);
        spacing = (cr - cl) / range;
        offsetX = Math.max(0, Math.min(offsetX, (n - 1) * spacing - (cr - cl)));

        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(cl, ct, cr, cb, paint);
        }
        drawYAxis(canvas, axisLeft, cl, Paint.Align.RIGHT, -4 * dp, yMin, yMax);
        drawYAxis(canvas, axisRight, cr, Paint.Align.LEFT, 4 * dp, yMin, yMax);

        canvas.save();
        canvas.clipRect(cl - labelW, 0, cr + labelW, getHeight());
        paint.setTextSize(xAxis.textSize * dp);
        paint.setTextAlign(xAxis.labelRotationAngle == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (int i = 0; i < n; i++) {
            float x = cl + i * spacing - offsetX;
            if (x < cl - 1 || x > cr + 1) continue;
            if (xAxis.drawGridLines) line(canvas, x, ct, x, cb, xAxis.gridColor, 1);
            if (xAxis.drawLabels) {
                float y = xBottom ? cb + paint.getTextSize() + 2 * dp : ct - 4 * dp;
                paint.setColor(xAxis.textColor);
                canvas.save();
                canvas.rotate(xAxis.labelRotationAngle, x, y);
                canvas.drawText(data.getXVals().get(i), x, y, paint);
                canvas.restore();
            }
        }
        canvas.restore();
        if (xAxis.drawAxisLine) line(canvas, cl, xBottom ? cb : ct, cr, xBottom ? cb : ct, xAxis.gridColor, 1);

        canvas.save();
        canvas.clipRect(cl - 10 * dp, 0, cr + 10 * dp, cb + 1);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            Path path = new Path();
            int shown = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getXIndex() > phaseX * (n - 1)) continue;
                float x = cl + e.getXIndex() * spacing - offsetX;
                float y = cb - (e.getVal() - yMin) / (yMax - yMin) * (cb - ct) * phaseY;
                if (shown++ == 0) path.moveTo(x, y); else path.lineTo(x, y);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleSize * dp, paint);
                paint.setColor(set.valueTextColor);
                paint.setTextSize(set.valueTextSize * dp);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(e.getVal()), x, y - set.circleSize * dp - 2 * dp, paint);
                // Only a vertical line marks the highlight in this stub, while MPAndroidChart line
                // charts also draw a horizontal one by default.
                if (e.getXIndex() == highlighted && set.highlightEnabled) line(canvas, x, ct, x, cb, set.highLightColor, 1);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth * dp);
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
        }
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            canvas.drawRect(cl, ct, cr, cb, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        if (!description.isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(9 * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, cr, cb - 4 * dp, paint);
        }
        // The legend: a swatch and the label of each line, in a row under the chart.
        float form = legend.formSize * dp, x = cl, y = getHeight() - legendH / 2;
        paint.setTextSize(10 * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.color);
            if (legend.form == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, y, form / 2, paint);
            else canvas.drawRect(x, y - form / 2, x + form, y + form / 2, paint);
            x += form + 4 * dp;
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.textColor);
            canvas.drawText(label, x, y + paint.getTextSize() / 3, paint);
            x += paint.measureText(label) + 12 * dp;
        }
    }

    private float yLabelsWidth(YAxis axis, float yMax) {
        if (!axis.drawLabels) return 0;
        paint.setTextSize(axis.textSize * dp);
        return paint.measureText(label(yMax)) + 8 * dp;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float labelDx, float yMin, float yMax) {
        int count = Math.max(2, axis.labelCount);
        paint.setTextSize(axis.textSize * dp);
        paint.setTextAlign(align);
        for (int k = 0; k < count; k++) {
            float value = yMin + k * (yMax - yMin) / (count - 1);
            float y = cb - k * (cb - ct) / (count - 1);
            if (axis.drawGridLines) line(canvas, cl, y, cr, y, axis.gridColor, 1);
            if (axis.drawLabels) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.textColor);
                canvas.drawText(label(value), x + labelDx, y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.drawAxisLine) line(canvas, x, ct, x, cb, axis.gridColor, 1);
    }

    private static String label(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width * dp);
        paint.setColor(color);
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
