/*
 * Checks the start screen, GRRe7u, and supplies helpers the other screen tests share. idle
 * advances the main looper's clock, answer triggers and answers a confirm dialog, and
 * installAppFor registers a handler for a VIEW address. checkBackAsksFirst checks the back
 * confirmation, and playIntent returns the Intent the play button sends, which InputScreenTest
 * opens. The tests cover the initial texts, preview, theme and delayed hint toast, the banner,
 * play and double tap, the option list, the mode 1 refusal, the theme picker, outbound links and
 * the restore after a recreate. Many checks idle for a set time before reading toasts or started
 * activities, so they depend on timing.
 */
package com.zenmevan.abhimonmmgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    static void idle(long millis) {
        // idleFor advances the looper's fake clock and runs everything due within that window,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int backgroundOf(View view) {
        // This reads the resource id the background drawable was created from, so themes compare
        // as R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static GRRe7u start() {
        // The screen is started without an Intent, as a launch would start it.
        return Robolectric.buildActivity(GRRe7u.class).setup().get();
    }

    /** Runs ask, checks the confirm dialog's message and answers it with the button. */
    static void answer(Runnable ask, String message, int button) {
        ask.run();
        // getLatestAlertDialog returns the most recent dialog, so ask must show a new one on every
        // call.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        // Idling 10 ms lets the work posted by the button click run before the caller checks.
        idle(10);
    }

    /** Makes an app that can open the address there. */
    static void installAppFor(Activity screen, String address) {
        // The package and class names are arbitrary; only the match on the VIEW Intent matters.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "store";
        app.activityInfo.name = "store.Main";
        // The screen's own VIEW Intent for that address then resolves to this entry.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), app);
    }

    /** The start screen's play button, pressed as a user presses it: the intent it sends. */
    static Intent playIntent() {
        GRRe7u screen = start();
        screen.findViewById(R.id.mbdtoe7).performClick();
        idle(200);
        // Only the first started Intent is returned; the start screen itself stays open.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startShowsTitlePreviewThemeAndHintAfterASecond() {
        GRRe7u screen = start();

        assertEquals("Graph Paper", ((TextView) screen.findViewById(R.id.mjdyu7)).getText().toString());
        assertEquals(screen.getString(R.string.ma4_2ddp_xxxx), ((TextView) screen.findViewById(R.id.muytoe8)).getText().toString());
        View preview = screen.findViewById(R.id.j8uioq7);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertTrue(preview.isShown());
        assertEquals(R.drawable.gradient_theme_colour_6, backgroundOf(screen.findViewById(R.id.j3uioq2)));
        assertEquals(R.drawable.gradient_theme_colour_6, backgroundOf(screen.findViewById(R.id.j4uioq3)));

        // No toast exists right after start; the hint appears only once 1000 ms have passed.
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(1000);
        assertEquals(screen.getString(R.string.t_ma_1_xxxx), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsAtTheFootInPortrait() {
        GRRe7u screen = start();
        idle(10);

        ViewGroup adSection = screen.findViewById(R.id.nre13kjjkka);
        assertEquals(View.VISIBLE, adSection.getVisibility());
        // The banner is the section's second child, at index 1.
        View banner = adSection.getChildAt(1);
        assertTrue(banner instanceof AdView);
        assertTrue(banner.isShown());
        // Comparing with dpToPx(320, screen) + 5 means a change to either the 320 dp width or the
        // 5 px addition fails here.
        assertEquals(GRRe7u.dpToPx(320, screen) + 5, banner.getLayoutParams().width);
    }

    @Test
    public void playOpensTheInputScreenWithTheChoice() {
        Intent intent = playIntent();

        assertEquals(GraphPaperActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(1, extras.getInt("INTENT_MESSAGE_owplflda"));
        for (String flag : new String[]{"deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114",
                "lqcvrkayz115", "lqcvrkayz116", "lq29s4ccxxz1"}) {
            // The message argument names the failing flag, and the -1 default catches a missing
            // key.
            assertEquals(flag, 0, extras.getInt("INTENT_MESSAGE_" + flag, -1));
        }
        assertEquals("gradient_theme_colour_6", extras.getString("INTENT_MESSAGE_drawable_name"));
        assertEquals(0, extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a", -1));
        // In mode 0 the pattern-index key is not sent at all.
        assertFalse(extras.containsKey("INTENT_MESSAGE_lq9mn8b7aju11a"));

        // Leaving within the first second drops the start screen's hint.
        idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubleTapOnThePreviewOpensTheInputScreen() {
        GRRe7u screen = start();
        View preview = screen.findViewById(R.id.j8uioq7);
        // Two taps 100 ms apart, each held 50 ms, fall within the platform's 300 ms double-tap
        // timeout.
        long t = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 10, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(200);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(GraphPaperActivity.class.getName(), intent.getComponent().getClassName());
        // A double tap sends the same option as the play button.
        assertEquals(1, intent.getIntExtra("INTENT_MESSAGE_owplflda", 0));
        idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionListRowsShowTheirLabels() {
        GRRe7u screen = start();
        Spinner spinner = screen.findViewById(R.id.j5uioq4);
        String first = screen.getResources().getStringArray(R.array.ma8a_xxxx)[0];

        // Both the closed spinner view and its drop-down row show the first label of ma8a_xxxx.
        assertEquals(first, ((TextView) spinner.getAdapter().getView(0, null, spinner)).getText().toString());
        assertEquals(first, ((TextView) spinner.getAdapter().getDropDownView(0, null, spinner)).getText().toString());
    }

    @Test
    public void modeOneFromThePreferencesWarnsInsteadOfOpening() {
        // commit writes synchronously before the screen starts, so it reads mode 1 on creation.
        // The 3000 ms idle lets start-up work finish.
        RuntimeEnvironment.getApplication().getSharedPreferences("lktyq644a", Context.MODE_PRIVATE)
                .edit().putInt("lq9mn8b7aju1a_key", 1).commit();
        GRRe7u screen = start();
        idle(3000);

        screen.findViewById(R.id.mbdtoe7).performClick();
        idle(200);

        assertEquals(screen.getString(R.string.t_ma_6_xxxx), ShadowToast.getTextOfLatestToast());
        // In mode 1 play shows the warning and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void themePickerRethemesAtOnceSavesAndCloses() {
        GRRe7u screen = start();
        screen.findViewById(R.id.pz82lk24z).performClick();

        // The popup is taken from the application shadow as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View picker = popup.getContentView();
        assertTrue(((RadioButton) picker.findViewById(R.id.nz789k23z)).isChecked());

        ((RadioButton) picker.findViewById(R.id.nz785k23z)).setChecked(true);
        // Checking the radio button alone rethemes both views at once, without confirming.
        assertEquals(R.drawable.gradient_theme_colour_1, backgroundOf(screen.findViewById(R.id.j3uioq2)));
        assertEquals(R.drawable.gradient_theme_colour_1, backgroundOf(screen.findViewById(R.id.j4uioq3)));

        // This button closes the picker; the theme was already saved when the radio button was
        // checked.
        picker.findViewById(R.id.nz782k23z).performClick();
        assertFalse(popup.isShowing());

        // The next start uses the saved theme and hands it on.
        assertEquals("gradient_theme_colour_1", playIntent().getStringExtra("INTENT_MESSAGE_drawable_name"));
    }

    @Test
    public void tutorialButtonOpensItsAddress() {
        GRRe7u screen = start();
        screen.findViewById(R.id.ktp9v3d1a8).performClick();

        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The button sends a VIEW Intent carrying the tutorial address as its data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://video.example/tutorial", intent.getDataString());
    }

    @Test
    public void proButtonOpensTheStoreOnlyWhenAnAppCanHandleIt() {
        GRRe7u screen = start();
        View pro = screen.findViewById(R.id.n9mrrd2u7u);
        assertTrue(pro.isShown());

        pro.performClick();
        // Until an app can handle the store address, the button starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        installAppFor(screen, screen.getString(R.string.mmgpro_playstore_url));
        pro.performClick();

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.mmgpro_playstore_url), intent.getDataString());
    }

    /** Back asks with the message first: No keeps the screen with a toast, Yes closes it. */
    static void checkBackAsksFirst(Activity screen, int message) {
        // No keeps the screen open and shows the contwork_xxxx toast.
        answer(screen::onBackPressed, screen.getString(message), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(screen.getString(R.string.contwork_xxxx), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        answer(screen::onBackPressed, screen.getString(message), AlertDialog.BUTTON_POSITIVE);
        // Yes finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backAsksFirst() {
        checkBackAsksFirst(start(), R.string.datalossalert_5_xxxx);
    }

    @Test
    public void restartRestoresTheModeTheOptionAndItsPreview() {
        ActivityController<GRRe7u> controller = Robolectric.buildActivity(GRRe7u.class).setup();
        // Recreating straight after setup checks what the screen restores on its own.
        controller.recreate();
        GRRe7u screen = controller.get();
        // The 1500 ms idle is long enough for the hint due after one second.
        idle(1500);

        assertTrue(screen.findViewById(R.id.j8uioq7).isShown());
        assertEquals(screen.getString(R.string.t_ma_1_xxxx), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.mbdtoe7).performClick();
        idle(200);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("INTENT_MESSAGE_owplflda", 0));
        // After the restore, play still sends option 1 and mode 0.
        assertEquals(0, intent.getIntExtra("INTENT_MESSAGE_lq9mn8b7aju1a", -1));
    }
}
