package com.zenmevan.abhimonmmgraph;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Draws the graph that the input screen's Draw button (openOutputScreen) asks for: the title, the
 * two axis labels, the theme, the mode and up to five series, read from the Intent extras under
 * the keys below. GraphOutputActivity draws the same graph from other keys.
 */
public class GraphDrawActivity extends Activity {

    // Each key is the prefix and a name; per series: its name, point count, x values, y values.
    String keyPrefix = "INTENT_MESSAGE_";
    String keySeriesCount = "slau40kk";
    String[][] seriesKeys = {
            {"s1shg2as", "s2shg4as", "s3shg2as", "s4shg2as"},
            {"s1shg3as", "s2shg3as", "s3shg3as", "s4shg3as"},
            {"s1shg4as", "s2shg2as", "s3shg4as", "s4shg4as"},
            {"s1shg1as", "s2shg1as", "s3shg1as", "s4shg1as"},
            {"s1shg6as", "s2shg6as", "s3shg6as", "s4shg6as"}};

    GraphView graphView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        graphView = new GraphView(this);
        setContentView(graphView);
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            graphView.title = extras.getString(keyPrefix + "grstca");
            graphView.yLabel = extras.getString(keyPrefix + "ystla");
            graphView.xLabel = extras.getString(keyPrefix + "xstla");
            graphView.setBackgroundResource(getResources().getIdentifier(
                    extras.getString(keyPrefix + "drawable_name"), "drawable", getPackageName()));

            // Mode 1 is the date mode, with the index of its pattern in deo_4cc_xxxx.
            if (extras.getInt(keyPrefix + "lq9mn8b7aju1a") == 1) {
                String[] patterns = getResources().getStringArray(R.array.deo_4cc_xxxx);
                graphView.dateFormat = new SimpleDateFormat(
                        patterns[extras.getInt(keyPrefix + "lq9mn8b7aju11a")], Locale.getDefault());
            }

            int seriesCount = extras.getInt(keyPrefix + keySeriesCount);
            for (int i = 0; i < seriesCount; i++) {
                graphView.addSeries(extras.getString(keyPrefix + seriesKeys[i][0]),
                        extras.getInt(keyPrefix + seriesKeys[i][1]),
                        extras.getDoubleArray(keyPrefix + seriesKeys[i][2]),
                        extras.getDoubleArray(keyPrefix + seriesKeys[i][3]));
            }
        }
    }
}
