package com.zenmevan.abhimonmmgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Draws a sheet of graph paper: a fine grid with a heavier line every tenth, the values at the
 * heavier lines, the title above the sheet, the x label under it and the y label along its left
 * side. Each series is drawn as its points joined in order, in a colour of its own, scaled so that
 * every point fits, with a key of the series names under the sheet.
 */
public class GraphView extends View {

    static final int[] SERIES_COLOURS = {Color.BLUE, Color.RED, 0xFF008000, Color.MAGENTA, 0xFFFF8C00};
    static final int FINE_LINES = 50; // fine cells along each side; every tenth line is heavier

    String title = "";
    String yLabel = "";
    String xLabel = "";
    // Set in date mode: the x values are times in milliseconds, shown in this pattern.
    SimpleDateFormat dateFormat;

    final List<String> names = new ArrayList<String>();
    final List<double[]> xValues = new ArrayList<double[]>();
    final List<double[]> yValues = new ArrayList<double[]>();

    // The sheet inside the axes, placed by onDraw.
    final RectF sheet = new RectF();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final DecimalFormat numberFormat = new DecimalFormat("0.##");

    public GraphView(Context context) {
        super(context);
    }

    void addSeries(String name, int count, double[] x, double[] y) {
        names.add(name);
        xValues.add(Arrays.copyOf(x, count));
        yValues.add(Arrays.copyOf(y, count));
    }

    /**
     * Returns {min, max} of the values, widened to a span of 2 when they are all equal, or 0 to 10
     * when there are none.
     */
    static double[] range(List<double[]> values) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (double[] series : values) {
            for (double value : series) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        if (min > max) {
            return new double[]{0, 10};
        }
        if (min == max) {
            return new double[]{min - 1, max + 1};
        }
        return new double[]{min, max};
    }

    String formatX(double value) {
        return dateFormat != null ? dateFormat.format(new Date((long) value)) : numberFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) * 0.04f;
        double[] xRange = range(xValues);
        double[] yRange = range(yValues);

        // The values at the heavier lines, and the room they take beside the sheet.
        int heavyLines = FINE_LINES / 10 + 1;
        String[] xTexts = new String[heavyLines];
        String[] yTexts = new String[heavyLines];
        float xTextWidth = 0;
        float yTextWidth = 0;
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(size * 0.8f);
        for (int i = 0; i < heavyLines; i++) {
            xTexts[i] = formatX(xRange[0] + (xRange[1] - xRange[0]) * i / (heavyLines - 1));
            yTexts[i] = numberFormat.format(yRange[0] + (yRange[1] - yRange[0]) * i / (heavyLines - 1));
            xTextWidth = Math.max(xTextWidth, paint.measureText(xTexts[i]));
            yTextWidth = Math.max(yTextWidth, paint.measureText(yTexts[i]));
        }
        sheet.set(size * 2 + yTextWidth, size * 3, getWidth() - size,
                getHeight() - size * (3 + 1.5f * names.size()) - xTextWidth);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(sheet, paint);

        // The grid, with the values at every tenth line: x upwards under the sheet, y to its left.
        for (int i = 0; i <= FINE_LINES; i++) {
            float x = sheet.left + sheet.width() * i / FINE_LINES;
            float y = sheet.bottom - sheet.height() * i / FINE_LINES;
            boolean heavy = i % 10 == 0;
            paint.setColor(heavy ? 0xFF4F8F4F : 0xFFBFDFBF);
            paint.setStrokeWidth(heavy ? 2 : 1);
            canvas.drawLine(x, sheet.top, x, sheet.bottom, paint);
            canvas.drawLine(sheet.left, y, sheet.right, y, paint);
            if (heavy) {
                paint.setColor(Color.BLACK);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yTexts[i / 10], sheet.left - size * 0.3f, y + size * 0.3f, paint);
                canvas.save();
                canvas.rotate(-90, x, sheet.bottom + size * 0.3f);
                canvas.drawText(xTexts[i / 10], x, sheet.bottom + size * 0.6f, paint);
                canvas.restore();
            }
        }

        // The series, and their key under the x label.
        paint.setStrokeWidth(size * 0.1f);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int s = 0; s < names.size(); s++) {
            paint.setColor(SERIES_COLOURS[s]);
            double[] x = xValues.get(s);
            double[] y = yValues.get(s);
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < x.length; i++) {
                float pointX = sheet.left + (float) ((x[i] - xRange[0]) / (xRange[1] - xRange[0])) * sheet.width();
                float pointY = sheet.bottom - (float) ((y[i] - yRange[0]) / (yRange[1] - yRange[0])) * sheet.height();
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, pointX, pointY, paint);
                }
                canvas.drawCircle(pointX, pointY, size * 0.15f, paint);
                lastX = pointX;
                lastY = pointY;
            }
            float keyY = getHeight() - size * (1.5f * (names.size() - s) - 0.5f);
            canvas.drawLine(sheet.left, keyY - size * 0.3f, sheet.left + size * 2, keyY - size * 0.3f, paint);
            canvas.drawText(names.get(s), sheet.left + size * 2.5f, keyY, paint);
        }

        // The title above the sheet, the x label under it and the y label along its left side.
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        canvas.drawText(xLabel, sheet.centerX(), sheet.bottom + xTextWidth + size * 1.8f, paint);
        canvas.save();
        canvas.rotate(-90, size, sheet.centerY());
        canvas.drawText(yLabel, size, sheet.centerY(), paint);
        canvas.restore();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(size * 1.2f);
        canvas.drawText(title, getWidth() / 2f, size * 2, paint);
    }
}
