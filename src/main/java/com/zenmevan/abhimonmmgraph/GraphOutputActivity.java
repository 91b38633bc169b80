package com.zenmevan.abhimonmmgraph;

/**
 * The same graph as GraphDrawActivity, read from the keys that the input screen's confirm button
 * (onDrawClick) sends. Their series suffixes do not follow the series order: the fourth series
 * uses 1 and the fifth 6.
 */
public class GraphOutputActivity extends GraphDrawActivity {

    public GraphOutputActivity() {
        keyPrefix = "ntlonqp1fk5ae_";
        keySeriesCount = "ofnoseda";
        seriesKeys = new String[][]{
                {"scdvofs2", "onpxsc4", "dydis2", "dzdis2"},
                {"scdvofs3", "onpxsc3", "dydis3", "dzdis3"},
                {"scdvofs4", "onpxsc2", "dydis4", "dzdis4"},
                {"scdvofs1", "onpxsc1", "dydis1", "dzdis1"},
                {"scdvofs6", "onpxsc6", "dydis6", "dzdis6"}};
    }
}
