/*
 * Runs the graph screens under Robolectric and checks what they draw. Each test builds an Intent
 * of extras, starts GraphDrawActivity or GraphOutputActivity through graphOf, and draws the
 * resulting GraphView onto a RecordingCanvas. That canvas records texts and lines instead of
 * painting them. The assertions count lines by colour and look up drawn strings, so they depend on
 * GraphView's grid colours, on SERIES_COLOURS and on the order in which onDraw issues its drawLine
 * calls. Several tests take key names from the activities' own keyPrefix and seriesKeys fields, so
 * the keys the tests send change together with the ones the screens read.
 */
package com.zenmevan.abhimonmmgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DrawScreenTest {

    /** Keeps the texts and lines that a view draws on it. */
    static class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<String>();
        /**
         * lines and lineColours are parallel lists: entry i of one belongs to entry i of the
         * other.
         */
        final List<float[]> lines = new ArrayList<float[]>();
        final List<Integer> lineColours = new ArrayList<Integer>();

        RecordingCanvas(int width, int height) {
            // Backing the canvas with a bitmap of the view's size gives it the view's bounds.
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // super is not called, so nothing reaches the bitmap, and only the string is kept,
            // without its position or paint.
            texts.add(text);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            // The array is stored as {startX, startY, stopX, stopY}, and the tests index it in
            // that order.
            lines.add(new float[]{startX, startY, stopX, stopY});
            // The colour is read at the moment of the call, because GraphView reuses one Paint and
            // changes its colour between lines.
            lineColours.add(paint.getColor());
        }

        /** The lines drawn in a colour. */
        List<float[]> lines(int colour) {
            List<float[]> found = new ArrayList<float[]>();
            for (int i = 0; i < lines.size(); i++) {
                // An Integer compared with an int is unboxed, so this compares colour values
                // rather than object identity.
                if (lineColours.get(i) == colour) {
                    found.add(lines.get(i));
                }
            }
            return found;
        }
    }

    static GraphView graphOf(Class<? extends GraphDrawActivity> screen, Intent intent) {
        // setClass makes the Intent target the given screen, whatever Intent it was built from.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        // setup() takes the activity through create, start and resume. graphView is then read
        // straight from the package-visible field.
        GraphDrawActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartScreenTest.idle(10);
        return activity.graphView;
    }

    static RecordingCanvas draw(GraphView graph) {
        // Bitmap.createBitmap rejects a zero width or height, so the view must already have been
        // laid out by setup.
        RecordingCanvas canvas = new RecordingCanvas(graph.getWidth(), graph.getHeight());
        // draw() rather than onDraw also runs the view's background step, and the text and line
        // calls land in the recording overrides.
        graph.draw(canvas);
        return canvas;
    }

    static Intent withSeries(Intent intent, String prefix, String[] keys, String name, double[] x, double[] y) {
        // The four keys are filled in the order GraphDrawActivity reads seriesKeys[i][0..3]: name,
        // point count (taken from x.length), x values, y values. putExtra returns the same Intent,
        // so the calls chain.
        return intent.putExtra(prefix + keys[0], name).putExtra(prefix + keys[1], x.length)
                .putExtra(prefix + keys[2], x).putExtra(prefix + keys[3], y);
    }

    @Test
    public void theDrawButtonOpensGraphPaperWithTheTitleAndLabels() {
        // drawIntent comes from pressing Draw on the input screen, so this also checks that the
        // two screens agree on their keys.
        GraphView graph = graphOf(GraphDrawActivity.class, InputScreenTest.drawIntent());
        RecordingCanvas canvas = draw(graph);

        assertTrue(graph.getWidth() > 0);
        assertTrue(canvas.texts.contains("Rainfall"));
        // "y" is sent because the input screen replaced the blanked y label with its default.
        assertTrue(canvas.texts.contains("y"));
        assertTrue(canvas.texts.contains("x"));
        // A fine grid of 50 cells each way: 51 lines across and 51 down, every tenth heavier.
        assertEquals(51 * 2, canvas.lines(0xFFBFDFBF).size() + canvas.lines(0xFF4F8F4F).size());
        // FINE_LINES / 10 + 1 = 50 / 10 + 1 = 6 heavy lines, at i = 0, 10, ..., 50. Each draws one
        // vertical and one horizontal line.
        assertEquals(6 * 2, canvas.lines(0xFF4F8F4F).size());
    }

    @Test
    public void twoSeriesAreDrawnEachInItsColourWithinTheSheet() {
        // The count of 2 makes the activity read seriesKeys entries 0 and 1 only.
        Intent intent = new Intent().putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_3")
                .putExtra("INTENT_MESSAGE_slau40kk", 2);
        // This activity is only read for its key fields, which its field initialisers set; it is
        // never started.
        GraphDrawActivity screen = new GraphDrawActivity();
        withSeries(intent, screen.keyPrefix, screen.seriesKeys[0], "Rain", new double[]{0, 1, 2, 3}, new double[]{5, -2, 8, 1});
        withSeries(intent, screen.keyPrefix, screen.seriesKeys[1], "Sun", new double[]{-4, 10}, new double[]{0, 20});
        GraphView graph = graphOf(GraphDrawActivity.class, intent);
        RecordingCanvas canvas = draw(graph);

        // Three segments and the key line for the first, one and the key line for the second.
        List<float[]> rain = canvas.lines(GraphView.SERIES_COLOURS[0]);
        List<float[]> sun = canvas.lines(GraphView.SERIES_COLOURS[1]);
        assertEquals(4, rain.size());
        assertEquals(2, sun.size());
        // onDraw draws each series' segments before its key line, so rain's first three lines and
        // sun's first line are the plotted ones. The key lines lie under the sheet and are left
        // out here. The 0.01 slack absorbs float rounding.
        for (List<float[]> series : List.of(rain.subList(0, 3), sun.subList(0, 1))) {
            for (float[] line : series) {
                // i = 0 and 2 pick the start and stop x; i + 1 picks the matching y.
                for (int i = 0; i < 4; i += 2) {
                    assertTrue(line[i] >= graph.sheet.left - 0.01f && line[i] <= graph.sheet.right + 0.01f);
                    assertTrue(line[i + 1] >= graph.sheet.top - 0.01f && line[i + 1] <= graph.sheet.bottom + 0.01f);
                }
            }
        }
        // The extremes touch the sheet's edges: x from -4 to 10, y from -2 to 20.
        assertEquals(graph.sheet.left, sun.get(0)[0], 0.01f);
        // Sun runs from (-4, 0) to (10, 20). -4 is the smallest x, so it maps to sheet.left; 10 is
        // the largest, so it maps to sheet.right.
        assertEquals(graph.sheet.right, sun.get(0)[2], 0.01f);
        // y = 20 is the largest y, and y grows upward, so it maps to sheet.top.
        assertEquals(graph.sheet.top, sun.get(0)[3], 0.01f);
        // Rain's first segment ends at (1, -2), and -2 is the smallest y, so its stop y (index 3)
        // is sheet.bottom.
        assertEquals(graph.sheet.bottom, rain.get(0)[3], 0.01f);
        assertTrue(canvas.texts.contains("Rain"));
        assertTrue(canvas.texts.contains("Sun"));
        // "-4" is the first x label, xRange[0], formatted with "0.##"; "20" is the last y label,
        // yRange[1].
        assertTrue(canvas.texts.contains("-4"));
        assertTrue(canvas.texts.contains("20"));
    }

    @Test
    public void dateModeShowsTheXValuesInTheChosenPattern() {
        // The Date(year, month, day) constructor counts years from 1900 and months from 0, so
        // first and last are ten calendar days apart at local midnight.
        long first = new Date(126, 0, 1).getTime();
        long last = new Date(126, 0, 11).getTime();
        Intent intent = new Intent().putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_6")
                .putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", 1).putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", 2)
                .putExtra("INTENT_MESSAGE_slau40kk", 1);
        withSeries(intent, "INTENT_MESSAGE_", new GraphDrawActivity().seriesKeys[0], "Level",
                new double[]{first, last}, new double[]{1, 2});
        RecordingCanvas canvas = draw(graphOf(GraphDrawActivity.class, intent));

        // The pattern is read from the same array and index the activity uses, so the test follows
        // changes to that resource.
        String pattern = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.deo_4cc_xxxx)[2];
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        assertTrue(canvas.texts.contains(format.format(new Date(first))));
        // Six heavy-line labels split the ten days into five steps of two days each, so the second
        // label is first plus two days.
        assertTrue(canvas.texts.contains(format.format(new Date(126, 0, 3))));
        assertTrue(canvas.texts.contains(format.format(new Date(last))));
    }

    @Test
    public void theOutputScreenReadsTheFourthSeriesFromItsOneKeys() {
        // The constructor replaces the inherited keys, so this instance supplies
        // GraphOutputActivity's key set.
        GraphOutputActivity keys = new GraphOutputActivity();
        Intent intent = new Intent().putExtra("ntlonqp1fk5ae_grstca", "Output")
                .putExtra("ntlonqp1fk5ae_drawable_name", "gradient_theme_colour_2")
                .putExtra("ntlonqp1fk5ae_ofnoseda", 4);
        for (int s = 0; s < 3; s++) {
            withSeries(intent, "ntlonqp1fk5ae_", keys.seriesKeys[s], "Series " + s,
                    new double[]{0, 1, 2}, new double[]{s, s + 1, s});
        }
        // The fourth series is written by hand under the "1" keys, which checks that the
        // out-of-order suffix is the one the screen reads.
        intent.putExtra("ntlonqp1fk5ae_scdvofs1", "Fourth").putExtra("ntlonqp1fk5ae_onpxsc1", 4)
                .putExtra("ntlonqp1fk5ae_dydis1", new double[]{0, 1, 2, 3})
                .putExtra("ntlonqp1fk5ae_dzdis1", new double[]{9, 8, 7, 6});
        RecordingCanvas canvas = draw(graphOf(GraphOutputActivity.class, intent));

        assertTrue(canvas.texts.contains("Output"));
        assertTrue(canvas.texts.contains("Fourth"));
        // Three segments and the key line in the fourth series' colour.
        assertEquals(4, canvas.lines(GraphView.SERIES_COLOURS[3]).size());
    }
}
