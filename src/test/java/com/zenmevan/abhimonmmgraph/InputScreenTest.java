/*
 * Checks the input screen, GraphPaperActivity, reached the way a user reaches it. open() presses
 * play on the start screen through StartScreenTest.playIntent, starts this screen with the Intent
 * produced, then idles. The tests cover the initial texts and theme, the date-format label, that
 * typing is stored in shared preferences and restored after a recreate, the extras Draw sends, the
 * confirm dialogs on restart and back, and the locked file import. drawIntent is also used by
 * DrawScreenTest, so the Draw extras checked here are the ones the graph screen reads there.
 */
package com.zenmevan.abhimonmmgraph;

import static com.zenmevan.abhimonmmgraph.StartScreenTest.answer;
import static com.zenmevan.abhimonmmgraph.StartScreenTest.backgroundOf;
import static com.zenmevan.abhimonmmgraph.StartScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputScreenTest {

    /** The input screen, started with the intent that the start screen's play button sends. */
    static ActivityController<GraphPaperActivity> open() {
        // The controller is returned rather than the activity, so a test can recreate the screen.
        ActivityController<GraphPaperActivity> controller =
                Robolectric.buildActivity(GraphPaperActivity.class, StartScreenTest.playIntent()).setup();
        // Idling 200 ms lets the delayed work posted during start-up run before any check.
        idle(200);
        return controller;
    }

    static String text(GraphPaperActivity screen, int id) {
        // Every id passed here is a TextView or an EditText, which extends TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void openShowsTitleDefaultsThemeAndButtons() {
        GraphPaperActivity screen = open().get();

        assertEquals("Graph Paper", text(screen, R.id.flohjqeo));
        // Expected texts are read from the string resources, so the tests follow changes to them.
        assertEquals(screen.getString(R.string.gc_134_xxxx), text(screen, R.id.lksq5r));
        assertEquals(screen.getString(R.string.deo_10_xxxx), text(screen, R.id.qwsq1dd));
        assertEquals(screen.getString(R.string.deo_12_xxxx), text(screen, R.id.qwsq4dd));
        // Each Robolectric test starts with empty preferences, so this is the default theme the
        // start screen hands on.
        assertEquals(R.drawable.gradient_theme_colour_6, backgroundOf(screen.findViewById(R.id.qwsqp9s5)));
        assertTrue(screen.findViewById(R.id.lksq5r).isShown());
        assertTrue(screen.findViewById(R.id.qwsqp8dd).isShown());
        assertTrue(screen.findViewById(R.id.qwsqpua4q).isShown());
        // Under the app's own package the editable fields take their colour.
        assertEquals(screen.getResources().getColor(R.color.colour2),
                ((EditText) screen.findViewById(R.id.qwsq4dd)).getCurrentTextColor());
    }

    @Test
    public void dateModeShowsTheChosenDateFormat() {
        // The screen is built directly from play's extras plus mode 1 and pattern index 2, without
        // open().
        Intent intent = StartScreenTest.playIntent()
                .putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", 1).putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", 2);
        GraphPaperActivity screen = Robolectric.buildActivity(GraphPaperActivity.class, intent).setup().get();

        // The name comes from deo_4ccc_xxxx, a different array from the deo_4cc_xxxx the draw
        // screen formats with.
        String name = screen.getResources().getStringArray(R.array.deo_4ccc_xxxx)[2];
        assertTrue(text(screen, R.id.nz789kjjaz13a).endsWith("\n" + name));
    }

    @Test
    public void typingIsSavedAndSurvivesARestart() {
        ActivityController<GraphPaperActivity> controller = open();
        GraphPaperActivity screen = controller.get();

        ((EditText) screen.findViewById(R.id.lksq5r)).setText("Rainfall");
        ((EditText) screen.findViewById(R.id.qwsq4dd)).setText("Month");
        // The title is already in the preferences file right after setText, before any lifecycle
        // step.
        assertEquals("Rainfall", screen.getSharedPreferences("nkx3dm8k5ae", Context.MODE_PRIVATE)
                .getString("nkx1dm8k5ae", null));

        // recreate destroys and rebuilds the activity, and the second idle lets its posted work
        // run before the fields are read.
        controller.recreate();
        idle(200);
        screen = controller.get();
        assertEquals("Rainfall", text(screen, R.id.lksq5r));
        assertEquals("Month", text(screen, R.id.qwsq4dd));
        // The untouched field still shows its resource default after the restore.
        assertEquals(screen.getString(R.string.deo_10_xxxx), text(screen, R.id.qwsq1dd));
    }

    /** The intent that the Draw button sends after the title is typed and the y label cleared. */
    static Intent drawIntent() {
        GraphPaperActivity screen = open().get();
        ((EditText) screen.findViewById(R.id.lksq5r)).setText("Rainfall");
        ((EditText) screen.findViewById(R.id.qwsq1dd)).setText(" ");
        screen.findViewById(R.id.qwsqp8dd).performClick();
        idle(200);
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second call
        // returns the next one or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void drawOpensTheDrawScreenWithTheTextsAndABlankFieldAsItsDefault() {
        Intent intent = drawIntent();

        assertEquals(GraphDrawActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals("Rainfall", extras.getString("INTENT_MESSAGE_grstca"));
        assertEquals("y", extras.getString("INTENT_MESSAGE_ystla"));
        assertEquals("x", extras.getString("INTENT_MESSAGE_xstla"));
        assertEquals("gradient_theme_colour_6", extras.getString("INTENT_MESSAGE_drawable_name"));
        // The -1 default separates a missing key from a stored 0.
        assertEquals(0, extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a", -1));
        assertEquals(1, extras.getInt("INTENT_MESSAGE_owplflda"));
        // The first option has no series to send.
        assertFalse(extras.containsKey("INTENT_MESSAGE_slau40kk"));
    }

    @Test
    public void restartAsksFirstAndOpensTheStartScreen() {
        GraphPaperActivity screen = open().get();
        // The lambda lets answer press restart again, and each press shows a fresh dialog.
        Runnable restart = () -> screen.findViewById(R.id.qwsqpua4q).performClick();
        String message = screen.getString(R.string.datalossalert_2_xxxx);

        answer(restart, message, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(screen.getString(R.string.contwork_xxxx), ShadowToast.getTextOfLatestToast());
        // No only shows the toast; nothing is started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        answer(restart, message, AlertDialog.BUTTON_POSITIVE);
        // Yes starts the start screen, GRRe7u.
        assertEquals(GRRe7u.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksFirst() {
        StartScreenTest.checkBackAsksFirst(open().get(), R.string.datalossalert_1_xxxx);
    }

    @Test
    public void fileImportStaysLockedForTheFirstOption() {
        GraphPaperActivity screen = open().get();

        screen.findViewById(R.id.elllown7).performClick();
        // Idling two seconds lets any delayed reaction to the click run before the checks.
        idle(2000);
        assertEquals(screen.getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx), ShadowToast.getTextOfLatestToast());
        // The elkkown7 view stays hidden while import is locked.
        assertFalse(screen.findViewById(R.id.elkkown7).isShown());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
