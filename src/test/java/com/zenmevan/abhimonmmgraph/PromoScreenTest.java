/*
 * Checks PromoActivity under Robolectric. The shadow below is installed for every test through
 * @Config, so the badge's resource look-up resolves. The tests cover the texts, the badge's image
 * and visibility, and the badge and info button. Two texts are compared after HTML parsing,
 * because the views show the parsed result. The badge starts its store Intent only once an app
 * that can handle it is registered, and the info button asks for confirmation first.
 */
package com.zenmevan.abhimonmmgraph;

import static com.zenmevan.abhimonmmgraph.StartScreenTest.answer;
import static com.zenmevan.abhimonmmgraph.StartScreenTest.installAppFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PromoScreenTest.ShadowResourcesByName.class)
public class PromoScreenTest {

    /**
     * Host shim: the platform's resource-name parser (libandroidfw's ExtractResourceName) skips a
     * leading '@', as in the badge's "@drawable/google_play_badge"; Robolectric's port of it does
     * not, so that look-up would find nothing here.
     */
    @Implements(Resources.class)
    public static class ShadowResourcesByName extends ShadowResources {
        @RealObject
        Resources resources;

        @Implementation
        protected int getIdentifier(String name, String defType, String defPackage) {
            // One leading '@' is stripped and the real method is called through the reflector,
            // which also serves names without '@' unchanged.
            return reflector(ResourcesReflector.class, resources)
                    .getIdentifier(name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
        }
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }

    static PromoActivity open() {
        // The screen is built without an Intent.
        return Robolectric.buildActivity(PromoActivity.class).setup().get();
    }

    static String text(PromoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void openShowsTheTextsTheBadgeAndTheInfoButton() {
        PromoActivity screen = open();

        assertEquals(screen.getString(R.string.itmmgpro_mp_177_xxxx), text(screen, R.id.flo11fdu4a));
        // fromHtml(...).toString() drops the markup, so the plain text can be compared with what
        // the TextView returns.
        assertEquals(Html.fromHtml(screen.getString(R.string.itmmgpro_mp_178_xxxx)).toString(), text(screen, R.id.flo12fdu4a));
        assertEquals(Html.fromHtml(screen.getString(R.string.itmmgpro_mp_180_xxxx)).toString(), text(screen, R.id.b2tqwfdu4a));
        ImageView badge = screen.findViewById(R.id.flo14fdu4a);
        // getCreatedFromResId reports which resource the drawable came from, which shows the '@'
        // name resolved through the shadow.
        assertEquals(R.drawable.google_play_badge, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertTrue(badge.isShown());
        assertEquals(screen.getString(R.string.colf_3a_xxxx), text(screen, R.id.b3tqwfdu4a));
        // flo13fdu4a is laid out but hidden.
        assertFalse(screen.findViewById(R.id.flo13fdu4a).isShown());
    }

    @Test
    public void badgeOpensTheStoreOnlyWhenAnAppCanHandleIt() {
        PromoActivity screen = open();
        ImageView badge = screen.findViewById(R.id.flo14fdu4a);

        badge.performClick();
        // With no app able to open the address, the click starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        String store = screen.getString(R.string.mmgpro_playstore_url);
        // After this registration an ACTION_VIEW Intent for the store address resolves to an app.
        installAppFor(screen, store);
        badge.performClick();
        // The started Intent carries exactly the store address as its data.
        assertEquals(store, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void infoButtonAsksFirstThenOpensTheStartScreen() {
        PromoActivity screen = open();
        Runnable info = () -> screen.findViewById(R.id.b3tqwfdu4a).performClick();
        String message = screen.getString(R.string.itmmgpro_mp_181_xxxx);

        answer(info, message, AlertDialog.BUTTON_NEGATIVE);
        // No only closes the dialog.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        answer(info, message, AlertDialog.BUTTON_POSITIVE);
        assertEquals(GRRe7u.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
