/*
 * Builds and runs the start screen, where the user chooses what to open and then launches
 * GraphPaperActivity with that choice in Intent extras. onCreate first reads the saved mode,
 * date-format index and theme from SharedPreferences. It sizes all text from the screen's diagonal
 * and shorter side, builds four styled toasts and wires the widgets, then shows the preview for the
 * current choice and scrolls to it once layout is done. The eight optionNSelected flags are one-hot
 * state: showOption1/showOption2 set them, onSaveInstanceState saves them, onCreate restores them
 * and startGraphActivity forwards them. Many branches depend on which of two fixed package names
 * the app runs under; the first name also turns on portrait lock, an ad banner and several hidden
 * sections.
 */
package com.zenmevan.abhimonmmgraph;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps view references and derived sizes in fields so that listeners, the theme popup and the
 * scroll helpers can reuse what onCreate computed; nearly every size depends on onCreate having
 * run the screen measurements first.
 */
public class GRRe7u extends Activity{

	/**
	 * Name of the SharedPreferences file, opened with MODE_PRIVATE; themePrefKey stores the
	 * chosen theme's drawable name as a string.
	 */
	final String prefsName = "lktyq644a";
	final String themePrefKey = "lktyq645a";
	
	/**
	 * Compared with String.matches, which treats its argument as a regular expression and succeeds
	 * only if the whole name matches it.
	 */
	String appPackageName;
	
	RelativeLayout rootLayout;
	LinearLayout mainSection;
	LinearLayout adSection;
	ScrollView scrollView;
	
	LinearLayout headerLayout;
	TextView titleText;
	
	LinearLayout spinnerSection;
	Spinner optionSpinner;
	ItemAdapter spinnerAdapter;
	TextView subtitleText;
	
	Button showMoreButton;
    Button showLessButton;
    LinearLayout extraSection;
    TextView noticeText;
    
	RadioGroup modeRadioGroup;
	RadioButton modeRadioOne;
	RadioButton modeRadioTwo;
	
	ImageView imageOne;
	ImageView imageTwo;
	ImageView imageThree;
	ImageView imageFour;
	ImageView imageFive;
	ImageView imageSix;
	ImageView imageSeven;
	ImageView imageEight;
	
	LinearLayout radioSection;
	Button tutorialButton;
	Button playButton;
	LinearLayout promoSection;
	LinearLayout bottomSection;
	Button upgradeButton;
	Button proButton;
	Button resetButton;
	TextView copyrightText;
	
	// 0 for mode one, 1 for mode two.
	int appMode = 0;
	
	final String prefsMode = "lq9mn8b7aju1a_key";
	SharedPreferences prefs;
	final String savedMode = "SAVED_lq9mn8b7aju1a";
	
	final String msgGrid = "grstca"; 
	final String msgLine = "ystla"; 
	final String msgDot = "xstla";  
	final String savedSpare = "SAVED_onpxsc4";
	/**
	 * Bundle keys, one per option flag; onSaveInstanceState writes them and the restore branch at
	 * the end of onCreate reads them back with the same keys.
	 */
	final String savedOptionOne = "SAVED_owplflda";
	final String savedOptionTwo = "SAVED_deplflex2";
	final String savedOptionThree = "SAVED_deplflex1";
	final String savedOptionFour = "SAVED_deplflex3";
	final String savedOptionFive = "SAVED_lqcvrkayz114";
	final String savedOptionSix = "SAVED_lqcvrkayz115";
	final String savedOptionSeven = "SAVED_lqcvrkayz116";
	final String savedOptionEight = "SAVED_lq29s4ccxxz1";
	
	final String savedSpinnerTouched = "SAVED_tc6pxsc2";
	
	/**
	 * One-hot selection flags: showOption1 and showOption2 set one of them to 1 and clear the
	 * rest. option1Selected starts at 1, so a fresh launch previews option one and the start
	 * button takes its enabled path.
	 */
	int option1Selected = 1;
	int option2Selected = 0;
	int option3Selected = 0;
	int option4Selected = 0;
	int option5Selected = 0;
	int option6Selected = 0;
	int option7Selected = 0;
	int option8Selected = 0;
	
	/**
	 * Becomes 1 on the first touch of the spinner and is never cleared, so onItemSelected ignores
	 * the selection callback a Spinner delivers after its adapter is set and acts only once the
	 * user has touched it.
	 */
	int spinnerTouched = 0;
	
	Intent launchIntent;
	TextView helpLink;
	
	/**
	 * Text sizes in pixels; onCreate sets each as a fraction of the shorter screen side, and the
	 * fraction shrinks as the diagonal grows.
	 */
	float textSizeBody;
	float textSizeRadio;
	
	float marginBody;
	float marginRadio;
	
	float textSizeHeading; 
	float textSizeTitle;
	float textSizeButton;
	float textSizeToast;

	/**
	 * Decimal separator of the default locale; it chooses between two versions of the notice text.
	 * If NumberFormat is not a DecimalFormat it keeps the char default and neither notice branch
	 * matches.
	 */
	char decimalSeparator;
	
	/**
	 * Replaced by a new Handler in onCreate and each time showOption1/showOption2 post a hint;
	 * hintRunnable refers to the hint posted most recently.
	 */
	Handler handler;
	Runnable hintRunnable;
	
	/**
	 * Set by computeSpacing as fractions of densityDpi.
	 */
	float spacingLarge;
	float spacingMedium;
	float spacingSmall;
	
	/**
	 * Both are filled in by a Runnable posted to rootLayout, so they stay 0 until the first layout
	 * pass has run.
	 */
	int contentOffset;
	int statusBarHeight;
	/**
	 * Shared by all four scroll helpers: each writes it in onGlobalLayout and reads it later in a
	 * delayed Runnable, so a helper that runs during another's delay changes where the earlier
	 * animation ends.
	 */
	int scrollTargetY;
	
	/**
	 * Drawable resource name of the current theme; it is resolved with getIdentifier whenever it
	 * is applied and is passed to GraphPaperActivity as an extra.
	 */
	String themeName;
	int themeDrawableId = 0;
	
	/**
	 * Filled by measureScreenInches from the real xdpi/ydpi; the Px sizes drive the text-size
	 * formulas.
	 */
	float screenWidthPx;
	float screenHeightPx;
	float heightInchesExact;
	float widthInchesExact;
	double diagonalInchesExact;
	
	/**
	 * Filled by readScreenMetrics using the density bucket densityDpi; diagonalInches, not
	 * diagonalInchesExact, picks the text-size band.
	 */
	int screenWidth;
	int screenHeight;
	int screenDiagonalPx;
	
	double diagonalInches;
	int screenDensityDpi ; 
	double widthInches;
	double heightInches;
	
	/**
	 * Key of a saved format index in prefs, which is only read here; savedFormatKey is the Bundle
	 * key for selectedFormatIndex.
	 */
	final String prefsFormatKey = "lq9mn8b7aju13a";
	final String savedFormatKey = "SAVED_lq9mn8b7aju11a";
	int savedFormatIndex;
	int selectedFormatIndex;
	/**
	 * formatLabels and formatPatterns are parallel arrays, and dateFormats is built from
	 * formatPatterns in the same order. selectedFormatIndex indexes both formatLabels and
	 * dateFormats, so it must lie within both arrays.
	 */
	String[] formatLabels;
	String[] formatPatterns;
	List<SimpleDateFormat> dateFormats;
	SimpleDateFormat currentFormat;
	Date selectedDate = null;
	
	View adDivider;
	
	LinearLayout dateInputSection;
	TextView infoText;
	EditText dateInput;
	Button startButton;
	
	/**
	 * Pixel sizes of the ad banner, computed in setupAdBanner from dp.
	 */
	int bannerHeightPx;
	int bannerWidthPx;
	
	int bannerMarginTop;
	int bannerMarginBottom;
	int bannerMarginLeft;
	int bannerMarginRight;
	
	int dialogHeightPx;
	int dialogWidthPx;
	
	/**
	 * Built once in onCreate with a dark-grey tinted background, white text and textSizeToast;
	 * callers reuse them through setText and show, and cancel them before leaving for
	 * GraphPaperActivity.
	 */
	Toast toastTop;
	Toast toastInfo;
	Toast toastCenter;
	Toast toastWarning;
	
	float textSizeFooter;
	
	/**
	 * Spacing in dp; onCreate converts these with the density into the spacing*Px fields.
	 */
	int spacingSmallDp = 5;
	int spacingMediumDp = 10;
	int spacingLargeDp = 25;
	
	float density;
	
	int spacingSmallPx;
	int spacingMediumPx;
	int spacingLargePx;
		
	private AdView unusedAdView = null;
	/**
	 * Created, sized and loaded in setupAdBanner; it stays null until then.
	 */
	private AdView adBanner = null;
	
	/**
	 * Shared start action, also used by the play button. Under the first package name option eight
	 * only shows a warning. Otherwise mode 0 launches GraphPaperActivity after 100 ms and mode 1
	 * shows a different warning.
	 */
	View.OnClickListener startClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			
			if(appPackageName.matches("com.zenmevan.abhimonmmgraph") && option8Selected == 1){
				
				toastWarning.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_3_xxxx));
            	toastWarning.show();
			
		    } else if (appMode == 0) {           	 	                     
        		
		    	handler.removeCallbacks(hintRunnable);
		    	
		    	// Toasts are cancelled inside the delayed Runnable just before launching, so none
		    	// stays on screen over GraphPaperActivity.
		    	new Handler().postDelayed(new Runnable() {
		    		public void run() {
		    			
		    			toastTop.cancel();
		    			toastInfo.cancel();
		    			toastCenter.cancel();
		    			toastWarning.cancel();
		    			
		    			startGraphActivity();
		    		}
		    	}, 100L);
    		    		
		    } else if (appMode == 1) {           	        	
    		    		
		    	// The first test is redundant given the second, so this reduces to running under
		    	// the first package name.
		    	if(!appPackageName.matches("com.zenmevan.mimicgraphpaper") && appPackageName.matches("com.zenmevan.abhimonmmgraph") ){
		    		
		    		toastWarning.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_6_xxxx));
		    		toastWarning.show();	
		    	}
		    } 
		}
	};
	
	// Double tap on the preview image does the same as the start button.
	View.OnTouchListener doubleTapListener = new View.OnTouchListener() {
		
		// A single detector serves both preview images, because the same listener object is
		// attached to imageOne and imageTwo.
		private GestureDetector gestureDetector = new GestureDetector(getBaseContext(),
				new GestureDetector.SimpleOnGestureListener() {
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				
				// Same three-way rule as startClickListener; a change to one must be copied to the
				// other to keep double-tap and the play button in step.
				if(appPackageName.matches("com.zenmevan.abhimonmmgraph") && option8Selected == 1){
					
					toastWarning.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_3_xxxx));
					toastWarning.show();
					
				} else if (appMode == 0) {
					
					handler.removeCallbacks(hintRunnable);
					
					new Handler().postDelayed(new Runnable() {
						public void run() {
							
							toastTop.cancel();
							toastInfo.cancel();
							toastCenter.cancel();
							toastWarning.cancel();
							
							startGraphActivity();
						}
					}, 100L);
					
				} else if (appMode == 1) {
					
					if(!appPackageName.matches("com.zenmevan.mimicgraphpaper") && appPackageName.matches("com.zenmevan.abhimonmmgraph") ){
						
						toastWarning.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_6_xxxx));
						toastWarning.show();	
					}
				}
				
				return super.onDoubleTap(e);
			}
		});
		
		public boolean onTouch(View v, MotionEvent event) {
			
			// Returning true consumes every event, including ACTION_DOWN, so the view keeps
			// receiving the rest of each gesture and the detector can recognise the second tap.
			gestureDetector.onTouchEvent(event);
			
			return true;
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, and the feature drawable can only
		// be set after the content view exists.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(com.zenmevan.abhimonmmgraph.R.layout.cu98kh2);
		
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, com.zenmevan.abhimonmmgraph.R.drawable.ic_launcher);
		
		appPackageName = getPackageName();
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// Keep the app in portrait
		}
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			
			// Initialises the mobile ads SDK with the app id from resources; this happens before
			// setupAdBanner loads a request later in onCreate.
			MobileAds.initialize(GRRe7u.this, getString(com.zenmevan.abhimonmmgraph.R.string.googletestadmobappid));
			
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		// This must run before the notice text is chosen further down, because that choice
		// branches on decimalSeparator.
		detectDecimalSeparator(); // First detect decimal separator
		
		// With MODE_PRIVATE the file is private to the app; the contains check leaves appMode at
		// its default 0 on first run.
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		if (prefs.contains(prefsMode)) {
			appMode = prefs.getInt(prefsMode, 0);
		}	
	
		// buildDateFormats reads formatPatterns, so both arrays must be loaded before it is
		// called.
		formatLabels = getResources().getStringArray(com.zenmevan.abhimonmmgraph.R.array.deo_4ccc_xxxx);
		formatPatterns = getResources().getStringArray(com.zenmevan.abhimonmmgraph.R.array.deo_4cc_xxxx);
		buildDateFormats();

		selectedFormatIndex = 0;
				
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		// The stored index is used without a range check, so it must be smaller than
		// dateFormats.size() or the get below throws.
		if (prefs.contains(prefsFormatKey)) {
			savedFormatIndex = prefs.getInt(prefsFormatKey, 0);
			selectedFormatIndex = savedFormatIndex;
		}
		
		currentFormat = dateFormats.get(selectedFormatIndex);
		// Non-lenient parsing rejects out-of-range fields such as a 13th month instead of rolling
		// them over into the next year.
		currentFormat.setLenient(false);		
	
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			// Default theme for a first run; a name stored in prefs replaces it just below.
			themeName = "gradient_theme_colour_6"; // default starting colour. 
			
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		/* Lets know the last theme chosen from prefs */
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		if (prefs.contains(themePrefKey)) {
			themeName = prefs.getString(themePrefKey, "");
		}
			
		handler = new Handler();
		
		// measureScreenInches fills the float pixel sizes used by the formulas below, and
		// readScreenMetrics fills diagonalInches, which picks the band.
		measureScreenInches();
		readScreenMetrics();
		
		// Example: a 1080x1920 portrait screen at 480 dpi gives 2.25 by 4.0 inches, a diagonal of
		// about 4.59, so this band applies; body text is 0.05 * 1080 = 54 px and the title 0.0625
		// * 1080 = 67.5 px.
		if (diagonalInches <= 6.5) {// small and medium screens
			
			// Always scaling from the shorter side gives the same sizes in portrait and landscape
			// on a given device.
			if (screenHeightPx >= screenWidthPx) {
				
				textSizeBody = 0.05F * screenWidthPx;
				textSizeRadio = 0.055F * screenWidthPx;
				textSizeHeading = 0.06F * screenWidthPx;
				textSizeTitle = 0.0625F * screenWidthPx;
				textSizeButton = 0.0465F * screenWidthPx;
				textSizeToast = 0.0425F * screenWidthPx;
				textSizeFooter = screenWidthPx * 0.0375F;
				
			} else if (screenWidthPx > screenHeightPx) {
				
				textSizeBody = 0.05F * screenHeightPx;
				textSizeRadio = 0.055F * screenHeightPx;
				textSizeHeading = 0.06F * screenHeightPx;
				textSizeTitle = 0.0625F * screenHeightPx;
				textSizeButton = 0.0465F * screenHeightPx;
				textSizeToast = 0.0425F * screenHeightPx; 
				textSizeFooter = screenHeightPx * 0.0375F;
				
			}
			
		} 
		
		else if (diagonalInches > 6.5 && diagonalInches <= 9.0) {// extra large screens
			
			if (screenHeightPx >= screenWidthPx) {
				
				textSizeBody = screenWidthPx * 0.0375F;
				textSizeRadio = 0.04F * screenWidthPx;
				textSizeHeading = 0.0425F * screenWidthPx;
				textSizeTitle = 0.045F * screenWidthPx;
				textSizeButton = 0.035F * screenWidthPx;
				textSizeToast = 0.0325F * screenWidthPx;
				textSizeFooter = 0.03F * screenWidthPx;
				
			} else if (screenWidthPx > screenHeightPx) {
				
				textSizeBody = screenHeightPx * 0.0375F;
				textSizeRadio = 0.04F * screenHeightPx;
				textSizeHeading = 0.0425F * screenHeightPx;
				textSizeTitle = 0.045F * screenHeightPx;
				textSizeButton = 0.035F * screenHeightPx;
				textSizeToast = 0.0325F * screenHeightPx;
				textSizeFooter = 0.03F * screenHeightPx;
				
			}
			
		} 
		
		else if (diagonalInches > 9.0) {// large tablets and TVs
			
			if (screenHeightPx >= screenWidthPx) {
				
				textSizeBody = 0.03F * screenWidthPx;
				textSizeRadio = 0.0325F * screenWidthPx;
				textSizeHeading = 0.035F * screenWidthPx;
				textSizeTitle = screenWidthPx * 0.0375F;
				textSizeButton = 0.0275F * screenWidthPx;
				textSizeToast = 0.025F * screenWidthPx;
				textSizeFooter = 0.0225F * screenWidthPx;
				
			} else if (screenWidthPx > screenHeightPx) {
				
				textSizeBody = 0.03F * screenHeightPx;
				textSizeRadio = 0.0325F * screenHeightPx;
				textSizeHeading = 0.035F * screenHeightPx;
				textSizeTitle = screenHeightPx * 0.0375F;
				textSizeButton = 0.0275F * screenHeightPx;
				textSizeToast = 0.025F * screenHeightPx;
				textSizeFooter = 0.0225F * screenHeightPx;
				
			}
			
		} 
		
		marginBody = (float)(1.5*textSizeBody);
		marginRadio = (float)(1.5*textSizeRadio);
		
		density  = getResources().getDisplayMetrics().density; 
		
		// Example: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which truncates to 14 px.
		spacingSmallPx = (int) (spacingSmallDp * density + 0.5f); // add 0.5f and cast to int for correct rounding.
		spacingMediumPx = (int) (spacingMediumDp * density + 0.5f);
		spacingLargePx = (int) (spacingLargeDp * density + 0.5f);
		
		// computeSpacing reads screenDensityDpi, which this call sets, so it must come first.
		readScreenMetrics();
		
		computeSpacing();
		
		// toastTop and toastCenter are centred; toastInfo and toastWarning keep the default
		// gravity. Only toastTop is short.
		toastTop = Toast.makeText(GRRe7u.this, " ", Toast.LENGTH_SHORT);
		toastTop.setGravity(Gravity.CENTER,0,0);
		
		View toastTopView = toastTop.getView();
		if (toastTopView != null) {
			// SRC_IN recolours the default toast background to dark grey while keeping its shape.
			toastTopView.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
			TextView toastTopText = (TextView) toastTopView.findViewById(android.R.id.message);
			toastTopText.setTextColor(Color.WHITE);
			toastTopText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
			toastTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeToast);
		}
    	
		toastInfo = Toast.makeText(GRRe7u.this, " ", Toast.LENGTH_LONG);
		
		View toastInfoView = toastInfo.getView();
		if (toastInfoView != null) {
			toastInfoView.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
			TextView toastInfoText = (TextView) toastInfoView.findViewById(android.R.id.message);
			toastInfoText.setTextColor(Color.WHITE);
			toastInfoText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
			toastInfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeToast);
		}
    	
		toastCenter = Toast.makeText(GRRe7u.this, " ", Toast.LENGTH_LONG);
		toastCenter.setGravity(Gravity.CENTER,0,0);
		
		View toastCenterView = toastCenter.getView();
		if (toastCenterView != null) {
			toastCenterView.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
			TextView toastCenterText = (TextView) toastCenterView.findViewById(android.R.id.message);
			toastCenterText.setTextColor(Color.WHITE);
			toastCenterText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
			toastCenterText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeToast);
		}
		        
		toastWarning = Toast.makeText(GRRe7u.this, " ", Toast.LENGTH_LONG);
		
		View toastWarningView = toastWarning.getView();
		if (toastWarningView != null) {
			toastWarningView.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
			TextView toastWarningText = (TextView) toastWarningView.findViewById(android.R.id.message);
			toastWarningText.setTextColor(Color.WHITE);
			toastWarningText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
			toastWarningText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeToast);
		}
		
		rootLayout = (RelativeLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.j3uioq2);
		
		// Posting to the root view delays the measurement until after the first layout, when the
		// decor view's visible frame and the content view's top are known.
		rootLayout.post(new Runnable() {
		  @Override
		  public void run() {
			  // Positions are valid once the layout has been posted.
			  statusBarHeight = getStatusBarHeight();
			  
			  contentOffset = getContentOffset();
		  }
		});
		
		mainSection = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.nre12kjjkka);
		adSection = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.nre13kjjkka);
		
		// getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
		// removes the background.
		themeDrawableId = getResources().getIdentifier(themeName,
				"drawable", getPackageName());	
				
		rootLayout.setBackgroundResource(themeDrawableId);
		
		// Place the main section above the ad section.
		RelativeLayout.LayoutParams mainSectLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	    // Anchoring the main section above the ad section makes the scroll area shrink when the
	    // banner appears, so the two never overlap.
	    mainSectLP.addRule(RelativeLayout.ABOVE, adSection.getId());
	    mainSection.setLayoutParams(mainSectLP);
		
		// Keep the ad section at the bottom, matching the screen width.
		RelativeLayout.LayoutParams adSectLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    adSectLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    adSection.setLayoutParams(adSectLP);
		
		scrollView = (ScrollView) findViewById(com.zenmevan.abhimonmmgraph.R.id.j4uioq3);
		
		// The scroll view also takes the theme under the first package name so the background
		// stays the same colour while scrolling.
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			themeDrawableId = getResources().getIdentifier(themeName,
					"drawable", getPackageName());	
					
			scrollView.setBackgroundResource(themeDrawableId);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		headerLayout = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.flrlod1);
		
		titleText = (TextView) findViewById(com.zenmevan.abhimonmmgraph.R.id.mjdyu7);
		
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeTitle);
		titleText.setTypeface(Typeface.create("SANS",Typeface.BOLD));
		
		// Get names from resources
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			titleText.setText(getString(com.zenmevan.abhimonmmgraph.R.string.ma1_2ddp_xxxx));
			titleText.setTextColor(getResources().getColor(com.zenmevan.abhimonmmgraph.R.color.TDDP_app_title_colour));
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		showMoreButton = (Button)findViewById(com.zenmevan.abhimonmmgraph.R.id.lq29ccxxz1);
        showMoreButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
        showMoreButton.setVisibility(View.VISIBLE);
        showMoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        
        if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
        	
        	// Under the first package name the toggle buttons stay hidden and extraSection is
        	// shown permanently further down.
        	showMoreButton.setVisibility(View.GONE);
        	
        }else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
        	
        }

        showLessButton = (Button)findViewById(com.zenmevan.abhimonmmgraph.R.id.lq29ccxxz2);
        showLessButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
        showLessButton.setVisibility(View.GONE);
        showLessButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        
        extraSection = (LinearLayout)findViewById(com.zenmevan.abhimonmmgraph.R.id.lq29ccxxz3);
		
		subtitleText = (TextView) findViewById(com.zenmevan.abhimonmmgraph.R.id.muytoe8);
		
		subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeBody);
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			subtitleText.setText(getString(com.zenmevan.abhimonmmgraph.R.string.ma4_2ddp_xxxx));
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		noticeText = (TextView) findViewById(com.zenmevan.abhimonmmgraph.R.id.lqcvrkayz117);
		noticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			themeDrawableId = getResources().getIdentifier(themeName,
					"drawable", getPackageName());	
					
			noticeText.setBackgroundResource(themeDrawableId);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		// A '.' or ',' separator picks the matching notice string; any other separator leaves the
		// text from the layout.
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			
			if(String.valueOf(decimalSeparator).equals(".")){
				noticeText.setText(Html.fromHtml(getResources().getString((com.zenmevan.abhimonmmgraph.R.string.ma5_2ddp_xxxx))));
				
			}else if(String.valueOf(decimalSeparator).equals(",")){
				noticeText.setText(Html.fromHtml(getResources().getString((com.zenmevan.abhimonmmgraph.R.string.ma5_2ddp_xxxx_keyboard_comma_issue))));    	
			}
			
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			noticeText.setVisibility(View.GONE);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			
			extraSection.setVisibility(View.VISIBLE);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		// Set onClickListeners
		
		showMoreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
			    // Swaps which toggle button is visible and shows the extra section; the focus
			    // steps below bring the newly shown button into view.
			    showMoreButton.setVisibility(View.GONE);
			    
			    extraSection.setVisibility(View.VISIBLE);
			    
			    showLessButton.setVisibility(View.VISIBLE);
			    
				// Clearing any current focus, such as the date field, first keeps it from
				// competing with the child-focus request that follows.
				View currentFocus = getCurrentFocus();
				if (currentFocus != null) currentFocus.clearFocus();
				
				// requestChildFocus travels up the parent chain, and an enclosing ScrollView
				// responds by scrolling the requested child on screen.
				showLessButton.getParent().requestChildFocus(showLessButton, showLessButton);
            }
        });
        showLessButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
			    showLessButton.setVisibility(View.GONE);
			    showMoreButton.setVisibility(View.VISIBLE);
			    
			    extraSection.setVisibility(View.GONE);
			    
				View currentFocus = getCurrentFocus();
				if (currentFocus != null) currentFocus.clearFocus();
				
				showMoreButton.getParent().requestChildFocus(showMoreButton, showMoreButton);
            }
        });
        
        Button aboutMeButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.ab7l9aw2g1p4);
        aboutMeButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
        
        aboutMeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        
        aboutMeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(!appPackageName.matches("com.zenmevan.abhimonmmgraph") && appPackageName.matches("com.zenmevan.mimicgraphpaper")){
            		
            	}
            }
        });
        
        if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
        	aboutMeButton.setText(getString(com.zenmevan.abhimonmmgraph.R.string.ma12_xxxx));
        	
        	aboutMeButton.setVisibility(View.GONE);
        	
        }else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
        	
        }
		
		// Add definitions and explanations here
		
		TextView definitionText = (TextView) findViewById(com.zenmevan.abhimonmmgraph.R.id.bn34xxz2p);
		definitionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeBody);
		
		definitionText.setText(getString(com.zenmevan.abhimonmmgraph.R.string.ma6_xxxx));
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			definitionText.setVisibility(View.GONE);	
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		radioSection = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz5a);
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			themeDrawableId = getResources().getIdentifier(themeName,
					"drawable", getPackageName());	
					
			radioSection.setBackgroundResource(themeDrawableId);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			
			radioSection.setVisibility(View.GONE);
			
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
        modeRadioGroup = (RadioGroup)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz6a);
        modeRadioOne = (RadioButton)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz8a);
        modeRadioTwo = (RadioButton)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz7a);
        
        modeRadioOne.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        modeRadioTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        
        // The mode radio buttons reflect appMode as read from prefs; the restored Bundle value is
        // applied later in onCreate and does not update them.
        if (appMode == 0) {
			modeRadioOne.setChecked(true);
			modeRadioTwo.setChecked(false);
		} else if (appMode == 1) {
			modeRadioOne.setChecked(false);
			modeRadioTwo.setChecked(true);
		}
        
        modeRadioOne.setText(getString(com.zenmevan.abhimonmmgraph.R.string.deo_4a_xxxx));
        
    	modeRadioTwo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.deo_4b_xxxx));
        
        dateInputSection = (LinearLayout)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz10a);
        
        // The date input section is only visible in mode 1.
        if (appMode == 0) {
        	dateInputSection.setVisibility(View.GONE);
		} else if (appMode == 1) {
			dateInputSection.setVisibility(View.VISIBLE);
		}
        
        if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			themeDrawableId = getResources().getIdentifier(themeName,
					"drawable", getPackageName());	
					
			dateInputSection.setBackgroundResource(themeDrawableId);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}

        helpLink = (TextView)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz12a);
        helpLink.setTypeface(Typeface.create("SANS",Typeface.BOLD_ITALIC));
        helpLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
 
        helpLink.setVisibility(View.VISIBLE);
        
        helpLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showHelp();
            }
        });
        
        dateInput = (EditText)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz11a);
        dateInput.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
        dateInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
                        
        // The field shows the selected format's label and is disabled, so it only displays the
        // choice and cannot be edited.
        dateInput.setText(formatLabels[selectedFormatIndex]);
        dateInput.setEnabled(false);	
        
        startButton = (Button)findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789kjjaz9a);
        startButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        
        startButton.setTypeface(null, Typeface.BOLD);
        
        // This runs with the field defaults, because saved flags are restored only at the end of
        // onCreate; with option1Selected at 1 the button is enabled here.
        if (option1Selected == 0 && (option2Selected == 1 || option3Selected == 1)) {
        	startButton.setEnabled(false);
        }
        
        startButton.setOnClickListener(new View.OnClickListener() {
            
        	public void onClick(View v) {
               // The action depends only on option one: with it selected the start handler runs,
               // otherwise toastInfo explains why nothing happens.
               if(option1Selected == 1){
            	   
            	   onStartPressed();
            	      
               } else if(option1Selected == 0){
            	   
            	   toastInfo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_5_xxxx));
            	   toastInfo.show();
               }
            }
        });
		
		infoText = (TextView) findViewById(com.zenmevan.abhimonmmgraph.R.id.nzsspajj12a);
		infoText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			infoText.setVisibility(View.GONE);

		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		// Add the spinner details
		
		spinnerSection = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.kbc231wlod2);
		
		// The spinner section always uses the grey gradient and does not follow the chosen theme.
		spinnerSection.setBackgroundResource(com.zenmevan.abhimonmmgraph.R.drawable.gradient_theme_colour_gray);
		
		optionSpinner = (Spinner) findViewById(com.zenmevan.abhimonmmgraph.R.id.j5uioq4); 
		
		String[] spinnerListOne = getResources().getStringArray(com.zenmevan.abhimonmmgraph.R.array.ma8a_xxxx);
		getResources().getStringArray(com.zenmevan.abhimonmmgraph.R.array.ma8_xxxx);
		String[] spinnerListThree = getResources().getStringArray(com.zenmevan.abhimonmmgraph.R.array.ma8c_xxxx);
		
		// Mode 0 uses the first list, and only under the first package name; mode 1 uses the third
		// list under either package.
		if (appMode == 0) {
			if (appPackageName.matches("com.zenmevan.abhimonmmgraph")) {
				spinnerAdapter = new ItemAdapter(this, android.R.layout.simple_spinner_item,	spinnerListOne);
			} else if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {
				
			}
		} else if (appMode == 1) {
			spinnerAdapter = new ItemAdapter(this, android.R.layout.simple_spinner_item, spinnerListThree);
		}
		
		optionSpinner.setAdapter(spinnerAdapter);
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			spinnerSection.setVisibility(View.GONE);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		// Only react to item selections made by the user.
		optionSpinner.setOnTouchListener(new View.OnTouchListener() {
            
			public boolean onTouch(View v, MotionEvent event) {
            
				// Returning false lets the Spinner handle the touch as usual and open its
				// drop-down; the flag only records that the user has interacted.
				spinnerTouched = 1;
                               
                return false; // important to return false
			}
        });
	
		bottomSection = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.j7uioq6);			
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			
			bottomSection.setVisibility(View.GONE);

		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
		
		imageOne = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.j8uioq7); 	
		imageTwo = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.j9uioq8);	
		imageThree = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.j10uioq9);	
		imageFour = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.j11uioq10);	
		
		imageFive = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.lqcvrkayz111); 	
		imageSix = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.lqcvrkayz112);	
		
		imageSeven = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.lqcvrkayz113);	
		
		imageEight = (ImageView) findViewById(com.zenmevan.abhimonmmgraph.R.id.lq29ccxxz4);	
		
		// Example: a 1080 px wide screen gives preview images 918 px wide; the height follows the
		// image content.
		imageOne.getLayoutParams().width = (int) (screenWidth * 0.85f);
		imageOne.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		imageTwo.getLayoutParams().width = (int) (screenWidth * 0.85f);
		imageTwo.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	    
		if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
	
		// Positions 0 to 2 map to showOption1 to showOption3 in either mode, positions 3 to 7 to
		// showOption4 to showOption8 in mode 0 only, and any other position does nothing. Nothing
		// at all happens until spinnerTouched is 1.
		AdapterView.OnItemSelectedListener optionSpinnerListener = new AdapterView.OnItemSelectedListener() { 
    		
    		/**
    		* Called when spinner item selected.
    		**/    
    		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    			
    			if (spinnerTouched == 1) {  			
    			switch (position) {
    			
    			case 0:{
    				
    				if (appMode == 0) {
    					
    					showOption1();
    					
    				} else if(appMode == 1){
    					
    					showOption1();
    				}

    				break;
    			}
    			case 1:{
    				
    				if (appMode == 0) {
        				
        				showOption2();
        				
    				} else if(appMode == 1){
        					
    					showOption2();
    				}
    				
    				break;
    			}
    			case 2:{
    			
    				if (appMode == 0) {
        				
        				showOption3();
        				
    				} else if(appMode == 1){
    					
    					showOption3();
    				}
    				
    				break;
    		    }
    			case 3:{
    		
    				if (appMode == 0) {
        				
        				showOption4();
    				}
    				
    				break;
    			}
    			
    			case 4:{
    		
    				if (appMode == 0) {
        				
        				showOption5();
    				}
    				
    				break;
    			}
    			
    			case 5:{
    		
    				if (appMode == 0) {
        				
        				showOption6();
    				}
    				
    				break;
    			}
    			case 6:{
    		
    				if (appMode == 0) {
        				
        				showOption7();
    				}
    				
    				break;
    			}
    			
    			case 7:{
    		
    				if (appMode == 0) {
        				
        				showOption8();
    				}
    				
    				break;
    			}
    			
    			default:{
    				
    				break;
    			}
    			
    			} // End switch bracket
    			
    			} // End if (spinnerTouched == 1) bracket				
    			
    		} // End onItemSelected method
         
    		/**
    		* Called when spinner item deselected.
    		**/   
    		public void onNothingSelected(AdapterView<?> parent){  			
    			
    			// do nothing
    		}     			
    	};  
    		
    	optionSpinner.setOnItemSelectedListener(optionSpinnerListener);
		        
    	// Double-tapping either preview image runs the same start rules as the play button.
    	imageOne.setOnTouchListener(doubleTapListener);
    	imageTwo.setOnTouchListener(doubleTapListener);
		        
    	if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
    		
    	}
		        
    	if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
    		
    	}
		        
		tutorialButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.ktp9v3d1a8);
		        
		tutorialButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBody);
				
		tutorialButton.setTypeface(null, Typeface.BOLD);
				
		tutorialButton.setOnClickListener(new View.OnClickListener() {
					
			public void onClick(View v) {
				// Opens a fixed web address with ACTION_VIEW in whichever app handles it.
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse("https://video.example/tutorial"));
				startActivity(myIntent);
			}
		});
		        
		playButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.mbdtoe7);
				
		playButton.setOnClickListener(startClickListener);
		        	
		playButton.setVisibility(View.VISIBLE);
		        
		playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBody);
		        
		playButton.setTypeface(null, Typeface.BOLD);
				
		promoSection = (LinearLayout) findViewById(com.zenmevan.abhimonmmgraph.R.id.nre11kjjkka);
				
		// Example at density 2: the dialog is 500 by 600 px and the top and bottom margins are 60
		// px. setupAdBanner later overwrites these banner margins with 25 dp and 10 dp.
		dialogWidthPx = dpToPx(250, GRRe7u.this);
                
		dialogHeightPx = dpToPx(300, GRRe7u.this);
				
		bannerMarginLeft = dpToPx(0, GRRe7u.this);
		bannerMarginTop = dpToPx(30, GRRe7u.this);
				
		bannerMarginRight = dpToPx(0, GRRe7u.this);
		bannerMarginBottom = dpToPx(30, GRRe7u.this);
				
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			promoSection.setVisibility(View.GONE);		
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
			
		Button referralButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.ab7l9aw1g1p4);
			
		referralButton.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
        
		referralButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
        
		referralButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(!appPackageName.matches("com.zenmevan.abhimonmmgraph") && appPackageName.matches("com.zenmevan.mimicgraphpaper")){
					
				}
			}
		}); 
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			referralButton.setText(getString(com.zenmevan.abhimonmmgraph.R.string.ma12_xxxx));
			
			referralButton.setVisibility(View.GONE);
			
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
	
		upgradeButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.bttnupgrd1);
			
		upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		upgradeButton.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		upgradeButton.setText(getString(com.zenmevan.abhimonmmgraph.R.string.upgrdprmpt));
			
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
				
			upgradeButton.setVisibility(View.GONE);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
				
		}
			
		upgradeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(
						Intent.ACTION_VIEW, Uri.parse(getString(R.string.lpnf_playstore_url)));
				// resolveActivity returns null when no installed app can open the store link, and
				// the click then does nothing rather than calling startActivity.
				if (intent.resolveActivity(getPackageManager()) != null) {
					// The Google Play app is installed
					startActivity(intent);
				}
			}
		});	
			
		proButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.n9mrrd2u7u);
			
		proButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		proButton.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		proButton.setText(getString(com.zenmevan.abhimonmmgraph.R.string.upgrdprmptmmgpro));
			
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
				
			proButton.setVisibility(View.VISIBLE);
		}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
				
		}
			
		proButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(
						Intent.ACTION_VIEW, Uri.parse(getString(R.string.mmgpro_playstore_url)));
				if (intent.resolveActivity(getPackageManager()) != null) {
					// The Google Play app is installed
					startActivity(intent);
				}
			}
		});	
		
		resetButton = (Button) findViewById(com.zenmevan.abhimonmmgraph.R.id.pz82lk24z);
		
		resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		
		resetButton.setTypeface(null, Typeface.NORMAL);
		
		copyrightText = (TextView)findViewById(com.zenmevan.abhimonmmgraph.R.id.copyright);
		 
		copyrightText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	     
		copyrightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFooter);
		
		copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
	    
		copyrightText.setLinkTextColor(getResources().getColor(com.zenmevan.abhimonmmgraph.R.color.colour_gray_5));
		
		if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
			
			copyrightText.setText(Html.fromHtml(getResources().getString(com.zenmevan.abhimonmmgraph.R.string.copyright_2ddp_xxxx))); 
			
        }else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
        	
        }
		
		// The ad banner is only set up when the screen is in portrait (height >= width).
		if (screenHeight >= screenWidth) {
			
			// The section stays hidden until the ad listener reveals it, so no empty strip shows
			// while a banner is loading.
			if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
				
				adSection.setVisibility(View.GONE);
				
				setupAdBanner();
			}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
				
			}
			
		} else if(screenHeight < screenWidth){
			
			// In landscape no banner is created and the section stays hidden.
			adSection.setVisibility(View.GONE);
		}
		
		// A null Bundle means a fresh start and shows the default preview for the mode; otherwise
		// the saved flags are restored and the matching showOption method rebuilds the preview.
		if (savedInstanceState == null) {
			
			if (appPackageName.matches("com.zenmevan.abhimonmmgraph")) {
				themeDrawableId = getResources().getIdentifier(themeName,
						"drawable", getPackageName());

				scrollView.setBackgroundResource(themeDrawableId);
				noticeText.setBackgroundResource(themeDrawableId);
			} else if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {

			}

			// spinnerTouched still holds its field default of 0 on this path, so this check always
			// passes on a fresh start.
			if (spinnerTouched == 0) {
				
				if (appMode == 0) {
					
					if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
						if(screenWidth > screenHeight){
							
						}else if(screenWidth <= screenHeight){
							
						}
					}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
						
					}

					// The else branch runs only when the package name matches neither fixed name.
					if (appPackageName.matches("com.zenmevan.abhimonmmgraph") || appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
					else{
						int imageId = getResources().getIdentifier(" ", null, getPackageName());
						Drawable drawable = getResources().getDrawable(imageId);
						imageOne.setImageDrawable(drawable);
					}
					
					// Only one preview image is visible at a time; every other image is set to
					// GONE.
					imageOne.setVisibility(View.VISIBLE);
					
					imageTwo.setVisibility(View.GONE);
					imageThree.setVisibility(View.GONE);
					imageFour.setVisibility(View.GONE);
					
					imageFive.setVisibility(View.GONE);
					imageSix.setVisibility(View.GONE);
					
					imageSeven.setVisibility(View.GONE);
					
					imageEight.setVisibility(View.GONE);
					
					// Mode 0 scrolls towards the bottom section after layout; mode 1 scrolls
					// towards the radio section instead.
					scrollToBottomSection();
					
					handler = new Handler();
			    	hintRunnable = new Runnable() {
		        	  public void run() {
		        		
		        		toastInfo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_1_xxxx));
		        		toastInfo.show();
		        		}
		        	};
		        	
		        	// The hint toast appears one second after creation unless the screen has
		        	// already been left.
		        	handler.postDelayed(hintRunnable, 1000L);
					
				} else if (appMode == 1) {
					
					if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
						if(screenWidth > screenHeight){
							
						}else if(screenWidth <= screenHeight){
							
						}
					}else if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
						
					}
					
					if (appPackageName.matches("com.zenmevan.abhimonmmgraph") || appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
					else{
						int imageId = getResources().getIdentifier(" ", null, getPackageName());
						Drawable drawable = getResources().getDrawable(imageId);
						imageOne.setImageDrawable(drawable);
					}
					
					imageOne.setVisibility(View.VISIBLE);
					
					imageTwo.setVisibility(View.GONE);
					imageThree.setVisibility(View.GONE);
					imageFour.setVisibility(View.GONE);
					
					imageFive.setVisibility(View.GONE);
					imageSix.setVisibility(View.GONE);
					
					imageSeven.setVisibility(View.GONE);
					
					imageEight.setVisibility(View.GONE);
					
					scrollToRadioSection();
				}
			} // End spinner check if
		}
		else{
			 
			if(appPackageName.matches("com.zenmevan.abhimonmmgraph")){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // Keep the app in portrait
			}
			 
			// Bundle.getInt returns 0 for a missing key, so a Bundle without these keys yields
			// mode 0 and all flags 0, and then no showOption method runs.
			appMode = savedInstanceState.getInt(savedMode); // 0 for mode one, 1 for mode two.
			
			option1Selected = savedInstanceState.getInt(savedOptionOne);
			
			option2Selected = savedInstanceState.getInt(savedOptionTwo);
			option3Selected = savedInstanceState.getInt(savedOptionThree);
			
			option4Selected = savedInstanceState.getInt(savedOptionFour);
			option5Selected = savedInstanceState.getInt(savedOptionFive);
			option6Selected = savedInstanceState.getInt(savedOptionSix);
			option7Selected = savedInstanceState.getInt(savedOptionSeven);
			option8Selected = savedInstanceState.getInt(savedOptionEight);
			
			spinnerTouched = savedInstanceState.getInt(savedSpinnerTouched);
			
			selectedFormatIndex = savedInstanceState.getInt(savedFormatKey);
			
			// The first set flag wins; since the showOption methods keep the flags one-hot, at
			// most one should be 1.
			if(option1Selected == 1){
				
				showOption1();
				
			}else if(option2Selected == 1){
				
				showOption2();
				
			}else if(option3Selected == 1){
				
				showOption3();
				
			}else if(option4Selected == 1){
				
				showOption4();
				
			}
			else if(option5Selected == 1){
				
				showOption5();
				
			}else if(option6Selected == 1){
				
				showOption6();
				
			} else if(option7Selected == 1){
				
				showOption7();
				
			}
			else if(option8Selected == 1){
				
				showOption8();
			}
		}
		
	} // End onCreate method

	
	/**
	 * Converts dp to whole pixels with rounding. Example: 50 dp at density 3 gives 150 + 0.5,
	 * which truncates to 150; 320 dp at 2.625 gives 840.
	 */
	public static int dpToPx(float dp, Context context){
	    return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}
	
	/**
	 * Selects option one and shows imageOne. Mode 0 then scrolls to the spinner and queues the
	 * hint toast; mode 1 brings the date input into view and shows toastTop after half a second.
	 */
	void showOption1() {

		option1Selected = 1;
		option2Selected = 0;
		option3Selected = 0;
		option4Selected = 0;
		option5Selected = 0;
		option6Selected = 0;
		option7Selected = 0;
		option8Selected = 0;
		
		if (appMode == 0) {
			if (appPackageName.matches("com.zenmevan.abhimonmmgraph")) {
				if(screenWidth > screenHeight){
					
				}else if(screenWidth <= screenHeight){
					
				}

				if (appPackageName.matches("com.zenmevan.abhimonmmgraph") || appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
				else{
					int imageId = getResources().getIdentifier(" ", null, getPackageName());
					Drawable drawable = getResources().getDrawable(imageId);
					imageOne.setImageDrawable(drawable);
				}
				
				imageOne.setVisibility(View.VISIBLE);
				
				imageTwo.setVisibility(View.GONE);
				imageThree.setVisibility(View.GONE);
				imageFour.setVisibility(View.GONE);
				
				imageFive.setVisibility(View.GONE);
				imageSix.setVisibility(View.GONE);
				
				imageSeven.setVisibility(View.GONE);
				
				imageEight.setVisibility(View.GONE);
				
			} else if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {
				
			}
			
			scrollToSpinnerTop();
			
			// Assigning a new Handler does not remove Runnables already posted to the old one, so
			// a hint queued by an earlier call can still appear.
			handler = new Handler();
	    	hintRunnable = new Runnable() {
        	  public void run() {
        		
        		toastInfo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_1_xxxx));
        		toastInfo.show();
        		}
        	};
        	
        	handler.postDelayed(hintRunnable, 1500L);
			
		} else if (appMode == 1) {
			
			if(screenWidth > screenHeight){
			}else if(screenWidth <= screenHeight){
			}
			
			// Re-reads the format from the index, which showOption2 or restored state may have
			// changed since onCreate.
			currentFormat = dateFormats.get(selectedFormatIndex);
			
			if (appPackageName.matches("com.zenmevan.abhimonmmgraph") || appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
			else{
				int imageId = getResources().getIdentifier(" ", null, getPackageName());
				Drawable drawable = getResources().getDrawable(imageId);
				imageOne.setImageDrawable(drawable);
			}
			
			imageOne.setVisibility(View.VISIBLE);
			
			imageTwo.setVisibility(View.GONE);
			imageThree.setVisibility(View.GONE);
			imageFour.setVisibility(View.GONE);
			
			imageFive.setVisibility(View.GONE);
			imageSix.setVisibility(View.GONE);
			
			imageSeven.setVisibility(View.GONE);
			
			imageEight.setVisibility(View.GONE);
			
			View currentFocus = getCurrentFocus();
			if (currentFocus != null) currentFocus.clearFocus();
			
			// Asks the scrolling parent to bring the date input section on screen, the same way
			// the toggle buttons do.
			dateInputSection.getParent().requestChildFocus(dateInputSection, dateInputSection);
						
    		new Handler().postDelayed(new Runnable() {
        		public void run() {
        			
        			toastTop.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_4_xxxx));
        			toastTop.show();
        		}

    		}, 500L);
		}

	}
	
	/**
	 * Selects option two and shows imageTwo. In mode 1 it also switches the date format to the
	 * entry whose label equals a fixed resource string, then scrolls to the spinner and shows the
	 * hint after two seconds.
	 */
	void showOption2(){
		
		option1Selected = 0;
		option2Selected = 1;
		option3Selected = 0;
		option4Selected = 0;
		option5Selected = 0;
		option6Selected = 0;
		option7Selected = 0;
		option8Selected = 0;
		
		if (appMode == 0) {
			if (appPackageName.matches("com.zenmevan.abhimonmmgraph")) {
				// Both orientations take the same action here.
				if(screenWidth > screenHeight){
					
					int imageId = getResources().getIdentifier(" ", null, getPackageName());
					Drawable drawable = getResources().getDrawable(imageId);
					imageTwo.setImageDrawable(drawable);
					
				}else if(screenWidth <= screenHeight){
					
					int imageId = getResources().getIdentifier(" ", null, getPackageName());
					Drawable drawable = getResources().getDrawable(imageId);
					imageTwo.setImageDrawable(drawable);
				}

				imageOne.setVisibility(View.GONE);
				
				imageTwo.setVisibility(View.VISIBLE);
				imageThree.setVisibility(View.GONE);
				imageFour.setVisibility(View.GONE);
				
				imageFive.setVisibility(View.GONE);
				imageSix.setVisibility(View.GONE);
				
				imageSeven.setVisibility(View.GONE);
				
				imageEight.setVisibility(View.GONE);
				
			} else if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {
				
			}
			
			scrollToSpinnerTop();
			
			handler = new Handler();
	    	hintRunnable = new Runnable() {
        	  public void run() {
        		
        		toastInfo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_1_xxxx));
        		toastInfo.show();
        		}
        	};
        	
        	handler.postDelayed(hintRunnable, 1500L);

		} else if (appMode == 1) {

			if(screenWidth > screenHeight){
				
			}else if(screenWidth <= screenHeight){
				
			}

			String optionTwoFormatLabel = getString(com.zenmevan.abhimonmmgraph.R.string.deo_4cccc_a_xxxx);

			// Linear search by exact, case-sensitive label; the first match sets the index and
			// format, and if nothing matches the current selection stays unchanged.
			for (int i=0; i < formatLabels.length; i++) {

			    if( formatLabels[i].equals(optionTwoFormatLabel) ) {

			        dateInput.setText(formatLabels[i]);
			        selectedFormatIndex = i;
					currentFormat = dateFormats.get(selectedFormatIndex);
			        
			    	break;
			    }
			}

			int imageId = getResources().getIdentifier(" ", null, getPackageName());
			Drawable drawable = getResources().getDrawable(imageId);
			imageTwo.setImageDrawable(drawable);
			
			imageOne.setVisibility(View.GONE);
			
			imageTwo.setVisibility(View.VISIBLE);
			imageThree.setVisibility(View.GONE);
			imageFour.setVisibility(View.GONE);
			
			imageFive.setVisibility(View.GONE);
			imageSix.setVisibility(View.GONE);
			
			imageSeven.setVisibility(View.GONE);
			
			imageEight.setVisibility(View.GONE);
			View currentFocus = getCurrentFocus();
			if (currentFocus != null) currentFocus.clearFocus();
								
			dateInputSection.getParent().requestChildFocus(dateInputSection, dateInputSection);
						
			// scrollToSpinnerDelayed waits 1.5 s before scrolling, so the focus request above
			// takes effect first.
			scrollToSpinnerDelayed();
						
			handler = new Handler();
	    	hintRunnable = new Runnable() {
        	  public void run() {
        		
        		toastInfo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.t_ma_1_xxxx));
        		toastInfo.show();
        		}
        	};
        	
        	handler.postDelayed(hintRunnable, 2000L);
		}

	}
	
	void showOption3(){
		
		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
	}
	
	void showOption4(){

		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
	}

	void showOption5(){
			
		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
	}
	
	void showOption6(){
		
		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
	}
	
	void showOption7(){
		
		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
	}
		
	void showOption8(){
	
		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {}
	}
	
	/**
	 * Sends every option flag, the theme name and the mode to GraphPaperActivity under fixed extra
	 * keys that the receiving screen must read with the same names. The format index is only sent in mode 1.
	 */
	void startGraphActivity() {
		
		try {
			
			launchIntent = new Intent(GRRe7u.this, GraphPaperActivity.class);
			
			launchIntent.putExtra("INTENT_MESSAGE_deplflex2", option2Selected);
			launchIntent.putExtra("INTENT_MESSAGE_deplflex1", option3Selected);
			
			launchIntent.putExtra("INTENT_MESSAGE_deplflex3", option4Selected);
			launchIntent.putExtra("INTENT_MESSAGE_owplflda", option1Selected);
		
			launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", option5Selected);
			launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", option6Selected);
			launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", option7Selected);
			
			launchIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", option8Selected);
			
			launchIntent.putExtra("INTENT_MESSAGE_drawable_name", themeName);    

			launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", appMode); 
			
			if (appMode == 1) {
				launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", selectedFormatIndex); 	
			}

			startActivity(launchIntent);

		} catch (NumberFormatException nfe) {
			
		}
	}
	
	/**
	 * Both overrides reuse convertView when one is given and otherwise inflate the platform's
	 * simple_spinner_item. Neither calls the superclass, so any text or styling a row needs has to
	 * be set in these methods.
	 */
	public class ItemAdapter extends ArrayAdapter<String> {
		String[] items = new String[] {};
		Context context;

		// change the style of the drop down list
		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {

			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(
						android.R.layout.simple_spinner_item, parent, false);
			}

			TextView tv = (TextView) convertView
					.findViewById(android.R.id.text1);
			tv.setText(items[position]);

			if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {

			}

			return convertView;
		}

		// sets the style of the initial Spinner view
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(
						android.R.layout.simple_spinner_item, parent, false);
			}

			TextView tv = (TextView) convertView
					.findViewById(android.R.id.text1);
			tv.setText(items[position]);

			if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {

			}

			return convertView;
		}

		// initialize the ItemAdapter object
		public ItemAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
			// Keeps the same array that was passed to the superclass, so both refer to the same
			// items.
			items = objects;
			this.context = context;
		}
	}

	/**
	 * Uses densityDpi, the density bucket, rather than the exact xdpi/ydpi, so diagonalInches can
	 * differ somewhat from diagonalInchesExact.
	 */
	void readScreenMetrics(){
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// Example: 1080 by 1920 gives sqrt(1166400 + 3686400), about 2202.9, which truncates to
		// 2202 px.
		screenDiagonalPx = (int) Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2)); // Pythagoras Theorem

		screenDensityDpi = dm.densityDpi ;

		// The cast avoids integer division: 1080 / 480 gives 2.25 inches instead of 2.
		widthInches = screenWidth / (double)screenDensityDpi;
		heightInches = screenHeight / (double)screenDensityDpi;

		diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2)); // Pythagoras Theorem
	}
	
	/**
	 * Depends on readScreenMetrics having set screenDensityDpi. Example: 480 dpi gives 52.8, 48
	 * and 43.2 px.
	 */
	void computeSpacing(){
		
		spacingLarge = (float)(0.11 * screenDensityDpi);
		spacingMedium = (float)(0.10 * screenDensityDpi);
		spacingSmall = (float)(0.09 * screenDensityDpi);
	}
			
	/**
	 * The top of the window's visible display frame is the height covered by the status bar. The
	 * value is only meaningful after layout, which is why onCreate calls this from a posted
	 * Runnable.
	 */
	public int getStatusBarHeight() {
          Rect rectangle = new Rect();
          Window window = getWindow();
          window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
          return rectangle.top;
	}
	
	/**
	 * Shows a popup for picking one of six gradient themes. Each radio button is filled with its
	 * own gradient as a swatch, and the current theme starts checked. Picking one re-themes the
	 * screen immediately and saves the name to prefs; the close button dismisses the popup.
	 */
	public void lkhjjw33a(View anchorView) {
		
		LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		final View popupView = layoutInflater.inflate(com.zenmevan.abhimonmmgraph.R.layout.cj5s9q2, null);
		
		final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// A focusable, outside-touchable popup with a background drawable closes when the user
		// touches outside it; the transparent drawable supplies that background without a visible
		// frame.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);// make popup window focusable so that keyboard events get sent directly to popup window
		
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		// scale to fit on device via a ratio
		int width = getResources().getDisplayMetrics().widthPixels;
		int height = getResources().getDisplayMetrics().heightPixels;
		
		// The popup is 80 percent of the screen width, for example 864 px on a 1080 px screen; its
		// height wraps its content.
		popupWindow.setWidth((int)(width*0.8F));
		
		TextView pickThemeTextView = (TextView) popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz123k23z);
		pickThemeTextView.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		pickThemeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
		
		final RadioGroup colorRadioGroup = (RadioGroup)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz784k23z);
		final RadioButton colorRadioOne = (RadioButton)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz785k23z);
		final RadioButton colorRadioTwo = (RadioButton)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz783k23z);
		final RadioButton colorRadioThree = (RadioButton)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz786k23z);
		final RadioButton colorRadioFour = (RadioButton)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz787k23z);
		final RadioButton colorRadioFive = (RadioButton)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz788k23z);
		final RadioButton colorRadioSix = (RadioButton)popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz789k23z);
		
		Button closePopButton = (Button) popupView.findViewById(com.zenmevan.abhimonmmgraph.R.id.nz782k23z);
		closePopButton.setVisibility(View.VISIBLE);
		closePopButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeButton);
		closePopButton.setTypeface(null, Typeface.BOLD);
		
        colorRadioOne.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRadio);
        colorRadioTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRadio);
        colorRadioThree.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRadio);
        colorRadioFour.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRadio);
        colorRadioFive.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRadio);
        colorRadioSix.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRadio);
        
        // themeDrawableId is a shared field, so after these lookups it holds the sixth gradient's
        // id until a theme is next applied.
        themeDrawableId = getResources().getIdentifier("gradient_theme_colour_1",
				"drawable", getPackageName());
		colorRadioOne.setBackgroundResource(themeDrawableId);
		
		themeDrawableId = getResources().getIdentifier("gradient_theme_colour_2",
				"drawable", getPackageName());
		colorRadioTwo.setBackgroundResource(themeDrawableId);
		
		themeDrawableId = getResources().getIdentifier("gradient_theme_colour_3",
				"drawable", getPackageName());
		colorRadioThree.setBackgroundResource(themeDrawableId);
		
		themeDrawableId = getResources().getIdentifier("gradient_theme_colour_4",
				"drawable", getPackageName());
		colorRadioFour.setBackgroundResource(themeDrawableId);
		
		themeDrawableId = getResources().getIdentifier("gradient_theme_colour_5",
				"drawable", getPackageName());
		colorRadioFive.setBackgroundResource(themeDrawableId);
		
		themeDrawableId = getResources().getIdentifier("gradient_theme_colour_6",
				"drawable", getPackageName());
		colorRadioSix.setBackgroundResource(themeDrawableId);
        
        // Clearing focus first lets the child-focus request below scroll the checked button into
        // view inside the popup.
        View currentFocus = getCurrentFocus();
		if (currentFocus != null) currentFocus.clearFocus();
		
		// Check the radio button of the current theme.
		if("gradient_theme_colour_1".equals(themeName)){
        	 
    		colorRadioOne.setChecked(true);
    		colorRadioOne.getParent().requestChildFocus(colorRadioOne, colorRadioOne);
    		
		} else if("gradient_theme_colour_2".equals(themeName)){
	     
	        colorRadioTwo.setChecked(true);
	        colorRadioTwo.getParent().requestChildFocus(colorRadioTwo, colorRadioTwo);
	    
		} else if("gradient_theme_colour_3".equals(themeName)){
   	     	 
   	     	colorRadioThree.setChecked(true);
   	     	colorRadioThree.getParent().requestChildFocus(colorRadioThree, colorRadioThree);
   	    
   		} else if("gradient_theme_colour_4".equals(themeName)){
  	     	 
	     	colorRadioFour.setChecked(true);
	     	colorRadioFour.getParent().requestChildFocus(colorRadioFour, colorRadioFour);
	    
		} else if("gradient_theme_colour_5".equals(themeName)){
  	     	 
	     	colorRadioFive.setChecked(true);
	     	colorRadioFive.getParent().requestChildFocus(colorRadioFive, colorRadioFive);
	    
		} else if("gradient_theme_colour_6".equals(themeName)){
  	     	 
	     	colorRadioSix.setChecked(true);
	     	colorRadioSix.getParent().requestChildFocus(colorRadioSix, colorRadioSix);
		}
                		
        // The listener is attached after the initial setChecked, so pre-selecting the current
        // theme does not re-apply or save it.
        colorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
  			
  			public void onCheckedChanged(RadioGroup group, int checkedId) {
  		        
  				if(checkedId == com.zenmevan.abhimonmmgraph.R.id.nz785k23z){
		        	 
		         themeName = "gradient_theme_colour_1"; 
  				   		  
		    	}else if(checkedId == com.zenmevan.abhimonmmgraph.R.id.nz783k23z){
		        
		         themeName = "gradient_theme_colour_2"; 
		         
		    	}else if(checkedId == com.zenmevan.abhimonmmgraph.R.id.nz786k23z){
  		        	 
   		         themeName = "gradient_theme_colour_3"; 
   				   		  
   		    	}else if(checkedId == com.zenmevan.abhimonmmgraph.R.id.nz787k23z){
   		        
   		         themeName = "gradient_theme_colour_4"; 
   		         
   		    	}else if(checkedId == com.zenmevan.abhimonmmgraph.R.id.nz788k23z){
  		        	 
    		     themeName = "gradient_theme_colour_5"; 
    				   		  
    		    }else if(checkedId == com.zenmevan.abhimonmmgraph.R.id.nz789k23z){
    		        
    		     themeName = "gradient_theme_colour_6"; 
    		    }
		    	
		    	// The same five views that onCreate themes get the new background, so the change
		    	// shows without recreating the activity.
		    	themeDrawableId = getResources().getIdentifier(themeName,
						"drawable", getPackageName());

				scrollView.setBackgroundResource(themeDrawableId);
				
				dateInputSection.setBackgroundResource(themeDrawableId);
				
				noticeText.setBackgroundResource(themeDrawableId);
				rootLayout.setBackgroundResource(themeDrawableId);
				radioSection.setBackgroundResource(themeDrawableId);
				   
		    	SharedPreferences.Editor editor = prefs.edit();
		    	editor.putString(themePrefKey, themeName);
		    	
		        // commit writes synchronously, so the next onCreate finds the new theme under
		        // themePrefKey.
		        editor.commit();
  			}
  		});
		
		closePopButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
				
				popupWindow.dismiss();
			}
		});
		
		popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
	}
	
	/**
	 * Returns the content view's top minus the status-bar height given by getStatusBarHeight; like
	 * that method, it needs layout to have completed.
	 */
	public int getContentOffset(){
		int contentViewTop = 
			    getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		return contentViewTop - getStatusBarHeight();
	}
	
	/**
	 * Uses the physical xdpi and ydpi for inch sizes; for example, 1080 px at 400 xdpi is 2.7
	 * inches wide. Only the pixel sizes it sets are used by the text formulas.
	 */
	void measureScreenInches() {
		
		DisplayMetrics dm = new DisplayMetrics();
		
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		screenHeightPx = dm.heightPixels;
		screenWidthPx = dm.widthPixels;
		
		heightInchesExact = dm.heightPixels / dm.ydpi;
		widthInchesExact = dm.widthPixels / dm.xdpi;

		diagonalInchesExact = Math.sqrt((widthInchesExact * widthInchesExact)
				+ (heightInchesExact * heightInchesExact));
	}

	void showHelp(){

		if(appPackageName.matches("com.zenmevan.mimicgraphpaper")){
			
		}
	}
	
	@Override
	public void onBackPressed() {

		// Asks for confirmation before leaving: the positive button calls the superclass to close
		// the screen, and the negative one only shows toastInfo.
		String backMessage = getString(com.zenmevan.abhimonmmgraph.R.string.datalossalert_5_xxxx);
				
		AlertDialog myQuittingDialogBox = new AlertDialog.Builder(this)
			             
			            .setMessage(backMessage)
						             
			            .setPositiveButton(getString(com.zenmevan.abhimonmmgraph.R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
			            	public void onClick(DialogInterface dialog, int which) {
			            		GRRe7u.super.onBackPressed();
			            	}
			            })
			            
			            .setNegativeButton(getString(com.zenmevan.abhimonmmgraph.R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener(){
			            	public void onClick(DialogInterface dialog, int which) {
			            		
			            		toastInfo.setText(getString(com.zenmevan.abhimonmmgraph.R.string.contwork_xxxx));
			            		toastInfo.show();
			            	}	
			            })
						    
			            .create();
		 
	    // AlertDialog buttons exist only once the dialog is shown, so their styling goes in the
	    // show listener rather than right after create.
	    myQuittingDialogBox.setOnShowListener(new DialogInterface.OnShowListener() {
	            
	            public void onShow(DialogInterface myQuittingDialogBox) {
	                
	                Button yesButton = ((AlertDialog) myQuittingDialogBox)
	                        .getButton(AlertDialog.BUTTON_POSITIVE);
	                
	                yesButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
	                yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
	                
	                Button noButton = ((AlertDialog) myQuittingDialogBox)
	                        .getButton(AlertDialog.BUTTON_NEGATIVE);
	                
	                noButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
	                noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
	            }
	        });
		    
	    myQuittingDialogBox.show();
		    
	    // The message view is likewise only available after show() has built the dialog's content.
	    TextView messageText = (TextView)myQuittingDialogBox.findViewById(android.R.id.message);
	    messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
	    messageText.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		// The superclass call saves the view hierarchy state; the keys below mirror what the
		// restore branch in onCreate reads.
		super.onSaveInstanceState(outState);
		
		outState.putInt(savedMode, appMode);
		
		outState.putInt(savedOptionOne, option1Selected);
		outState.putInt(savedOptionTwo, option2Selected);
		outState.putInt(savedOptionThree, option3Selected);
		outState.putInt(savedOptionFour, option4Selected);
		outState.putInt(savedOptionFive, option5Selected);
		outState.putInt(savedOptionSix, option6Selected);
		outState.putInt(savedOptionSeven, option7Selected);
		outState.putInt(savedOptionEight, option8Selected);
		
		// Save the spinner touched state
		outState.putInt(savedSpinnerTouched, spinnerTouched);
		outState.putInt(savedFormatKey, selectedFormatIndex);
	}
		 
	/**
	 * Waits for a layout pass, reads the spinner section's top, then after 750 ms animates the
	 * scroll view to it over 750 ms. getTop is relative to the section's parent, so the target is
	 * right when that parent starts at the top of the scroll content.
	 */
	void scrollToSpinnerTop() {
		
		View currentFocus = getCurrentFocus();
		if (currentFocus != null) currentFocus.clearFocus();
           
		optionSpinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
                   
				scrollTargetY = spinnerSection.getTop();
                   	                     	
				new Handler().postDelayed(new Runnable() {
					public void run() {
                   
						ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView,"scrollY", scrollTargetY);
                    
						scrollAnimator.setDuration(750L).start();
					}
				}, 750L);
                    
				// at this point the layout is complete and the
				// dimensions of the views are known.
				spinnerSection.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}
		 
	/**
	 * Only under the first package name: after layout it scrolls to the bottom section, waiting
	 * 1.5 s and animating over 1.5 s.
	 */
	void scrollToBottomSection() {
		
		View currentFocus = getCurrentFocus();
		if (currentFocus != null) currentFocus.clearFocus();
		
		if(!appPackageName.matches("com.zenmevan.mimicgraphpaper") && appPackageName.matches("com.zenmevan.abhimonmmgraph")) {
			
			imageOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
	                   
					scrollTargetY = bottomSection.getTop();
	                    	                     	
					new Handler().postDelayed(new Runnable() {
						public void run() {
	                   
							ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView,"scrollY", scrollTargetY);
	                    
							scrollAnimator.setDuration(1500L).start();
						}
					}, 1500L);
					// at this point the layout is complete and the
					// dimensions of the views are known.
					bottomSection.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}
	}
				 
	/**
	 * After layout it scrolls to the radio section, waiting 2 s and animating over 2 s, the
	 * slowest of the scroll helpers.
	 */
	void scrollToRadioSection() {
		
		View currentFocus = getCurrentFocus();
		if (currentFocus != null) currentFocus.clearFocus();
				        	
		radioSection.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				
				scrollTargetY = radioSection.getTop();
		                    	                     	
				new Handler().postDelayed(new Runnable() {
					public void run() {
		                   
						ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView,"scrollY", scrollTargetY);
		                    
						scrollAnimator.setDuration(2000L).start();
					}
				}, 2000L);
				// at this point the layout is complete and the
				// dimensions of the views are known.
				radioSection.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}
		 
	/**
	 * Same as scrollToSpinnerTop but waits 1.5 s before the 750 ms animation, giving a preceding
	 * focus request time to settle.
	 */
	void scrollToSpinnerDelayed() {
		
		View currentFocus = getCurrentFocus();
		if (currentFocus != null) currentFocus.clearFocus();
 								
		optionSpinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
	                   
				scrollTargetY = spinnerSection.getTop();
	                    	 
				new Handler().postDelayed(new Runnable() {
					public void run() {
	                   
						ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView,"scrollY", scrollTargetY);
		                    
						scrollAnimator.setDuration(750L).start();
					}
				}, 1500L);
	                    
				// at this point the layout is complete and the
				// dimensions of the views are known.
				spinnerSection.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}
		 
	/**
	 * Creates one SimpleDateFormat per pattern in the default locale, keeping the order of
	 * formatPatterns; a malformed pattern makes the constructor throw IllegalArgumentException.
	 */
	public void buildDateFormats() {
		dateFormats = new ArrayList<>();
		
		for (int i = 0; i < formatPatterns.length; i++) {
			dateFormats.add(new SimpleDateFormat(formatPatterns[i], Locale.getDefault()));
		}
	}
				
	void onStartPressed() {
		
		if (appPackageName.matches("com.zenmevan.mimicgraphpaper")) {
			
		}
	}
		 
	void detectDecimalSeparator() {
		
		// NumberFormat.getInstance uses the default locale, so the result follows the device's
		// language settings.
		NumberFormat format = NumberFormat.getInstance();
		
		if (format instanceof DecimalFormat) {
			decimalSeparator = ((DecimalFormat)format).getDecimalFormatSymbols().getDecimalSeparator();
		}
	}
		 
	/**
	 * Builds a 2 px black divider and a 320x50 dp banner, adds both to adSection and starts a
	 * load. Both start hidden and are shown together with the section by the listener. Example at
	 * density 3: the banner box is 965 by 155 px, which includes the 5 px border.
	 */
	public void setupAdBanner() {

		if (appPackageName.matches("com.zenmevan.abhimonmmgraph")) {

			bannerHeightPx = dpToPx(50f, GRRe7u.this);
			bannerWidthPx = dpToPx(320f, GRRe7u.this);

			bannerMarginLeft = dpToPx(0f, GRRe7u.this);
			bannerMarginTop = dpToPx(25f, GRRe7u.this);

			bannerMarginRight = dpToPx(0f, GRRe7u.this);
			bannerMarginBottom = dpToPx(10f, GRRe7u.this);

			adDivider = new View(this);
			adDivider.setBackgroundColor(Color.parseColor("#000000"));

			LinearLayout.LayoutParams adDivider_LPs = new LinearLayout.LayoutParams(
					bannerWidthPx + 5, 2); // also add the border thickness here.
			// The 10 px side margins are raw pixels, not dp, so they do not scale with density.
			adDivider_LPs.setMargins(10, bannerMarginTop, 10, 0);
			adDivider_LPs.gravity = Gravity.CENTER;

			adDivider.setLayoutParams(adDivider_LPs);

			adBanner = new AdView(this);
			adBanner.setAdUnitId(
					getString(R.string.googletestadmobbannerid2));

			// standard banner size in dp (320x50)
			int adWidth = 320;
			int adHeight = 50;
			AdSize adSize = new AdSize(adWidth,
					adHeight);
			adBanner.setAdSize(adSize);

			LinearLayout.LayoutParams adBanner_LPs = new LinearLayout.LayoutParams(
					bannerWidthPx + 5, bannerHeightPx + 5); // also add the border thickness here.
			adBanner_LPs.setMargins(bannerMarginLeft, bannerMarginTop,
					bannerMarginRight, bannerMarginBottom);
			adBanner_LPs.gravity = Gravity.CENTER;

			adBanner.setLayoutParams(adBanner_LPs);
			// The white background shows through the extra 5 px around the ad.
			adBanner.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

			adDivider.setVisibility(View.GONE);
			adBanner.setVisibility(View.GONE);

			// Show the banner section once the listener is notified.
			adBanner.setAdListener(new AdListener() {
				@Override
				public void a() {
					adDivider.setVisibility(View.VISIBLE);
					adBanner.setVisibility(View.VISIBLE);
					adSection.setVisibility(View.VISIBLE);
				}
			});

			// Add the adBanner object to adSection
			adSection.addView(adDivider);
			adSection.addView(adBanner);

			AdRequest adRequest = new AdRequest.Builder()
					.build();
			// The request is made last, after the listener is set and the views are attached, so
			// the callback always has the section and banner in place to reveal.
			adBanner.loadAd(adRequest);
		}
	}		 
}
