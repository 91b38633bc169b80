/*
 * Builds a promotional screen: onCreate measures the display, picks seven pixel text sizes from a
 * diagonal-size band and the screen's shorter side, then binds and styles a title, a hidden video
 * button, a description, a store badge, a footer and an info button. The text-size fields are
 * shared state: showConfirmDialog reads bodyTextSize, so it depends on onCreate having computed
 * the sizes first. The info button opens a confirmation dialog whose positive button starts GRRe7u
 * while this activity stays open.
 */
package com.zenmevan.abhimonmmgraph;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class PromoActivity extends Activity {

    /**
     * Holds the running app's package name; onCreate matches it to decide whether to lock portrait
     * orientation.
     */
    String packageName;
    ScrollView scrollView;
    TextView titleView;
    TextView descriptionView;
    Button videoButton;
    ImageView playBadge;
    TextView footerView;
    Button infoButton;

    /**
     * Filled by readDisplayMetrics from the single densityDpi value, which serves both axes.
     */
    int widthPx;
    int heightPx;
    int diagonalPx;
    int densityDpi;
    double widthInches;
    double heightInches;
    double diagonalInches;
    /**
     * Filled by readDisplayDimensions; the per-axis xdpi and ydpi give the exact inch values.
     */
    float heightFloat;
    float widthFloat;
    float heightInchesExact;
    float widthInchesExact;
    double diagonalInchesExact;
    /**
     * Text sizes in raw pixels, each a fixed fraction of the shorter screen side; every
     * setTextSize call uses COMPLEX_UNIT_PX so they are not scaled a second time.
     */
    float buttonTextSize;
    float titleTextSize;
    float headingTextSize;
    float largeTextSize;
    float bodyTextSize;
    float captionTextSize;
    float smallTextSize;

    /**
     * Placeholder only; onCreate overwrites it before resolving the badge drawable.
     */
    String badgeDrawablePath = " ";
    
    void readDisplayMetrics() { //Read raw pixels, DPI, and inches for the screen; also determine diagonal in pixels
    	DisplayMetrics metrics = new DisplayMetrics();
    	PromoActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	widthPx = metrics.widthPixels;
    	heightPx = metrics.heightPixels;
    	// The int cast truncates: for 1080x1920, sqrt(1166400 + 3686400) = 2202.9, stored as 2202.
    	diagonalPx = (int) Math.sqrt(Math.pow(widthPx,2)+Math.pow(heightPx,2));
    	densityDpi = metrics.densityDpi; //Screen density expressed as dots per inch
    	// Adding 0.0 forces double division; integer division would give 1080/480 = 2 instead of
    	// 2.25. With 1080x1920 at 480 dpi this yields 2.25 by 4.0 inches and a diagonal of
    	// sqrt(21.0625) = 4.59, which falls in the small band.
    	widthInches = (widthPx+0.0)/(densityDpi+0.0);
    	heightInches = (heightPx+0.0)/(densityDpi+0.0);
    	diagonalInches = Math.sqrt(Math.pow(widthInches,2)+Math.pow(heightInches,2));
    }

    void readDisplayDimensions() { //Read raw height and width of the screen in pixels
                               //Note: Screen size reported here only includes pixels usable by your code, excluding decorations like the status and navigation bars.
        DisplayMetrics metrics = new DisplayMetrics();
        PromoActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        heightFloat = metrics.heightPixels;
        widthFloat = metrics.widthPixels;
        // ydpi and xdpi are floats, so these divisions keep their fractions without any cast.
        heightInchesExact = metrics.heightPixels / metrics.ydpi;
        widthInchesExact = metrics.widthPixels / metrics.xdpi;
        diagonalInchesExact = Math.sqrt((widthInchesExact * widthInchesExact)+(heightInchesExact * heightInchesExact));
    }

    void showConfirmDialog() {
        String message;
        message = getString(R.string.itmmgpro_mp_181_xxxx);
        // Message and button labels come from string resources; the dialog is built now but only
        // styled once shown.
        AlertDialog alertDialog = new AlertDialog.Builder(PromoActivity.this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
                            // Opens the start screen without finishing this activity, so this screen
                            // stays on the back stack.
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(PromoActivity.this, GRRe7u.class);
                                startActivity(i);
                            }
                        }
                )
                .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
                    // Nothing to do: AlertDialog dismisses itself after any button click, so
                    // Cancel just closes it.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();

        // Dialog buttons are created during show, so their typeface and size are applied in onShow
        // rather than right after create.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button b = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
                Button c = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                c.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                c.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
            }
        });

        alertDialog.show();
        // The message view exists only after show() has installed the dialog's layout, so this
        // lookup must follow show().
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        textView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, otherwise Android throws; the left
        // icon drawable can only be set after the content is in place.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.rvcc2z1);
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //Prevent popup soft keyboard on activity launch
        packageName = this.getPackageName();
        // String.matches treats the argument as a regular expression that must match the whole
        // name; only on a match is portrait locked.
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Force portrait mode; don't let users override screen locking via accelerometer sensor
        }

        // Both readers are needed: the band below is chosen by diagonalInches from
        // readDisplayMetrics, while sizes scale on heightFloat and widthFloat from
        // readDisplayDimensions.
        readDisplayDimensions();
        readDisplayMetrics();

        // Bands are diagonal at most 6.5 inches, above 6.5 up to 9, and above 9. If diagonalInches
        // is NaN no band matches and every size stays 0f. Example: a 1080-wide portrait phone gets
        // a 54 px button and a 50.22 px body (0.0465 × 1080).
        if (diagonalInches<=6.5) { //Small screens
        // The two inner tests are complementary, so exactly one runs: portrait scales on width,
        // landscape on height, always the shorter side.
        if ((heightFloat >= widthFloat)) {
            buttonTextSize = ((float) ((0.050)) * widthFloat);
            titleTextSize = ((float) ((0.055)) * widthFloat);
            headingTextSize = ((float) ((0.060)) * widthFloat);
            largeTextSize = ((float) ((0.0625)) * widthFloat);
            bodyTextSize = ((float) ((0.0465)) * widthFloat);
            captionTextSize = ((float) ((0.0425)) * widthFloat);
            smallTextSize = ((float) ((0.0375)) * widthFloat);
        } else if (widthFloat > heightFloat) {
            buttonTextSize = ((float) ((0.050)) * heightFloat);
            titleTextSize = ((float) ((0.055)) * heightFloat);
            headingTextSize = ((float) ((0.060)) * heightFloat);
            largeTextSize = ((float) ((0.0625)) * heightFloat);
            bodyTextSize = ((float) ((0.0465)) * heightFloat);
            captionTextSize = ((float) ((0.0425)) * heightFloat);
            smallTextSize = ((float) ((0.0375)) * heightFloat);
        }
    }
    else if ((diagonalInches>6.5) && (diagonalInches<=9)) { //Medium screens
      if (heightFloat >= widthFloat) {
          buttonTextSize = ((float) ((0.0375)) * widthFloat);
          // Each ratio here is reduced by 0.005. Example: 1200x1920 at 320 dpi gives 3.75 by 6
          // inches and a diagonal of 7.08, so the title is 0.040 × 1200 = 48 px and the body is
          // 0.035 × 1200 = 42 px.
          titleTextSize = ((float) ((0.045-0.005)) * widthFloat);
          headingTextSize = ((float) ((0.0475-0.005)) * widthFloat);
          largeTextSize = ((float) ((0.0500-0.005)) * widthFloat);
          bodyTextSize = ((float) ((0.0400-0.005)) * widthFloat);
          captionTextSize = ((float) ((0.0375-0.005)) * widthFloat);
          smallTextSize = ((float) ((0.0350-0.005)) * widthFloat);
      } else if (widthFloat > heightFloat) {
          buttonTextSize = ((float) ((0.0375)) * heightFloat);
          titleTextSize = ((float) ((0.045-0.005)) * heightFloat);
          headingTextSize = ((float) ((0.0475-0.005)) * heightFloat);
          largeTextSize = ((float) ((0.0500-0.005)) * heightFloat);
          bodyTextSize = ((float) ((0.0400-0.005)) * heightFloat);
          captionTextSize = ((float) ((0.0375-0.005)) * heightFloat);
          smallTextSize = ((float) ((0.0350-0.005)) * heightFloat);
      }
    }
    else if (diagonalInches>9) { //Large screens
        if (heightFloat >= widthFloat) {
            // Example: 1600x2560 at 240 dpi gives a diagonal of about 12.58 inches, so the body is
            // 0.0275 × 1600 = 44 px.
            buttonTextSize = ((float) (0.030) * widthFloat);
            titleTextSize = ((float) (0.0325) * widthFloat);
            headingTextSize = ((float) (0.035) * widthFloat);
            largeTextSize = ((float) (0.0375) * widthFloat);
            bodyTextSize = ((float) (0.0275) * widthFloat);
            captionTextSize = ((float) (0.025) * widthFloat);
            smallTextSize = ((float) (0.0225) * widthFloat);
        } else if (widthFloat > heightFloat) {
            buttonTextSize = ((float) (0.030) * heightFloat);
            titleTextSize = ((float) (0.0325) * heightFloat);
            headingTextSize = ((float) (0.035) * heightFloat);
            largeTextSize = ((float) (0.0375) * heightFloat);
            bodyTextSize = ((float) (0.0275) * heightFloat);
            captionTextSize = ((float) (0.025) * heightFloat);
            smallTextSize = ((float) (0.0225) * heightFloat);
        }
    }

        scrollView = (ScrollView) this.findViewById(R.id.flo10fdu4a);

        titleView = (TextView) this.findViewById(R.id.flo11fdu4a);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleView.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        titleView.setText(getString(R.string.itmmgpro_mp_177_xxxx));

        videoButton = (Button) this.findViewById(R.id.flo13fdu4a);
        videoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        videoButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        videoButton.setText(getString(R.string.itmmgpro_mp_179_xxxx));
        // GONE hides the button and also frees its layout space; the click listener below stays
        // attached.
        videoButton.setVisibility(View.GONE);
        videoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The system chooses whichever app handles this web link.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://youtu.be/Svbr9ieuakk"));
                startActivity(i);
            }
        });

        descriptionView = (TextView) this.findViewById(R.id.flo12fdu4a);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        descriptionView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        // Html.fromHtml turns markup in the string resource into styled text instead of showing
        // the tags.
        descriptionView.setText(Html.fromHtml(getString(R.string.itmmgpro_mp_178_xxxx)));

        playBadge = (ImageView) this.findViewById(R.id.flo14fdu4a);
        badgeDrawablePath = "@drawable/google_play_badge";
        Drawable myDrawable;
        // getIdentifier accepts the full "@drawable/name" form with a null type and returns 0 when
        // nothing matches, in which case getDrawable throws Resources.NotFoundException.
        int resID = getResources().getIdentifier(badgeDrawablePath, null, getPackageName());
        myDrawable = getResources().getDrawable(resID);
        playBadge.setImageDrawable(myDrawable);
        playBadge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.mmgpro_playstore_url)));
                // resolveActivity returns null when no installed app can open the store link, so
                // the click then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        footerView = (TextView) this.findViewById(R.id.b2tqwfdu4a);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        footerView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        footerView.setText(Html.fromHtml(getString(R.string.itmmgpro_mp_180_xxxx)));

        infoButton = (Button) this.findViewById(R.id.b3tqwfdu4a);
        infoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        infoButton.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        infoButton.setText(getString(R.string.colf_3a_xxxx));
        infoButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        // bodyTextSize, which the dialog uses for its message and buttons, has
                        // already been set earlier in onCreate.
                        showConfirmDialog();
                    }
                }
        );

    }
}
