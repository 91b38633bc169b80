/*
 * Runs a graph-setup screen. It sizes every widget from the physical screen, keeps three label
 * fields in step with SharedPreferences, and lets a spinner switch between list entry and two
 * file-import modes. It then sends the labels and up to five x/y series to GraphDrawActivity or
 * GraphOutputActivity as Intent extras. onCreate binds the views, reads the launch extras (a lock
 * flag, seven preset flags, a theme drawable name and a graph mode), and then either applies
 * defaults or restores a Bundle. The show* mode methods write shared int flags such as listMode,
 * importModeB, importModeC, drawFlag and resumeFlag, and the click listeners, the file loader and
 * onSaveInstanceState read them. Many steps are posted with Handler delays so they run after
 * layout, or after an earlier posted step has finished.
 */
package com.zenmevan.abhimonmmgraph;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Most int fields here act as 0/1 flags and are tested with == 1 or == 0 in long if/else chains,
 * so a value other than 0 or 1 matches neither branch and leaves the view or key choice untouched.
 * The fields are package-private, and the anonymous listeners and the inner SpinnerItemAdapter
 * read and write them directly on the main thread.
 */
public class GraphPaperActivity extends Activity {

    /**
     * presetZ and presetA to presetF are seven 0/1 flags read from the launch Intent. Together
     * with featureLocked they choose the preference key triple, whether the label fields can be
     * edited, the initial entry mode and the preset hint text. Most branches test the case where
     * exactly one of them is 1.
     */
    int presetA;
    int presetB;
    TextView graphImage;
    TextView separatorHint;
    LinearLayout inputPanel;
    LinearLayout optionsPanel;
    String filePath;
    String fileName;
    String pendingFilePath;
    EditText fileNameInput;
    Button browseButton;
    TextView loadingText;
    LinearLayout resultPanel;
    TextView presetHintText;
    Button applyButton;
    TextView statusText;
    /**
     * Twenty per-button 0/1 states for the two radio rows. A fresh start sets every A state to 1
     * and every B state to 0. They are saved under the keyRadioState* keys and read back only when
     * the restored state is import mode C with a loaded file.
     */
    int radioStateA0;
    int radioStateA1;
    int radioStateA2;
    int radioStateA3;
    int radioStateA4;
    int radioStateA5;
    int radioStateA6;
    int radioStateA7;
    int radioStateA8;
    int radioStateA9;
    int radioStateB0;
    int radioStateB1;
    int radioStateB2;
    int radioStateB3;
    int radioStateB4;
    int radioStateB5;
    int radioStateB6;
    int radioStateB7;
    int radioStateB8;
    int radioStateB9;
    TextView titleText;
    HorizontalScrollView scrollRowA;
    RadioGroup radioGroupA;
    RadioButton radioA0;
    RadioButton radioA1;
    RadioButton radioA2;
    RadioButton radioA3;
    RadioButton radioA4;
    RadioButton radioA5;
    RadioButton radioA6;
    RadioButton radioA7;
    RadioButton radioA8;
    RadioButton radioA9;
    TextView titleTextB;
    HorizontalScrollView scrollRowB;
    RadioGroup radioGroupB;
    RadioButton radioB0;
    RadioButton radioB1;
    RadioButton radioB2;
    RadioButton radioB3;
    RadioButton radioB4;
    RadioButton radioB5;
    RadioButton radioB6;
    RadioButton radioB7;
    RadioButton radioB8;
    RadioButton radioB9;
    /**
     * Filled by readScreenMetrics from widthPixels, heightPixels and the densityDpi bucket.
     * screenDiagonalInches picks the text-size tier in onCreate, and screenHeightPx >=
     * screenWidthPx decides whether the banner is built.
     */
    int screenWidthPx;
    int screenHeightPx;
    int screenDiagonalPx;
    int screenDensityDpi;
    double screenWidthInches;
    double screenHeightInches;
    double screenDiagonalInches;
    RelativeLayout rootLayout;
    ScrollView mainScroll;
    LinearLayout mainContent;
    int topInset;
    int bottomInset;
    TextView sectionTitleText;
    /**
     * 1 while advancedTable is shown. onAdvancedToggle and onCreate keep it in step with the check
     * box, and a restore in list mode uses it to show or hide advancedTable again.
     */
    int optionsVisible;
    HorizontalScrollView hintScroll;
    TableLayout tableLayout;
    int scrollTargetTop;
    TextView copyrightText;
    float gapMedium;
    Button resetButton;
    float gapSmall;
    Button undoButton;
    /**
     * Parallel arrays that the restore runnable reads at indices 1 through savedRowCount. Each
     * entry from 1 to 10 names one radio button in row A or row B, so a value of 3 checks radioA2
     * or radioB2. onCreate allocates six slots, and a restored Bundle array replaces them.
     */
    int[] savedRowValues;
    int[] savedColValues;
    int savedRowCount;
    TextView detailText;
    Intent outgoingIntent;
    Button drawButton;
    TextView labelTextA;
    TextView toggleTextA;
    TextView toggleTextB;
    TextView pathText;
    Intent outputIntent;
    Button confirmButton;
    Spinner modeSpinner;
    CheckBox advancedCheckBox;
    TableLayout advancedTable;
    TextView hintToggleA;
    TextView hintToggleB;
    TextView helpToggleA;
    TextView helpToggleB;
    String packageName;
    float gapLarge;
    TextView titleView;
    TextView labelViewB;
    TextView labelViewC;
    float displayHeightPx; // device screen height
    float displayWidthPx;  // device screen width
    float heightInches;   // height in inches
    float widthInches;    // width in inches
    double diagonalInches; // diagonal in inches
    /**
     * All seven sizes are pixel values passed to setTextSize with COMPLEX_UNIT_PX. onCreate
     * derives them as fractions of the shorter screen side, so they do not change when the screen
     * is rotated.
     */
    float textSizeLarge;
    float textSizeMedium;
    float textSizeSmall;
    float titleTextSize;
    float bodyTextSize;
    float toastTextSize;
    float copyrightTextSize;
    /**
     * halfGapMedium is 1.5 times textSizeMedium, and halfGapSmall is 1.5 times textSizeLarge.
     */
    float halfGapMedium;
    float halfGapSmall;
    Button restartButton;
    LinearLayout buttonPanel;
    LinearLayout footerPanel;
    /**
     * The series count that onDrawClick uses: each value from 1 to 5 adds one more series to the
     * GraphOutputActivity Intent. It is also written to the saved state under keySavedDrawMode.
     */
    int savedDrawMode;
    EditText valueFieldA;
    EditText valueFieldB;
    EditText valueFieldC;
    /**
     * In import mode C, loadFileInput locks the file field and hides the file buttons only once
     * saveCount is at least 2 and no draw has completed.
     */
    int saveCount;
    /**
     * Number of series, 1 to 5, that the prepare* methods copy and openOutputScreen sends. 0 or
     * any value above 5 copies and sends no series, while the labels are still sent.
     */
    int dataSeriesCount;
    /**
     * Draw-side copies of the five input series. Series A goes to drawArrayXA and drawArrayYA,
     * while series B to E land in dataXA/dataYA through dataXD/dataYD, one letter behind their
     * input names. openOutputScreen sends these copies, not the input arrays, so input edits reach
     * the draw screen only after a prepare* call.
     */
    String drawNameA;
    int drawCountA;
    double[] drawArrayXA;
    double[] drawArrayYA;
    String drawNameB;
    int drawCountB;
    double[] dataXA;
    double[] dataYA;
    String drawNameC;
    int drawCountC;
    double[] dataXB;
    double[] dataYB;
    String drawNameD;
    int drawCountD;
    double[] dataXC;
    double[] dataYC;
    String drawNameE;
    int drawCountE;
    double[] dataXD;
    double[] dataYD;
    /**
     * Input series A to E, each a name, a point count and parallel x and y arrays. The copy loops
     * read count elements from each array, so both arrays must hold at least inputCount values. A
     * count of 0 yields empty copies.
     */
    String inputNameA;
    int inputCountA;
    double[] inputXA;
    double[] inputYA;
    String inputNameB;
    int inputCountB;
    double[] inputXB;
    double[] inputYB;
    String inputNameC;
    int inputCountC;
    double[] inputXC;
    double[] inputYC;
    String inputNameD;
    int inputCountD;
    double[] inputXD;
    double[] inputYD;
    String inputNameE;
    int inputCountE;
    double[] inputXE;
    double[] inputYE;
    /**
     * 1 when the launch Intent marks the feature as locked. With all presets 0 it selects the
     * editable-field path and the locked preference keys. In the primary package it also blocks
     * file import, which then shows a prompt toast.
     */
    int featureLocked;
    int presetZ;
    String drawableName;
    SpinnerItemAdapter spinnerAdapter;
    float displayDensity;
    int paddingSmallPx;
    int paddingMediumPx;
    int paddingLargePx;
    String[] modeOptionsArray;
    String[] spinnerOptions; // Spinner options list
    List<String> spinnerOptionList;
    /**
     * One SimpleDateFormat per pattern, in the same order as dateFormatNames, so dateFormatIndex
     * selects the matching name and format in both arrays.
     */
    List<SimpleDateFormat> dateFormats;
    int dateFormatIndex;
    SimpleDateFormat dateFormat;
    String[] dateFormatNames; // names of various date formats
    String[] dateFormatPatterns; // date formats for SimpleDateFormat
    /**
     * Copies of the radio states read from the Bundle. The 300 ms restore runnable writes them
     * back into radioState* after the file has been reloaded, and the focus requests then read
     * them.
     */
    int savedStateA0;
    int savedStateA1;
    int savedStateA2;
    int savedStateA3;
    int savedStateA4;
    int savedStateA5;
    int savedStateA6;
    int savedStateA7;
    int savedStateA8;
    int savedStateA9;
    int savedStateB0;
    int savedStateB1;
    int savedStateB2;
    int savedStateB3;
    int savedStateB4;
    int savedStateB5;
    int savedStateB6;
    int savedStateB7;
    int savedStateB8;
    int savedStateB9;
    Button exportButton;
    Button toggleButtonA;
    Button toggleButtonB;
    LinearLayout togglePanel;
    int scrollOffset;
    HorizontalScrollView hintScrollB;
    TextView summaryView;
    TextView statusViewB;
    TextView statusView;
    /**
     * A colour resource chosen by matching drawableName against six theme names. It stays 0 when
     * none matches, and it becomes summaryView's text colour.
     */
    int themeColor;
    /**
     * Filled from the default locale by readDecimalSeparator. It keeps the zero char if the
     * NumberFormat is not a DecimalFormat, in which case neither separator hint branch in
     * showImportModeB or showImportModeC runs.
     */
    char decimalSeparator;
    private SharedPreferences prefs;
    /**
     * Four reusable toasts, created and styled once in onCreate. Calling setText and show on an
     * existing toast replaces its message rather than queuing a second toast. toastInfo and
     * toastLong are centred; the other two keep the default position.
     */
    Toast toastInfo;
    Toast toastConfirm;
    Toast toastLong;
    Toast toastPrompt;
    LinearLayout promoPanel;
    int dialogWidthPx;
    int dialogHeightPx;
    /**
     * Banner size and margins in pixels. setupAdBanner assigns the margins again, so the values
     * onCreate gives them just before that call are replaced for the banner.
     */
    int adBannerHeight;
    int adBannerWidth;
    int adMarginStart;
    int adMarginTop;
    int adMarginEnd;
    int adMarginBottom;
    LinearLayout contentPanel;
    LinearLayout adContainer;
    View adDivider;

    /**
     * Current text of the three label fields, mirrored by the text watchers. They start as a
     * single space, which trim().isEmpty() treats as blank, so both send methods replace an
     * untouched value with a resource default.
     */
    String valueA = " ";
    String valueB = " ";
    String valueC = " ";
    int presetC = 0;
    int presetD = 0;
    int presetE = 0;
    int presetF = 0;
    /**
     * showListMode, showImportModeB and showImportModeC each set one of listMode, importModeB and
     * importModeC to 1 and clear the other two along with importMode. loadFileInput reads them in
     * the order importMode, importModeB, importModeC to pick the import hook.
     */
    int importMode = 0;
    int importModeB = 0;
    int importModeC = 0;
    int listMode = 1;
    /**
     * prepareDataIfNeeded copies the series only when this is 0. prepareDrawData switches to
     * import mode B only when it is 1. loadFileInput sets it to 0 in import mode B and to 1 in
     * import mode C.
     */
    int drawFlag = 1;
    /**
     * Set to 1 by prepareDataIfNeeded and prepareDataForced. With featureLocked 1, it makes the
     * watchers mirror labels into drawValue* and makes openOutputScreen send the series. The
     * import-mode switches set it back to 0.
     */
    int resumeFlag = 0;
    int loadedFlag = 0;
    int editFlag = 0;
    int selectionFlag = 0;
    int radioCount = 0;
    int radioIndex = 0;
    int radioFlag = 0;
    int radioSelection = 0;
    int drawModeA = 0;
    int drawModeB = 0;
    int drawModeC = 0;
    int drawModeD = 0;
    int storageReadable = 0;
    int storageWritable = 0;
    int drawCompleted = 0;
    /**
     * Becomes 1 on the first touch of modeSpinner. Until then onItemSelected ignores every
     * selection, including the ones raised by setSelection in the show* methods during onCreate.
     */
    int spinnerTouched = 0;

    // Keys for the saved instance state
    final String keyValueA = "grstca";
    final String keyValueB = "ystla";
    final String keyValueC = "xstla";
    /**
     * Every value onSaveInstanceState puts needs a get under the same key in onCreate. The eight
     * lock and preset entries are written and read with string literals equal to keyFeatureLocked
     * and keyPreset*, so changing one of those constants alone does not move those entries.
     */
    final String keyInputCountA = "SAVED_onpxsc4";
    final String keyFeatureLocked = "SAVED_owplflda";
    final String keyPresetZ = "SAVED_deplflex2";
    final String keyPresetA = "SAVED_deplflex1";
    final String keyPresetB = "SAVED_deplflex3";
    final String keyPresetC = "SAVED_lqcvrkayz114";
    final String keyPresetD = "SAVED_lqcvrkayz115";
    final String keyPresetE = "SAVED_lqcvrkayz116";
    final String keyPresetF = "SAVED_lq29s4ccxxz1";
    final String keyImportMode = "SAVED_tlifd";
    final String keyImportModeB = "SAVED_tlifd33";
    final String keyImportModeC = "SAVED_tlifd66";
    final String keyListMode = "SAVED_oeflda";
    final String keyDrawFlag = "SAVED_zdo6rrtt1";
    final String keyResumeFlag = "SAVED_zdo6rrtt2";
    final String keyDataSeriesCount = "SAVED_nkg21mk5a";
    final String keyLoadedFlag = "SAVED_uop3as";
    final String keyDrawModeA = "SAVED_cghr4jj";
    final String keyDrawModeB = "SAVED_kbc231wlod7";
    final String keyFilePath = "SAVED_uop2as";
    final String keyFileName = "SAVED_uop5as";
    final String keyPendingFilePath = "SAVED_uop1as";
    final String keyStorageRoot = "SAVED_nkxc144mk5a";
    final String keyFileState = "SAVED_uop4as";
    final String keySaveCount = "SAVED_sla1kk";
    final String keySelectionFlag = "SAVED_uop6as";
    final String keyPageState = "SAVED_pjkp5as";
    final String keyRadioStateA0 = "SAVED_crta4yz";
    final String keyRadioStateA1 = "SAVED_crta5yz";
    final String keyRadioStateA2 = "SAVED_crta6yz";
    final String keyRadioStateA3 = "SAVED_crta9yz";
    final String keyRadioStateA4 = "SAVED_crta7yz";
    final String keyRadioStateA5 = "SAVED_crta8yz";
    final String keyRadioStateA6 = "SAVED_crta10yz";
    final String keyRadioStateA7 = "SAVED_crta11yz";
    final String keyRadioStateA8 = "SAVED_crta12yz";
    final String keyRadioStateA9 = "SAVED_crta0yz";
    final String keyRadioStateB0 = "SAVED_crta02yz";
    final String keyRadioStateB1 = "SAVED_crta03yz";
    final String keyRadioStateB2 = "SAVED_crta04yz";
    final String keyRadioStateB3 = "SAVED_crta05yz";
    final String keyRadioStateB4 = "SAVED_crta06yz";
    final String keyRadioStateB5 = "SAVED_crta07yz";
    final String keyRadioStateB6 = "SAVED_crta08yz";
    final String keyRadioStateB7 = "SAVED_crta09yz";
    final String keyRadioStateB8 = "SAVED_crta010yz";
    final String keyRadioStateB9 = "SAVED_cghr03uu";
    final String keyRadioSelection = "SAVED_crta3yz";
    final String keySavedDrawMode = "SAVED_cbhr5jj";
    final String keySavedRowValues = "SAVED_cghr1jj";
    final String keySavedColValues = "SAVED_cghr2jj";
    final String keyDrawCompleted = "SAVED_skshg6as4";
    final String keyStorageReadable = "SAVED_skshg6as2";
    final String keyStorageWritable = "SAVED_skshg6as3";
    final String keyFileOk = "SAVED_lq29s4ccxxz11";
    final String keyOptionsVisible = "SAVED_skshg6as5";
    final String keySpinnerTouched = "SAVED_skshg6as6";

    int spareCount1 = 0;
    int spareCount2 = 0;
    int spareCount3 = 0;
    int spareCount4 = 0;
    int spareCount5 = 0;
    int spareCount6 = 0;
    int spareCount7 = 0;
    int spareCount8 = 0;
    int spareCount9 = 0;
    int spareCount10 = 0;
    String drawValueA = " ";
    String drawValueB = " ";
    String drawValueC = " ";
    int maxPoints = 500; // upper limit of data points per list
    int fileOk = 0;
    int resumeReset = 0;
    int savedRadioSelection = 0;
    char quoteChar = '"';
    int firstTokenMissing = 0;
    int secondTokenMissing = 0;
    int tokenError = 0;
    int resourceId = 0;
    int paddingSmallDp = 5;
    int paddingMediumDp = 10;
    int paddingLargeDp = 25;
    int graphMode = 0; // 0 for default mode (functions), 1 for date mode
    Date lastDate = null;
    int dateCheckFlag1 = 0;
    int dateCheckFlag2 = 0;
    int dateCheckFlag3 = 0;
    /**
     * 1 when onCreate received no saved Bundle. loadSavedInputs then gives a locked, unresumed
     * screen the resource defaults instead of the stored text.
     */
    int firstLaunch = 0;

    // Preference file name and keys for storing text values
    final String prefsName = "nkx3dm8k5ae";
    /**
     * Keys in the prefsName file, three per state, assigned to fields A, B and C. In function
     * mode, 1-3 are for the locked state and 4-24 for presetZ, presetA through presetF in triples.
     * In date mode, 25-27 are for the locked state and 28-33 for presetZ and presetA.
     * loadSavedInputs and saveInputs must use the same triple for each state.
     */
    final String prefKey1 = "nkx1dm8k5ae";
    final String prefKey2 = "nkx6dm8k5ae";
    final String prefKey3 = "nkx4dm8k5ae";
    final String prefKey4 = "nkx5dm8k5ae";
    final String prefKey5 = "nkx7dm8k5ae";
    final String prefKey6 = "nkx8dm8k5ae";
    final String prefKey7 = "nkx9dm8k5ae";
    final String prefKey8 = "nkx10dm8k5ae";
    final String prefKey9 = "nkx11dm8k5ae";
    final String prefKey10 = "nkx14dm8k5ae";
    final String prefKey11 = "nkx13dm8k5ae";
    final String prefKey12 = "nkx12dm8k5ae";
    final String prefKey13 = "nkx15dm8k5ae";
    final String prefKey14 = "nkx16dm8k5ae";
    final String prefKey15 = "nkx17dm8k5ae";
    final String prefKey16 = "nkx18dm8k5ae";
    final String prefKey17 = "nkx19dm8k5ae";
    final String prefKey18 = "nkx20dm8k5ae";
    final String prefKey19 = "nkx21dm8k5ae";
    final String prefKey20 = "nkx22dm8k5ae";
    final String prefKey21 = "nkx23dm8k5ae";
    final String prefKey22 = "nkx26dm8k5ae";
    final String prefKey23 = "nkx24dm8k5ae";
    final String prefKey24 = "nkx25dm8k5ae";
    final String prefKey25 = "nkx28dm8k5ae";
    final String prefKey26 = "nkx30dm8k5ae";
    final String prefKey27 = "nkx31dm8k5ae";
    final String prefKey28 = "nkx29dm8k5ae";
    final String prefKey29 = "nkx32dm8k5ae";
    final String prefKey30 = "nkx33dm8k5ae";
    final String prefKey31 = "nkx27dm8k5ae";
    final String prefKey32 = "nkx35dm8k5ae";
    final String prefKey33 = "nkx34dm8k5ae";

    String storageRoot = " ";
    String externalRoot = " ";
    String relativeRoot = " ";

    private AdView adView = null;
    private AdView bannerAd = null;

    /**
     * Attached to applyButton in onCreate. Sets radioSelection to 1 and drawFlag to 0; the latter
     * lets prepareDataIfNeeded copy the series the next time list mode is entered in the locked
     * state. It then calls resetRadioStates.
     */
    View.OnClickListener onUndoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            radioSelection = 1;
            drawFlag = 0;
            resetRadioStates();
        }
    };

    /**
     * Attached to undoButton in onCreate. Clears the selection count and the status line, and
     * hides the undo, confirm and reset buttons. In function mode it checks the first button of
     * each radio row. It then clears focus and reveals buttonPanel.
     */
    View.OnClickListener onResetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            radioSelection = 0;
            radioCount = 0;
            statusText.setText(" ");
            statusText.setVisibility(View.GONE);
            undoButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            resetButton.setVisibility(View.GONE);

            if (graphMode != 1) {
                radioA0.setChecked(true);
                radioB0.setChecked(true);
            } else if (graphMode == 1) {
                checkPackageD();
            }

            View current = getCurrentFocus();
            if (current != null) current.clearFocus();

            // requestChildFocus on the parent chain lets the enclosing ScrollView scroll
            // buttonPanel into view; clearing focus first keeps the previously focused field from
            // holding the scroll position.
            buttonPanel.getParent().requestChildFocus(buttonPanel, buttonPanel);
        }
    };

    /**
     * Attached to browseButton. Collapses the hint and help panels, then reads the file named in
     * fileNameInput when import is allowed. When storage access is granted or not needed, it posts
     * the load and, later, a scroll to the buttons that the load leaves visible.
     */
    View.OnClickListener onBrowseClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hintToggleA.setVisibility(View.GONE);
            hintToggleB.setVisibility(View.GONE);
            detailText.setVisibility(View.GONE);
            helpToggleA.setVisibility(View.VISIBLE);
            helpToggleB.setVisibility(View.GONE);
            separatorHint.setVisibility(View.GONE);

            // && binds tighter than ||, so import runs for the alternate package, or for the
            // primary package when featureLocked is 0 and at least one preset is 1. Example:
            // primary package, presetC 1, featureLocked 0 gives true. The same package with every
            // preset 0 and featureLocked 0 matches no branch, and only the keyboard is hidden.
            if (packageName.matches("com.zenmevan.abhimonmmgraph") && (presetZ == 1 || presetA == 1 || presetB == 1
                    || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1) && featureLocked == 0
                    || packageName.matches("com.zenmevan.mimicgraphpaper")) {
                // Check for runtime permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 reading external storage needs a runtime grant. With the grant
                    // present, loadingText is shown and loadFileInput is posted 200 ms later,
                    // which leaves a frame for the loading text to appear before the main thread
                    // is busy with the load.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        loadingText.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loadFileInput();
                            }
                        }, 200);

                        View current = getCurrentFocus();
                        if (current != null) {
                            current.clearFocus();
                        }
                        // Scroll to the relevant buttons once the file has been processed
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // After 1500 ms, reads the flags loadFileInput left behind. Import
                                // mode B with storage writable, a valid file, drawModeA 1, no
                                // completed draw and drawModeB 0 reveals resetButton. Import mode
                                // C with the same checks, apart from drawModeB, reveals
                                // buttonPanel. Otherwise nothing scrolls.
                                if (importModeB == 1 && storageWritable == 1 && drawModeA == 1 && fileOk == 1
                                        && drawCompleted == 0 && drawModeB == 0) {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    resetButton.getParent().requestChildFocus(resetButton, resetButton);
                                } else if (importModeC == 1 && storageWritable == 1 && drawModeA == 1 && fileOk == 1
                                        && drawCompleted == 0) {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    buttonPanel.getParent().requestChildFocus(buttonPanel, buttonPanel);
                                }
                            }
                        }, 1500);
                    } else {
                        // Without the grant, READ_EXTERNAL_STORAGE is requested with request code
                        // 1 in both branches, and this click loads nothing.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(GraphPaperActivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(GraphPaperActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        } else {
                            ActivityCompat.requestPermissions(GraphPaperActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                } else {
                    // Below API 23 the install-time permission is enough, so the same 200 ms load
                    // and 1500 ms scroll run without a check.
                    loadingText.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadFileInput();
                        }
                    }, 200);

                    View current = getCurrentFocus();
                    if (current != null)
                        current.clearFocus();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (importModeB == 1 && storageWritable == 1 && drawModeA == 1 && fileOk == 1
                                    && drawCompleted == 0 && drawModeB == 0) {
                                View current = getCurrentFocus();
                                if (current != null)
                                    current.clearFocus();
                                resetButton.getParent().requestChildFocus(resetButton, resetButton);
                            } else if (importModeC == 1 && storageWritable == 1 && drawModeA == 1 && fileOk == 1
                                    && drawCompleted == 0) {
                                View current = getCurrentFocus();
                                if (current != null)
                                    current.clearFocus();
                                buttonPanel.getParent().requestChildFocus(buttonPanel, buttonPanel);
                            }
                        }
                    }, 1500);
                }
            } else if (packageName.matches("com.zenmevan.abhimonmmgraph") && featureLocked == 1) {
                toastPrompt.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                toastPrompt.show();
            }
            // Every path ends by hiding the soft keyboard through the focused view's window token.
            // When nothing has focus, the keyboard is left as it is.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    };

    /**
     * Attached to confirmButton. Builds a GraphOutputActivity Intent with the lock and preset
     * flags, the theme drawable name, the three labels with blanks defaulted, the savedDrawMode
     * series taken straight from the input arrays, the insets and the graph mode. It starts the
     * activity 100 ms after cancelling every toast.
     */
    View.OnClickListener onDrawClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                outputIntent = new Intent(GraphPaperActivity.this, GraphOutputActivity.class);
                outputIntent.putExtra("ntlonqp1fk5ae_owplflda", featureLocked);
                outputIntent.putExtra("ntlonqp1fk5ae_deplflex2", presetZ);
                outputIntent.putExtra("ntlonqp1fk5ae_deplflex1", presetA);
                outputIntent.putExtra("ntlonqp1fk5ae_deplflex3", presetB);
                outputIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz114", presetC);
                outputIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz115", presetD);
                outputIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz116", presetE);
                outputIntent.putExtra("ntlonqp1fk5ae_lq29s4ccxxz1", presetF);
                outputIntent.putExtra("ntlonqp1fk5ae_drawable_name", drawableName);

                // trim().isEmpty() also treats the initial single-space value as blank. The
                // default for valueB depends on graphMode, and a graphMode other than 0 or 1
                // leaves a blank valueB unchanged.
                if (valueA.trim().isEmpty()) {
                    valueA = getString(R.string.gc_134_xxxx);
                }
                if (valueB.trim().isEmpty()) {
                    if (graphMode == 0) {
                        valueB = getString(R.string.deo_10_xxxx);
                    } else if (graphMode == 1) {
                        valueB = getString(R.string.deo_11a_xxxx);
                    }
                }
                if (valueC.trim().isEmpty()) {
                    valueC = getString(R.string.deo_12_xxxx);
                }

                outputIntent.putExtra("ntlonqp1fk5ae_grstca", valueA);
                outputIntent.putExtra("ntlonqp1fk5ae_ystla", valueB);
                outputIntent.putExtra("ntlonqp1fk5ae_xstla", valueC);
                outputIntent.putExtra("ntlonqp1fk5ae_ofnoseda", savedDrawMode);

                // The series blocks are cumulative: savedDrawMode 3 sends series A, B and C, while
                // 0 or a value above 5 sends none. A null or blank series name is replaced in the
                // field itself, so the default name stays for later sends.
                if (savedDrawMode == 1 || savedDrawMode == 2 || savedDrawMode == 3 || savedDrawMode == 4 || savedDrawMode == 5) {
                    if (inputNameA == null || inputNameA.trim().isEmpty()) {
                        inputNameA = getString(R.string.deo_69_xxxx);
                    }
                    outputIntent.putExtra("ntlonqp1fk5ae_scdvofs2", inputNameA);
                    outputIntent.putExtra("ntlonqp1fk5ae_onpxsc4", inputCountA);
                    outputIntent.putExtra("ntlonqp1fk5ae_dydis2", inputXA);
                    outputIntent.putExtra("ntlonqp1fk5ae_dzdis2", inputYA);
                }

                if (savedDrawMode == 2 || savedDrawMode == 3 || savedDrawMode == 4 || savedDrawMode == 5) {
                    if (inputNameB == null || inputNameB.trim().isEmpty()) {
                        inputNameB = getString(R.string.deo_70_xxxx);
                    }
                    outputIntent.putExtra("ntlonqp1fk5ae_scdvofs3", inputNameB);
                    outputIntent.putExtra("ntlonqp1fk5ae_onpxsc3", inputCountB);
                    outputIntent.putExtra("ntlonqp1fk5ae_dydis3", inputXB);
                    outputIntent.putExtra("ntlonqp1fk5ae_dzdis3", inputYB);
                }

                if (savedDrawMode == 3 || savedDrawMode == 4 || savedDrawMode == 5) {
                    if (inputNameC == null || inputNameC.trim().isEmpty()) {
                        inputNameC = getString(R.string.deo_71_xxxx);
                    }
                    outputIntent.putExtra("ntlonqp1fk5ae_scdvofs4", inputNameC);
                    outputIntent.putExtra("ntlonqp1fk5ae_onpxsc2", inputCountC);
                    outputIntent.putExtra("ntlonqp1fk5ae_dydis4", inputXC);
                    outputIntent.putExtra("ntlonqp1fk5ae_dzdis4", inputYC);
                }

                if (savedDrawMode == 4 || savedDrawMode == 5) {
                    if (inputNameD == null || inputNameD.trim().isEmpty()) {
                        inputNameD = getString(R.string.deo_72_xxxx);
                    }
                    outputIntent.putExtra("ntlonqp1fk5ae_scdvofs1", inputNameD);
                    outputIntent.putExtra("ntlonqp1fk5ae_onpxsc1", inputCountD);
                    outputIntent.putExtra("ntlonqp1fk5ae_dydis1", inputXD);
                    outputIntent.putExtra("ntlonqp1fk5ae_dzdis1", inputYD);
                }

                if (savedDrawMode == 5) {
                    if (inputNameE == null || inputNameE.trim().isEmpty()) {
                        inputNameE = getString(R.string.deo_73_xxxx);
                    }
                    outputIntent.putExtra("ntlonqp1fk5ae_scdvofs6", inputNameE);
                    outputIntent.putExtra("ntlonqp1fk5ae_onpxsc6", inputCountE);
                    outputIntent.putExtra("ntlonqp1fk5ae_dydis6", inputXE);
                    outputIntent.putExtra("ntlonqp1fk5ae_dzdis6", inputYE);
                }

                // The insets are measured again 100 ms later. The two putExtra calls below take
                // topInset and bottomInset as they are now, which is the values the post in
                // onCreate stored after the first layout.
                rootLayout.postDelayed(new Runnable() {
                    public void run() {
                        topInset = getStatusBarHeight();
                        bottomInset = getContentTopOffset();
                    }
                }, 100);
                outputIntent.putExtra("ntlonqp1fk5ae_tc4pxsc2", topInset);
                outputIntent.putExtra("ntlonqp1fk5ae_tc5pxsc2", bottomInset);

                // In date mode the receiver also gets dateFormatIndex and modeOptionsArray; in
                // function mode neither is added.
                outputIntent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", graphMode);
                if (graphMode == 1) {
                    outputIntent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju11a", dateFormatIndex);
                    outputIntent.putExtra("ntlonqp1fk5ae_kbc231wlod4", modeOptionsArray);
                }

                // Toasts are cancelled now and again just before startActivity, so a toast shown
                // in the 100 ms gap is also removed before the next screen opens.
                toastInfo.cancel();
                toastConfirm.cancel();
                toastLong.cancel();
                toastPrompt.cancel();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        toastInfo.cancel();
                        toastConfirm.cancel();
                        toastLong.cancel();
                        toastPrompt.cancel();
                        startActivity(outputIntent);
                    }
                }, 100);
            } catch (NumberFormatException e) {
                toastPrompt.setText(getString(R.string.t_deo_14_xxxx));
                toastPrompt.show();
            }
        }
    };

    /**
     * Attached to drawButton. Opens GraphDrawActivity through openOutputScreen without refreshing
     * the draw copies first.
     */
    View.OnClickListener onHelpClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openOutputScreen();
        }
    };

    View.OnClickListener onAdvancedToggle = new View.OnClickListener() {
        // Action when the options check box is toggled
        @Override
        public void onClick(View v) {
            // When checked, shows advancedTable and, 500 ms later, scrolls so optionsPanel's top
            // sits at the top of mainScroll. The delay leaves time for the newly visible table to
            // be laid out before getTop is read.
            if (((CheckBox) v).isChecked()) {
                advancedTable.setVisibility(View.VISIBLE);
                optionsVisible = 1;

                View current = getCurrentFocus();
                if (current != null) current.clearFocus();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        scrollTargetTop = optionsPanel.getTop();
                        optionsPanel.getParent().requestChildFocus(optionsPanel, optionsPanel);
                        mainScroll.smoothScrollTo(0, scrollTargetTop);
                    }
                }, 500);
            } else {
                // When unchecked, hides the keyboard and the table and records optionsVisible 0,
                // which onSaveInstanceState stores.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                advancedTable.setVisibility(View.GONE);
                optionsVisible = 0;
            }
        }
    };

    /**
     * Attached to resetButton. Refreshes the draw copies by lock state, using prepareDrawDataAlt
     * when unlocked with a preset and prepareDataForced when locked with no preset, then opens
     * GraphDrawActivity. Any other flag mix sends whatever draw copies already exist.
     */
    View.OnClickListener onConfirmClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                prepareDrawDataAlt();
            } else if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                prepareDataForced();
            }
            openOutputScreen();
        }
    };

    /**
     * Set on all three label fields. In the primary package, onCreate makes the fields TYPE_NULL
     * and unfocusable when the screen is unlocked with a preset, so a tap there shows this prompt
     * instead of opening a keyboard.
     */
    View.OnClickListener onFieldClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fields can only be edited once the feature is unlocked
            if (packageName.matches("com.zenmevan.abhimonmmgraph") && featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                toastPrompt.setText(getString(R.string.t_deo_16_xxxx));
                toastPrompt.show();
            }
        }
    };

    /**
     * afterTextChanged fires on typing and on every setText, including the fills in
     * loadSavedInputs and the restore runnable, so each programmatic fill also commits the
     * preferences. drawValueA follows the label only while a preset is 1, or while the feature is
     * locked with resumeFlag 1.
     */
    private TextWatcher inputWatcherA = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The field text is read again rather than taken from the Editable argument, so valueA
            // always matches what valueFieldA holds.
            valueA = valueFieldA.getText().toString();
            saveInputs();
            if (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1 || (featureLocked == 1 && resumeFlag == 1)) {
                drawValueA = valueA;
            }
        }
    };

    /**
     * Same flow as inputWatcherA for the second label: it updates valueB, commits all three
     * labels, and mirrors valueB into drawValueB under the same flag test.
     */
    private TextWatcher inputWatcherB = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            valueB = valueFieldB.getText().toString();
            saveInputs();
            if (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1 || (featureLocked == 1 && resumeFlag == 1)) {
                drawValueB = valueB;
            }
        }
    };

    /**
     * Same flow as inputWatcherA for the third label: it updates valueC, commits all three labels,
     * and mirrors valueC into drawValueC under the same flag test.
     */
    private TextWatcher inputWatcherC = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            valueC = valueFieldC.getText().toString();
            saveInputs();
            if (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1 || (featureLocked == 1 && resumeFlag == 1)) {
                drawValueC = valueC;
            }
        }
    };

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel. At density 2.75, 50 dp gives
     * 137.5 + 0.5 = 138 px and 320 dp gives 880.5, truncated to 880 px.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * displayHeightPx and displayWidthPx hold pixel counts. The inch values divide pixels by the
     * physical dpi on each axis. For example, 1080 px at 400 xdpi is 2.7 in.
     */
    void readDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        displayHeightPx = metrics.heightPixels;
        displayWidthPx = metrics.widthPixels;

        // xdpi and ydpi are the panel's reported physical densities, which can differ from the
        // densityDpi bucket that readScreenMetrics divides by, so widthInches and
        // screenWidthInches need not agree.
        heightInches = metrics.heightPixels / metrics.ydpi;
        widthInches = metrics.widthPixels / metrics.xdpi;
        // Example: 2.7 in by 5.85 in gives sqrt(7.29 + 34.22), about 6.44 in.
        diagonalInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
    }

    /**
     * Animates mainScroll so that statusView sits 15 px below the top edge. The offset is read in
     * a one-shot global-layout listener, because getTop holds a real position only after layout;
     * the listener removes itself, so later layouts do not scroll again.
     */
    void scrollToHintView() {
        View current = getCurrentFocus();
        if (current != null) {
            current.clearFocus();
        }

        statusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Scroll amount in pixels to make the hint view visible, with 15 px padding
                scrollOffset = statusView.getTop() - 15;

                // Example: with statusView's top at 600 px, scrollOffset is 585, and after 500 ms
                // the ObjectAnimator drives mainScroll's setScrollY from its current value to 585
                // over one second.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ObjectAnimator.ofInt(mainScroll, "scrollY", scrollOffset).setDuration(1000L).start();
                    }
                }, 500);

                // Remove listener after it's called once
                statusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    void checkPackageC() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    void checkPackageD() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    /**
     * Rebuilds dateFormats from scratch, one format per pattern in dateFormatPatterns and in the
     * same order, using the default locale. onCreate must call it before dateFormats.get, and an
     * invalid pattern throws IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public void buildDateFormats() {
        dateFormats = new ArrayList<SimpleDateFormat>();
        for (String pattern : dateFormatPatterns) {
            dateFormats.add(new SimpleDateFormat(pattern));
        }
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    /**
     * Gives '.' for a US English default locale and ',' for a German one; showImportModeB and
     * showImportModeC compare the result with those two characters.
     */
    void readDecimalSeparator() {
        // Current locale decimal separator (e.g. a dot "." or a comma ",")
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            decimalSeparator = ((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator();
        }
    }

    /**
     * Picks the three preference keys to read from graphMode, featureLocked, resumeFlag,
     * firstLaunch and the preset flags, then pushes valueA to valueC into the fields. Each key is
     * read only if present, so an absent key keeps the value already in the variable. The locked
     * branches cover every locked case, and the preset branches are reached only when
     * featureLocked is not 1.
     */
    void loadSavedInputs() {
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE);

        if (graphMode == 0) {
            // Locked, fresh launch, not resumed: the resource defaults replace anything stored.
            if (featureLocked == 1 && resumeFlag == 0 && firstLaunch == 1) {
                // Load default values
                valueA = getString(R.string.gc_134_xxxx);
                valueB = getString(R.string.deo_10_xxxx);
                valueC = getString(R.string.deo_12_xxxx);
            } else if ((featureLocked == 1 && resumeFlag == 0 && firstLaunch == 0) || (featureLocked == 1 && resumeFlag == 1)) {
                // Load saved values
                if (prefs.contains(prefKey1)) {
                    // Locked after a restore, or once resumed: the stored text under keys 1-3 is
                    // used.
                    valueA = prefs.getString(prefKey1, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey2)) {
                    valueB = prefs.getString(prefKey2, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey3)) {
                    valueC = prefs.getString(prefKey3, getString(R.string.deo_12_xxxx));
                }
            } else if (presetZ == 1) {
                if (prefs.contains(prefKey4)) {
                    valueA = prefs.getString(prefKey4, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey5)) {
                    valueB = prefs.getString(prefKey5, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey6)) {
                    valueC = prefs.getString(prefKey6, getString(R.string.deo_12_xxxx));
                }
            } else if (presetA == 1) {
                // Reads the B key first; each key still pairs with the same field as in
                // saveInputs.
                if (prefs.contains(prefKey8)) {
                    valueB = prefs.getString(prefKey8, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey7)) {
                    valueA = prefs.getString(prefKey7, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey9)) {
                    valueC = prefs.getString(prefKey9, getString(R.string.deo_12_xxxx));
                }
            } else if (presetB == 1) {
                if (prefs.contains(prefKey10)) {
                    valueA = prefs.getString(prefKey10, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey11)) {
                    valueB = prefs.getString(prefKey11, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey12)) {
                    valueC = prefs.getString(prefKey12, getString(R.string.deo_12_xxxx));
                }
            } else if (presetC == 1) {
                if (prefs.contains(prefKey13)) {
                    valueA = prefs.getString(prefKey13, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey14)) {
                    valueB = prefs.getString(prefKey14, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey15)) {
                    valueC = prefs.getString(prefKey15, getString(R.string.deo_12_xxxx));
                }
            } else if (presetD == 1) {
                if (prefs.contains(prefKey16)) {
                    valueA = prefs.getString(prefKey16, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey17)) {
                    valueB = prefs.getString(prefKey17, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey18)) {
                    valueC = prefs.getString(prefKey18, getString(R.string.deo_12_xxxx));
                }
            } else if (presetE == 1) {
                if (prefs.contains(prefKey19)) {
                    valueA = prefs.getString(prefKey19, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey20)) {
                    valueB = prefs.getString(prefKey20, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey21)) {
                    valueC = prefs.getString(prefKey21, getString(R.string.deo_12_xxxx));
                }
            } else if (presetF == 1) {
                if (prefs.contains(prefKey22)) {
                    valueA = prefs.getString(prefKey22, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey23)) {
                    valueB = prefs.getString(prefKey23, getString(R.string.deo_10_xxxx));
                }
                if (prefs.contains(prefKey24)) {
                    valueC = prefs.getString(prefKey24, getString(R.string.deo_12_xxxx));
                }
            }
        } else if (graphMode == 1) {
            // Date mode mirrors function mode with its own keys and the date default for valueB.
            // Here only presetZ and presetA have stored keys, so other presets keep the values set
            // before the call.
            if (featureLocked == 1 && resumeFlag == 0 && firstLaunch == 1) {
                // Load default values
                valueA = getString(R.string.gc_134_xxxx);
                valueB = getString(R.string.deo_11a_xxxx);
                valueC = getString(R.string.deo_12_xxxx);
            } else if ((featureLocked == 1 && resumeFlag == 0 && firstLaunch == 0) || (featureLocked == 1 && resumeFlag == 1)) {
                // Load saved values
                if (prefs.contains(prefKey25)) {
                    valueA = prefs.getString(prefKey25, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey26)) {
                    valueB = prefs.getString(prefKey26, getString(R.string.deo_11a_xxxx));
                }
                if (prefs.contains(prefKey27)) {
                    valueC = prefs.getString(prefKey27, getString(R.string.deo_12_xxxx));
                }
            } else if (presetZ == 1) {
                if (prefs.contains(prefKey28)) {
                    valueA = prefs.getString(prefKey28, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey29)) {
                    valueB = prefs.getString(prefKey29, getString(R.string.deo_11a_xxxx));
                }
                if (prefs.contains(prefKey30)) {
                    valueC = prefs.getString(prefKey30, getString(R.string.deo_12_xxxx));
                }
            } else if (presetA == 1) {
                if (prefs.contains(prefKey32)) {
                    valueB = prefs.getString(prefKey32, getString(R.string.deo_11a_xxxx));
                }
                if (prefs.contains(prefKey31)) {
                    valueA = prefs.getString(prefKey31, getString(R.string.gc_134_xxxx));
                }
                if (prefs.contains(prefKey33)) {
                    valueC = prefs.getString(prefKey33, getString(R.string.deo_12_xxxx));
                }
            }
        }

        // Each setText fires its TextWatcher, which copies the field into its value and calls
        // saveInputs, writing the three labels back under the same key triple.
        valueFieldA.setText(valueA);
        valueFieldB.setText(valueB);
        valueFieldC.setText(valueC);
    }

    /**
     * Writes the three labels under the key triple picked by graphMode, then featureLocked, then
     * the first preset flag that is 1, in the same order of precedence as loadSavedInputs. With no
     * matching flag, or a graphMode other than 0 or 1, nothing is stored.
     */
    void saveInputs() {
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE);

        if (graphMode == 0) {
            if (featureLocked == 1) {
                // commit() writes synchronously on the calling thread; the watchers reach it on
                // every keystroke.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey1, valueA);
                editor.putString(prefKey2, valueB);
                editor.putString(prefKey3, valueC);
                editor.commit();
            } else if (presetZ == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey4, valueA);
                editor.putString(prefKey5, valueB);
                editor.putString(prefKey6, valueC);
                editor.commit();
            } else if (presetA == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey7, valueA);
                editor.putString(prefKey8, valueB);
                editor.putString(prefKey9, valueC);
                editor.commit();
            } else if (presetB == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey10, valueA);
                editor.putString(prefKey11, valueB);
                editor.putString(prefKey12, valueC);
                editor.commit();
            } else if (presetC == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey13, valueA);
                editor.putString(prefKey14, valueB);
                editor.putString(prefKey15, valueC);
                editor.commit();
            } else if (presetD == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey16, valueA);
                editor.putString(prefKey17, valueB);
                editor.putString(prefKey18, valueC);
                editor.commit();
            } else if (presetE == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey19, valueA);
                editor.putString(prefKey20, valueB);
                editor.putString(prefKey21, valueC);
                editor.commit();
            } else if (presetF == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey22, valueA);
                editor.putString(prefKey23, valueB);
                editor.putString(prefKey24, valueC);
                editor.commit();
            }
        } else if (graphMode == 1) {
            if (featureLocked == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey25, valueA);
                editor.putString(prefKey26, valueB);
                editor.putString(prefKey27, valueC);
                editor.commit();
            } else if (presetZ == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey28, valueA);
                editor.putString(prefKey29, valueB);
                editor.putString(prefKey30, valueC);
                editor.commit();
            } else if (presetA == 1) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(prefKey31, valueA);
                editor.putString(prefKey32, valueB);
                editor.putString(prefKey33, valueC);
                editor.commit();
            }
        }
    }

    /**
     * Only for the primary package: builds a 2 px black divider and a banner AdView, adds both to
     * adContainer while hidden, and requests an ad. The AdSize is 320 by 50 in dp, while the
     * layout params use dpToPx values plus 5 px; at density 2.75 the view is 885 by 143 px.
     */
    public void setupAdBanner() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            adBannerHeight = dpToPx(50, this);
            adBannerWidth = dpToPx(320, this);
            adMarginStart = dpToPx(0, this);
            adMarginTop = dpToPx(25, this);
            adMarginEnd = dpToPx(0, this);
            adMarginBottom = dpToPx(10, this);

            adDivider = new View(this);
            adDivider.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams adDividerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            // The side margins are 10 raw pixels, while the top margin is adMarginTop converted
            // from 25 dp.
            adDividerLayoutParams.setMargins(10, adMarginTop, 10, 0);
            adDividerLayoutParams.gravity = Gravity.CENTER;
            adDivider.setLayoutParams(adDividerLayoutParams);

            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getString(R.string.googletestadmobbannerid2));
            AdSize adSize = new AdSize(320, 50);
            bannerAd.setAdSize(adSize);
            LinearLayout.LayoutParams adLayoutParams = new LinearLayout.LayoutParams(adBannerWidth + 5, adBannerHeight + 5);
            adLayoutParams.setMargins(adMarginStart, adMarginTop, adMarginEnd, adMarginBottom);
            adLayoutParams.gravity = Gravity.CENTER;
            bannerAd.setLayoutParams(adLayoutParams);
            bannerAd.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

            adDivider.setVisibility(View.GONE);
            bannerAd.setVisibility(View.GONE);

            // The override a() makes the divider, the banner and adContainer visible. onCreate hid
            // adContainer before calling this method, so the ad area takes no space until a()
            // runs.
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void a() {
                    adDivider.setVisibility(View.VISIBLE);
                    bannerAd.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.VISIBLE);
                }
            });

            // Add the divider and ad view to the container
            adContainer.addView(adDivider);
            adContainer.addView(bannerAd);

            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
        }
    }

    void updateSpinnerState() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (graphMode == 0 || graphMode != 1) {
            }
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {
        }
    }

    /**
     * Maps Environment.getExternalStorageState to the two flags: MEDIA_MOUNTED gives 1 and 1,
     * MEDIA_MOUNTED_READ_ONLY gives readable 0 and writable 1, and any other state gives 0 and 0.
     * loadFileInput goes on only when storageWritable is 1, which the first two states both give.
     */
    void checkStorageState() {
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            storageReadable = 1;
            storageWritable = 1;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            storageReadable = 0;
            storageWritable = 1;
        } else {
            // We can neither read nor write
            storageReadable = 0;
            storageWritable = 0;
        }
    }

    /**
     * Checks the name typed in fileNameInput by its extension and calls the import hook for the
     * active mode. It then sets the hint and button visibility from drawModeA, drawModeB,
     * drawCompleted and saveCount. Callers post it on the main thread; it refreshes the storage
     * flags itself first.
     */
    void loadFileInput() {
        final File rootFolderPath = Environment.getExternalStorageDirectory();

        checkStorageState();
        if (storageWritable == 1) {
            loadedFlag = 1;
            filePath = String.valueOf(fileNameInput.getText());
            // The extension is the text after the last dot, and (?i) also accepts upper-case forms
            // such as CSV. "data.csv" splits to [data, csv] and passes; "data.csv.bak" gives bak
            // and fails; "notes" gives notes and fails; "." splits to an empty array, so fileExt
            // is null and fails.
            String[] parts = filePath.split("\\.");
            String fileExt = parts.length > 0 ? parts[parts.length - 1] : null;

            if (fileExt != null && fileExt.matches("(?i)dat|csv|tsv|txt")) {
                fileOk = 1;
                // Only the locked, no-preset state copies the typed path into fileName.
                if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                    fileName = filePath;
                }
                // importMode is tested first, then importModeB, then importModeC. Import mode B
                // sets drawFlag to 0 and import mode C sets it to 1, and graphMode then picks
                // which hook runs.
                if (importMode == 1) {
                    drawFlag = 0;
                    onDrawModeA();
                } else if (importModeB == 1) {
                    drawFlag = 0;
                    if (graphMode == 0) {
                        onImportModeB();
                    } else if (graphMode == 1) {
                        onImportModeC();
                    }
                } else if (importModeC == 1) {
                    drawFlag = 1;
                    if (graphMode == 0) {
                        onImportModeD();
                    } else if (graphMode == 1) {
                        checkPackageC();
                    }
                }
                // With drawModeA 1 the path is kept in pendingFilePath. In import mode C, a
                // saveCount of 2 or more with no completed draw disables the file field and hides
                // the file, confirm and reset buttons. In import modes A and B the confirm and
                // reset buttons are shown only before a draw and with drawModeB 0.
                if (drawModeA == 1) {
                    pendingFilePath = filePath;
                    if (importModeC == 1) {
                        if (drawCompleted == 0 && saveCount >= 2) {
                            fileNameInput.setEnabled(false);
                            browseButton.setVisibility(View.GONE);
                            exportButton.setVisibility(View.GONE);
                            checkPackageR();
                            confirmButton.setVisibility(View.GONE);
                            resetButton.setVisibility(View.GONE);
                        }
                    } else if (importMode == 1 || importModeB == 1) {
                        if (drawCompleted == 0) {
                            hintToggleA.setVisibility(View.VISIBLE);
                            if (drawModeB == 0) {
                                statusView.setVisibility(View.GONE);
                                modeSpinner.setVisibility(View.GONE);
                                confirmButton.setVisibility(View.VISIBLE);
                                resetButton.setVisibility(View.VISIBLE);
                            } else if (drawModeB == 1) {
                                confirmButton.setVisibility(View.GONE);
                                resetButton.setVisibility(View.GONE);
                            }
                        } else if (drawCompleted == 1) {
                            confirmButton.setVisibility(View.GONE);
                            resetButton.setVisibility(View.GONE);
                        }
                    }
                    // These hint and help settings apply to every drawModeA 1 case, after the
                    // mode-specific buttons above are set.
                    hintToggleA.setVisibility(View.VISIBLE);
                    hintToggleB.setVisibility(View.GONE);
                    detailText.setVisibility(View.GONE);
                    helpToggleA.setVisibility(View.VISIBLE);
                    helpToggleB.setVisibility(View.GONE);
                    separatorHint.setVisibility(View.GONE);
                } else {
                    // With drawModeA 0, every hint collapses and both the confirm and reset
                    // buttons are hidden.
                    hintToggleA.setVisibility(View.GONE);
                    hintToggleB.setVisibility(View.GONE);
                    detailText.setVisibility(View.GONE);
                    helpToggleA.setVisibility(View.VISIBLE);
                    helpToggleB.setVisibility(View.GONE);
                    separatorHint.setVisibility(View.GONE);
                    confirmButton.setVisibility(View.GONE);
                    resetButton.setVisibility(View.GONE);
                }
            } else {
                // Bad or absent extension: fileOk drops to 0 and the loading text hides. A field
                // with any non-space text gets the t_deo_1 message, and an empty or all-space
                // field gets t_deo_1a.
                fileOk = 0;
                loadingText.setVisibility(View.GONE);

                if (filePath != "" && !filePath.matches("\\s*")) {
                    toastInfo.setText(getString(R.string.t_deo_1_xxxx));
                    toastInfo.show();
                } else {
                    toastInfo.setText(getString(R.string.t_deo_1a_xxxx));
                    toastInfo.show();
                }
            }
        } else {
            // Storage not writable: the loading text hides and, after 200 ms, a prompt shows the
            // external storage directory's absolute path between two resource strings.
            loadingText.setVisibility(View.GONE);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    toastPrompt.setText(getString(R.string.t_deo_2_xxxx) + rootFolderPath.getAbsolutePath() + getString(R.string.t_deo_3_xxxx));
                    toastPrompt.show();
                }
            }, 200);
        }
    }

    void onDrawModeA() {
    }

    void onImportModeB() {
        if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    void onImportModeC() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    void onImportModeD() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    public void getfile(View view) {
        // Called when the browse button is clicked
        if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    /**
     * showListMode calls this when the screen is unlocked with a preset. If drawFlag is 1, it
     * first switches the flags to import mode B and calls the matching import hook without showing
     * the import panel. It then snapshots the labels and copies each input series into fresh
     * arrays, so later changes to the input arrays do not reach the draw copies.
     */
    void prepareDrawData() {
        if (drawFlag == 1 && featureLocked == 0) {
            importMode = 0;
            importModeB = 1;
            importModeC = 0;
            updateSpinnerState();
            if (graphMode == 0) {
                onImportModeB();
            } else if (graphMode == 1) {
                onImportModeC();
            }
        }

        drawValueA = valueA;
        drawValueB = valueB;
        drawValueC = valueC;

        // The series blocks are cumulative, so dataSeriesCount 2 copies series A and B. Each copy
        // reads exactly drawCount elements, so a count larger than its input array throws
        // ArrayIndexOutOfBoundsException, and a count of 0 gives empty arrays.
        if (dataSeriesCount == 1 || dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameA = inputNameA;
            drawCountA = inputCountA;
            drawArrayXA = new double[drawCountA];
            drawArrayYA = new double[drawCountA];

            for (int i = 0; i < drawCountA; i++) {
                drawArrayXA[i] = inputXA[i];
            }

            for (int i = 0; i < drawCountA; i++) {
                drawArrayYA[i] = inputYA[i];
            }
        }
        if (dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameB = inputNameB;
            drawCountB = inputCountB;
            dataXA = new double[drawCountB];
            dataYA = new double[drawCountB];

            for (int i = 0; i < drawCountB; i++) {
                dataXA[i] = inputXB[i];
            }

            for (int i = 0; i < drawCountB; i++) {
                dataYA[i] = inputYB[i];
            }
        }
        if (dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameC = inputNameC;
            drawCountC = inputCountC;
            dataXB = new double[drawCountC];
            dataYB = new double[drawCountC];

            for (int i = 0; i < drawCountC; i++) {
                dataXB[i] = inputXC[i];
            }

            for (int i = 0; i < drawCountC; i++) {
                dataYB[i] = inputYC[i];
            }
        }
        if (dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameD = inputNameD;
            drawCountD = inputCountD;
            dataXC = new double[drawCountD];
            dataYC = new double[drawCountD];

            for (int i = 0; i < drawCountD; i++) {
                dataXC[i] = inputXD[i];
            }

            for (int i = 0; i < drawCountD; i++) {
                dataYC[i] = inputYD[i];
            }
        }
        if (dataSeriesCount == 5) {
            drawNameE = inputNameE;
            drawCountE = inputCountE;
            dataXD = new double[drawCountE];
            dataYD = new double[drawCountE];

            for (int i = 0; i < drawCountE; i++) {
                dataXD[i] = inputXE[i];
            }

            for (int i = 0; i < drawCountE; i++) {
                dataYD[i] = inputYE[i];
            }
        }
    }

    /**
     * The same label snapshot and cumulative series copy as prepareDrawData, without the switch to
     * import mode B. onConfirmClick uses it when the screen is unlocked with a preset.
     */
    void prepareDrawDataAlt() {
        drawValueA = valueA;
        drawValueB = valueB;
        drawValueC = valueC;

        if (dataSeriesCount == 1 || dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameA = inputNameA;
            drawCountA = inputCountA;
            drawArrayXA = new double[drawCountA];
            drawArrayYA = new double[drawCountA];

            for (int i = 0; i < drawCountA; i++) {
                drawArrayXA[i] = inputXA[i];
            }

            for (int i = 0; i < drawCountA; i++) {
                drawArrayYA[i] = inputYA[i];
            }
        }
        if (dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameB = inputNameB;
            drawCountB = inputCountB;
            dataXA = new double[drawCountB];
            dataYA = new double[drawCountB];

            for (int i = 0; i < drawCountB; i++) {
                dataXA[i] = inputXB[i];
            }

            for (int i = 0; i < drawCountB; i++) {
                dataYA[i] = inputYB[i];
            }
        }
        if (dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameC = inputNameC;
            drawCountC = inputCountC;
            dataXB = new double[drawCountC];
            dataYB = new double[drawCountC];

            for (int i = 0; i < drawCountC; i++) {
                dataXB[i] = inputXC[i];
            }

            for (int i = 0; i < drawCountC; i++) {
                dataYB[i] = inputYC[i];
            }
        }
        if (dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameD = inputNameD;
            drawCountD = inputCountD;
            dataXC = new double[drawCountD];
            dataYC = new double[drawCountD];

            for (int i = 0; i < drawCountD; i++) {
                dataXC[i] = inputXD[i];
            }

            for (int i = 0; i < drawCountD; i++) {
                dataYC[i] = inputYD[i];
            }
        }
        if (dataSeriesCount == 5) {
            drawNameE = inputNameE;
            drawCountE = inputCountE;
            dataXD = new double[drawCountE];
            dataYD = new double[drawCountE];

            for (int i = 0; i < drawCountE; i++) {
                dataXD[i] = inputXE[i];
            }

            for (int i = 0; i < drawCountE; i++) {
                dataYD[i] = inputYE[i];
            }
        }
    }

    /**
     * Copies only when drawFlag is 0 and sets resumeFlag to 1 first. From then on, in the locked
     * state, the watchers mirror the labels and openOutputScreen sends the draw copies. With
     * drawFlag 1 it leaves every field as it was.
     */
    void prepareDataIfNeeded() {
        if (drawFlag == 0) {
            resumeFlag = 1;

            drawValueA = valueA;
            drawValueB = valueB;
            drawValueC = valueC;

            if (dataSeriesCount == 1 || dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
                drawNameA = inputNameA;
                drawCountA = inputCountA;
                drawArrayXA = new double[drawCountA];
                drawArrayYA = new double[drawCountA];

                for (int i = 0; i < drawCountA; i++) {
                    drawArrayXA[i] = inputXA[i];
                }

                for (int i = 0; i < drawCountA; i++) {
                    drawArrayYA[i] = inputYA[i];
                }
            }
            if (dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
                drawNameB = inputNameB;
                drawCountB = inputCountB;
                dataXA = new double[drawCountB];
                dataYA = new double[drawCountB];

                for (int i = 0; i < drawCountB; i++) {
                    dataXA[i] = inputXB[i];
                }

                for (int i = 0; i < drawCountB; i++) {
                    dataYA[i] = inputYB[i];
                }
            }
            if (dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
                drawNameC = inputNameC;
                drawCountC = inputCountC;
                dataXB = new double[drawCountC];
                dataYB = new double[drawCountC];

                for (int i = 0; i < drawCountC; i++) {
                    dataXB[i] = inputXC[i];
                }

                for (int i = 0; i < drawCountC; i++) {
                    dataYB[i] = inputYC[i];
                }
            }
            if (dataSeriesCount == 4 || dataSeriesCount == 5) {
                drawNameD = inputNameD;
                drawCountD = inputCountD;
                dataXC = new double[drawCountD];
                dataYC = new double[drawCountD];

                for (int i = 0; i < drawCountD; i++) {
                    dataXC[i] = inputXD[i];
                }

                for (int i = 0; i < drawCountD; i++) {
                    dataYC[i] = inputYD[i];
                }
            }
            if (dataSeriesCount == 5) {
                drawNameE = inputNameE;
                drawCountE = inputCountE;
                dataXD = new double[drawCountE];
                dataYD = new double[drawCountE];

                for (int i = 0; i < drawCountE; i++) {
                    dataXD[i] = inputXE[i];
                }

                for (int i = 0; i < drawCountE; i++) {
                    dataYD[i] = inputYE[i];
                }
            }
        }
    }

    /**
     * The unconditional form of prepareDataIfNeeded, used by onConfirmClick in the locked,
     * no-preset state. resumeFlag becomes 1 even when dataSeriesCount is 0 and no series is
     * copied.
     */
    void prepareDataForced() {
        resumeFlag = 1;

        drawValueA = valueA;
        drawValueB = valueB;
        drawValueC = valueC;

        if (dataSeriesCount == 1 || dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameA = inputNameA;
            drawCountA = inputCountA;
            drawArrayXA = new double[drawCountA];
            drawArrayYA = new double[drawCountA];

            for (int i = 0; i < drawCountA; i++) {
                drawArrayXA[i] = inputXA[i];
            }

            for (int i = 0; i < drawCountA; i++) {
                drawArrayYA[i] = inputYA[i];
            }
        }
        if (dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameB = inputNameB;
            drawCountB = inputCountB;
            dataXA = new double[drawCountB];
            dataYA = new double[drawCountB];

            for (int i = 0; i < drawCountB; i++) {
                dataXA[i] = inputXB[i];
            }

            for (int i = 0; i < drawCountB; i++) {
                dataYA[i] = inputYB[i];
            }
        }
        if (dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameC = inputNameC;
            drawCountC = inputCountC;
            dataXB = new double[drawCountC];
            dataYB = new double[drawCountC];

            for (int i = 0; i < drawCountC; i++) {
                dataXB[i] = inputXC[i];
            }

            for (int i = 0; i < drawCountC; i++) {
                dataYB[i] = inputYC[i];
            }
        }
        if (dataSeriesCount == 4 || dataSeriesCount == 5) {
            drawNameD = inputNameD;
            drawCountD = inputCountD;
            dataXC = new double[drawCountD];
            dataYC = new double[drawCountD];

            for (int i = 0; i < drawCountD; i++) {
                dataXC[i] = inputXD[i];
            }

            for (int i = 0; i < drawCountD; i++) {
                dataYC[i] = inputYD[i];
            }
        }
        if (dataSeriesCount == 5) {
            drawNameE = inputNameE;
            drawCountE = inputCountE;
            dataXD = new double[drawCountE];
            dataYD = new double[drawCountE];

            for (int i = 0; i < drawCountE; i++) {
                dataXD[i] = inputXE[i];
            }

            for (int i = 0; i < drawCountE; i++) {
                dataYD[i] = inputYE[i];
            }
        }
    }

    void onPauseHook() {
    }

    void checkPackageM() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    void onResumeHook() {
    }

    void checkPackageO() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    /**
     * Replaces the default Back behaviour with a confirm dialog. Only the positive button calls
     * the Activity default, which finishes the screen; the negative button only shows a toast. The
     * show listener sets both buttons to the bold typeface and bodyTextSize once the dialog
     * appears.
     */
    @Override
    public void onBackPressed() {
        // Confirm loss of user data
        String message = getString(R.string.datalossalert_1_xxxx);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GraphPaperActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        toastPrompt.setText(getString(R.string.contwork_xxxx));
                        toastPrompt.show();
                    }
                })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                Button b = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

                Button c = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_NEGATIVE);
                c.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                c.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
            }
        });
        dialog.show();

        // Must call show() prior to fetching the message view
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        messageText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
    }

    /**
     * The order matters in this method. Metrics and text sizes are computed before any view is
     * styled, and the toasts exist before any listener can show one. The text watchers are
     * attached before loadSavedInputs fills the fields, and the launch extras are read before the
     * lock and preset checks that style the fields and choose the mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // storageRoot equals externalRoot at this point, so the replace turns a path such as
        // "/storage/emulated/0" into "/", and the second replace only collapses a doubled slash.
        externalRoot = Environment.getExternalStorageDirectory().getPath();
        storageRoot = externalRoot;
        relativeRoot = storageRoot.replace(externalRoot, "/");
        relativeRoot = relativeRoot.replace("//", "/");
        // A null Bundle marks a fresh start; loadSavedInputs reads firstLaunch to decide between
        // defaults and stored text.
        firstLaunch = ((savedInstanceState == null) ? 1 : 0);

        // requestWindowFeature must run before setContentView; called afterwards, the platform
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.bt8v5q);

        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

        packageName = getPackageName();

        // The primary package locks the screen to portrait, here and again on restore.
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // These are parallel arrays; buildDateFormats and the date-mode summary both index them
        // with dateFormatIndex, so the two resource arrays must have the same length and order.
        dateFormatNames = getResources().getStringArray(R.array.deo_4ccc_xxxx);
        dateFormatPatterns = getResources().getStringArray(R.array.deo_4cc_xxxx);
        // Both metric reads must run before the size tiers below, which use displayHeightPx and
        // displayWidthPx from the first read and screenDiagonalInches from the second.
        readDisplayMetrics();
        readScreenMetrics();

        // Text sizes depend on the physical screen size
        if (screenDiagonalInches <= 6.5) {
            if (displayHeightPx >= displayWidthPx) {
                textSizeLarge = 0.05f * displayWidthPx;
                textSizeMedium = 0.055f * displayWidthPx;
                textSizeSmall = 0.06f * displayWidthPx;
                titleTextSize = 0.0625f * displayWidthPx;
                bodyTextSize = 0.0465f * displayWidthPx;
                toastTextSize = 0.0425f * displayWidthPx;
                copyrightTextSize = 0.0375f * displayWidthPx;
            } else if (displayWidthPx > displayHeightPx) {
                textSizeLarge = 0.05f * displayHeightPx;
                textSizeMedium = 0.055f * displayHeightPx;
                textSizeSmall = 0.06f * displayHeightPx;
                titleTextSize = 0.0625f * displayHeightPx;
                bodyTextSize = 0.0465f * displayHeightPx;
                toastTextSize = 0.0425f * displayHeightPx;
                copyrightTextSize = 0.0375f * displayHeightPx;
            }
        } else if (screenDiagonalInches > 6.5 && screenDiagonalInches <= 9) {
            // The middle tier, for diagonals above 6.5 and up to 9 in, uses smaller fractions: a
            // 1200 px shorter side gives textSizeLarge 45 px and titleTextSize 54 px.
            if (displayHeightPx >= displayWidthPx) {
                textSizeLarge = 0.0375f * displayWidthPx;
                textSizeMedium = 0.04f * displayWidthPx;
                textSizeSmall = 0.0425f * displayWidthPx;
                titleTextSize = 0.045f * displayWidthPx;
                bodyTextSize = 0.035f * displayWidthPx;
                toastTextSize = 0.0325f * displayWidthPx;
                copyrightTextSize = 0.030f * displayWidthPx;
            } else if (displayWidthPx > displayHeightPx) {
                textSizeLarge = 0.0375f * displayHeightPx;
                textSizeMedium = 0.04f * displayHeightPx;
                textSizeSmall = 0.0425f * displayHeightPx;
                titleTextSize = 0.045f * displayHeightPx;
                bodyTextSize = 0.035f * displayHeightPx;
                toastTextSize = 0.0325f * displayHeightPx;
                copyrightTextSize = 0.0300f * displayHeightPx;
            }
        } else if (screenDiagonalInches > 9) {
            if (displayHeightPx >= displayWidthPx) {
                textSizeLarge = 0.03f * displayWidthPx;
                textSizeMedium = 0.0325f * displayWidthPx;
                textSizeSmall = 0.035f * displayWidthPx;
                titleTextSize = 0.0375f * displayWidthPx;
                bodyTextSize = 0.0275f * displayWidthPx;
                toastTextSize = 0.025f * displayWidthPx;
                copyrightTextSize = 0.0225f * displayWidthPx;
            } else if (displayWidthPx > displayHeightPx) {
                textSizeLarge = 0.03f * displayHeightPx;
                textSizeMedium = 0.0325f * displayHeightPx;
                textSizeSmall = 0.035f * displayHeightPx;
                titleTextSize = 0.0375f * displayHeightPx;
                bodyTextSize = 0.0275f * displayHeightPx;
                toastTextSize = 0.025f * displayHeightPx;
                copyrightTextSize = 0.0225f * displayHeightPx;
            }
        }

        // At textSizeLarge 54 px, halfGapSmall is 81 px; at textSizeMedium 59.4 px, halfGapMedium
        // is 89.1 px.
        halfGapSmall = 1.5f * textSizeLarge;
        halfGapMedium = 1.5f * textSizeMedium;

        displayDensity = getResources().getDisplayMetrics().density;
        // Uses the same rounding as dpToPx: at density 2.75, the 5, 10 and 25 dp paddings become
        // 14, 28 and 69 px, which SpinnerItemAdapter then uses.
        paddingSmallPx = (int) (paddingSmallDp * displayDensity + 0.5f);
        paddingMediumPx = (int) (paddingMediumDp * displayDensity + 0.5f);
        paddingLargePx = (int) (paddingLargeDp * displayDensity + 0.5f);

        // Keeps the soft keyboard closed when the screen opens, even though an EditText may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        readDecimalSeparator();

        // readScreenMetrics runs a second time. computeGaps depends on screenDensityDpi being
        // set. For example, 440 dpi gives gapLarge 48.4, gapMedium 39.6 and gapSmall 44.
        readScreenMetrics();
        computeGaps();

        toastInfo = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        toastInfo.setGravity(Gravity.CENTER, 0, 0);

        // Each toast view is restyled at creation. Later setText calls reuse the same view, so the
        // style is kept.
        View v = toastInfo.getView();
        TextView tv;
        // getView can return null, in which case this styling is skipped. SRC_IN paints the
        // background's opaque pixels dark gray and keeps its shape.
        if (v != null) {
            v.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
            tv = (TextView) v.findViewById(android.R.id.message);

            tv.setTextColor(Color.WHITE);
            tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, toastTextSize);
        }

        // toastConfirm and toastPrompt keep the default bottom position; only toastInfo and
        // toastLong are centred.
        toastConfirm = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        v = toastConfirm.getView();
        if (v != null) {
            v.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
            tv = (TextView) v.findViewById(android.R.id.message);

            tv.setTextColor(Color.WHITE);
            tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, toastTextSize);
        }

        toastLong = Toast.makeText(this, " ", Toast.LENGTH_LONG);
        toastLong.setGravity(Gravity.CENTER, 0, 0);

        v = toastLong.getView();
        if (v != null) {
            v.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
            tv = (TextView) v.findViewById(android.R.id.message);

            tv.setTextColor(Color.WHITE);
            tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, toastTextSize);
        }

        toastPrompt = Toast.makeText(this, " ", Toast.LENGTH_LONG);

        v = toastPrompt.getView();
        if (v != null) {
            v.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
            tv = (TextView) v.findViewById(android.R.id.message);

            tv.setTextColor(Color.WHITE);
            tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, toastTextSize);
        }

        // post runs after the first layout pass, when the window's visible frame is known.
        // onDrawClick sends the inset values stored here.
        rootLayout = (RelativeLayout) findViewById(R.id.qwsqp9s1);
        rootLayout.post(new Runnable() {
            public void run() {
                topInset = getStatusBarHeight();
                bottomInset = getContentTopOffset();
            }
        });

        contentPanel = (LinearLayout) findViewById(R.id.ppz12kjjkka);
        adContainer = (LinearLayout) findViewById(R.id.ppz13kjjkka);
        // Content sits above the bottom-aligned ad container
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // ABOVE ties contentPanel's bottom edge to adContainer's top, and adContainer is pinned to
        // the parent's bottom by the params set next.
        contentParams.addRule(RelativeLayout.ABOVE, adContainer.getId());
        contentPanel.setLayoutParams(contentParams);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.setLayoutParams(adParams);

        mainScroll = (ScrollView) findViewById(R.id.qwsqp9s2);
        mainContent = (LinearLayout) findViewById(R.id.qwzqp9z2);

        // Without extras, every lock and preset flag stays 0, graphMode stays 0 and drawableName
        // stays null. The draw counts are zeroed so that openOutputScreen's 500-point check passes
        // until data has been copied.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            drawCountA = 0;
            drawCountB = 0;
            drawCountC = 0;
            drawCountD = 0;
            drawCountE = 0;

            featureLocked = extras.getInt("INTENT_MESSAGE_owplflda");
            presetZ = extras.getInt("INTENT_MESSAGE_deplflex2");
            presetA = extras.getInt("INTENT_MESSAGE_deplflex1");
            presetB = extras.getInt("INTENT_MESSAGE_deplflex3");
            presetC = extras.getInt("INTENT_MESSAGE_lqcvrkayz114");
            presetD = extras.getInt("INTENT_MESSAGE_lqcvrkayz115");
            presetE = extras.getInt("INTENT_MESSAGE_lqcvrkayz116");
            presetF = extras.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
            drawableName = extras.getString("INTENT_MESSAGE_drawable_name");

            // The theme colour follows the drawable name; names other than the six listed leave
            // themeColor at 0.
            if (drawableName.matches("gradient_theme_colour_1")) {
                themeColor = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_1);
            } else if (drawableName.matches("gradient_theme_colour_2")) {
                themeColor = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_2);
            } else if (drawableName.matches("gradient_theme_colour_3")) {
                themeColor = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_3);
            } else if (drawableName.matches("gradient_theme_colour_4")) {
                themeColor = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_4);
            } else if (drawableName.matches("gradient_theme_colour_5")) {
                themeColor = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_5);
            } else if (drawableName.matches("gradient_theme_colour_6")) {
                themeColor = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_6);
            }

            // dateFormatIndex is read only in date mode and must be a valid index into both date
            // arrays.
            graphMode = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");

            if (graphMode == 1) {
                dateFormatIndex = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju11a");
            }
        }

        titleView = (TextView) findViewById(R.id.flohjqeo);
        titleView.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            titleView.setText(getString(R.string.ma1_2ddp_xxxx));
            titleView.setTextColor(getResources().getColor(R.color.TDDP_app_title_colour));
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        // toggleButtonA and toggleButtonB form a pair: A shows togglePanel and swaps itself for B,
        // and B reverses both. In the primary package A starts hidden, and B and the panel start
        // hidden in every package.
        toggleButtonA = (Button) findViewById(R.id.lq29s4ccxxz5);
        toggleButtonA.setVisibility(View.VISIBLE);
        toggleButtonA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        toggleButtonA.setTypeface(null, Typeface.BOLD);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            toggleButtonA.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        toggleButtonB = (Button) findViewById(R.id.lq29s4ccxxz6);
        toggleButtonB.setVisibility(View.GONE);
        toggleButtonB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        toggleButtonB.setTypeface(null, Typeface.BOLD);

        togglePanel = (LinearLayout) findViewById(R.id.lq29s4ccxxz7);

        graphImage = (TextView) findViewById(R.id.ftoideo);
        graphImage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            resourceId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            graphImage.setBackgroundResource(resourceId);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        togglePanel.setVisibility(View.GONE);

        toggleButtonA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                toggleButtonA.setVisibility(View.GONE);
                togglePanel.setVisibility(View.VISIBLE);
                toggleButtonB.setVisibility(View.VISIBLE);

                View current = getCurrentFocus();
                if (current != null) current.clearFocus();

                // Clearing focus before requestChildFocus lets the enclosing ScrollView bring the
                // newly shown button into view.
                toggleButtonB.getParent().requestChildFocus(toggleButtonB, toggleButtonB);
            }
        });

        toggleButtonB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                toggleButtonB.setVisibility(View.GONE);
                toggleButtonA.setVisibility(View.VISIBLE);
                togglePanel.setVisibility(View.GONE);

                View current = getCurrentFocus();
                if (current != null) current.clearFocus();

                toggleButtonA.getParent().requestChildFocus(toggleButtonA, toggleButtonA);
            }
        });

        summaryView = (TextView) findViewById(R.id.nz789kjjaz13a);
        summaryView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        summaryView.setTextColor(themeColor);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            summaryView.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        statusViewB = (TextView) findViewById(R.id.nz789kjjaz14a);
        statusViewB.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
        statusViewB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            statusViewB.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        statusView = (TextView) findViewById(R.id.nz7rba1jaza);
        statusView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        statusView.setText(getString(R.string.ma6a_xxxx));
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            statusView.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        // The spinner is hidden in the primary package but still gets an adapter and listeners,
        // and the show* methods still call setSelection on it.
        modeSpinner = (Spinner) findViewById(R.id.qwsqp9s3);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            modeSpinner.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        spinnerOptions = getResources().getStringArray(R.array.deo_6_xxxx);
        spinnerOptionList = new ArrayList<String>(Arrays.asList(spinnerOptions));
        spinnerAdapter = new SpinnerItemAdapter(GraphPaperActivity.this, android.R.layout.simple_spinner_item, spinnerOptions);
        modeSpinner.setAdapter(spinnerAdapter);

        spinnerOptions = new String[spinnerOptionList.size()];
        spinnerOptions = spinnerOptionList.toArray(spinnerOptions);

        for (String option : spinnerOptions) {
        }

        // Returning false leaves the touch to the spinner's own handling; the listener only hides
        // the keyboard and sets spinnerTouched.
        modeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                spinnerTouched = 1;
                return false;
            }
        });

        if (graphMode == 0) {
            summaryView.setText(getResources().getString(R.string.deo_4a_xxxx) + "\n");
            spinnerOptions = getResources().getStringArray(R.array.deo_6_xxxx);
            spinnerOptionList = new ArrayList<String>(Arrays.asList(spinnerOptions));
        } else if (graphMode == 1) {
            buildDateFormats();
            // dateFormats must be filled by buildDateFormats before get() is called.
            // dateFormatIndex must be within its size.
            dateFormat = dateFormats.get(dateFormatIndex);
            // setLenient(false) makes parse reject out-of-range fields, such as a month of 13,
            // instead of rolling them into the next year.
            dateFormat.setLenient(false);

            summaryView.setText(getResources().getString(R.string.deo_4b_xxxx) + "\n\n");
            // Appends the name at dateFormatIndex from the array parallel to the patterns, so the
            // summary names the format that was just built.
            summaryView.append(getResources().getString(R.string.d2wa_14a_xxxx) + "\n" + dateFormatNames[dateFormatIndex]);
            spinnerOptions = getResources().getStringArray(R.array.deo_6_xxxx);
            spinnerOptionList = new ArrayList<String>(Arrays.asList(spinnerOptions));
        }

        spinnerOptions = new String[spinnerOptionList.size()];
        spinnerOptions = spinnerOptionList.toArray(spinnerOptions);
        spinnerAdapter.notifyDataSetChanged();
        modeSpinner.setAdapter(spinnerAdapter);

        // The spinner keeps this second adapter, built from the array copied after the mode branch
        // and using the base context; the adapter created earlier is replaced.
        spinnerAdapter = new SpinnerItemAdapter(getBaseContext(), android.R.layout.simple_spinner_item, spinnerOptions);
        modeSpinner.setAdapter(spinnerAdapter);

        optionsPanel = (LinearLayout) findViewById(R.id.eldown7);
        optionsPanel.setVisibility(View.VISIBLE);

        advancedCheckBox = (CheckBox) findViewById(R.id.qwsqp9s4);
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            advancedCheckBox.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        advancedCheckBox.setOnClickListener(onAdvancedToggle);
        advancedCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        // The check box starts checked with optionsVisible 1 and advancedTable visible, so the
        // first tap hides the table.
        advancedCheckBox.setChecked(true);
        optionsVisible = 1;

        advancedTable = (TableLayout) findViewById(R.id.qwsqp9s5);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            resourceId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            advancedTable.setBackgroundResource(resourceId);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        advancedTable.setVisibility(View.VISIBLE);

        sectionTitleText = (TextView) findViewById(R.id.qwsqp9s7);
        sectionTitleText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        sectionTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        valueFieldA = (EditText) findViewById(R.id.lksq5r);
        valueFieldA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        // The watcher is attached before loadSavedInputs runs later in onCreate, so the first
        // programmatic fill already goes through saveInputs.
        valueFieldA.addTextChangedListener(inputWatcherA);

        // The text colours follow the lock and preset state under the app's own package.
        if (packageName.matches("com.zenmevan.zenmevan.lab_drag_drop_testing")) {
            // A third package name gets colour2 whatever the flags are; the primary package
            // colours by lock and preset state.
            valueFieldA.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                valueFieldA.setTextColor(getResources().getColor(R.color.colour2));
            } else if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                valueFieldA.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }

        labelViewB = (TextView) findViewById(R.id.lksq9r);
        labelViewB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        labelViewB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        valueFieldB = (EditText) findViewById(R.id.qwsq1dd);
        valueFieldB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        valueFieldB.addTextChangedListener(inputWatcherB);

        if (packageName.matches("com.zenmevan.zenmevan.lab_drag_drop_testing")) {
            valueFieldB.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                valueFieldB.setTextColor(getResources().getColor(R.color.colour2));
            } else if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                valueFieldB.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }

        labelViewC = (TextView) findViewById(R.id.qwsq3dd);
        labelViewC.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        labelViewC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        valueFieldC = (EditText) findViewById(R.id.qwsq4dd);
        valueFieldC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        valueFieldC.addTextChangedListener(inputWatcherC);

        if (packageName.matches("com.zenmevan.zenmevan.lab_drag_drop_testing")) {
            valueFieldC.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                valueFieldC.setTextColor(getResources().getColor(R.color.colour2));
            } else if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                valueFieldC.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }

        // The fields are editable text for the alternate package, or for the primary package when
        // locked with no preset. They become TYPE_NULL and unfocusable when unlocked with any
        // preset. Any other flag mix keeps the input type from the layout.
        if (packageName.matches("com.zenmevan.mimicgraphpaper") || (packageName.matches("com.zenmevan.abhimonmmgraph") && featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0)) {
            valueFieldA.setInputType(InputType.TYPE_CLASS_TEXT);
            valueFieldA.setFocusable(true);
            valueFieldB.setInputType(InputType.TYPE_CLASS_TEXT);
            valueFieldB.setFocusable(true);
            valueFieldC.setInputType(InputType.TYPE_CLASS_TEXT);
            valueFieldC.setFocusable(true);
        } else if (packageName.matches("com.zenmevan.abhimonmmgraph") && featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
            valueFieldA.setInputType(InputType.TYPE_NULL);
            valueFieldA.setFocusable(false);
            valueFieldB.setInputType(InputType.TYPE_NULL);
            valueFieldB.setFocusable(false);
            valueFieldC.setInputType(InputType.TYPE_NULL);
            valueFieldC.setFocusable(false);
        }

        valueFieldA.setOnClickListener(onFieldClick);
        valueFieldB.setOnClickListener(onFieldClick);
        valueFieldC.setOnClickListener(onFieldClick);

        inputPanel = (LinearLayout) findViewById(R.id.ilfdfi2);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            resourceId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            inputPanel.setBackgroundResource(resourceId);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        // inputPanel stays hidden until showImportModeB or showImportModeC shows it in the
        // unlocked preset state.
        inputPanel.setVisibility(View.GONE);

        tableLayout = (TableLayout) findViewById(R.id.elaaown7);

        labelTextA = (TextView) findViewById(R.id.elccown7);
        labelTextA.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        labelTextA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        labelTextA.setVisibility(View.VISIBLE);

        toggleTextA = (TextView) findViewById(R.id.eleeown7);
        toggleTextA.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        toggleTextA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            toggleTextA.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        toggleTextB = (TextView) findViewById(R.id.elggown7);
        toggleTextB.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        toggleTextB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        toggleTextB.setVisibility(View.GONE);

        pathText = (TextView) findViewById(R.id.eliiown7);
        pathText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        pathText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        String pathGuide = Environment.getExternalStorageDirectory().getAbsolutePath() + getString(R.string.deo_79_xxxx);
        pathText.setText(getString(R.string.deo_17_xxxx));
        pathText.setVisibility(View.GONE);

        // toggleTextA and toggleTextB form a pair that shows or hides pathText, with one of the
        // two visible at a time and both hiding the keyboard first.
        toggleTextA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                toggleTextA.setVisibility(View.GONE);
                pathText.setVisibility(View.VISIBLE);
                toggleTextB.setVisibility(View.VISIBLE);
            }
        });

        toggleTextB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                toggleTextB.setVisibility(View.GONE);
                pathText.setVisibility(View.GONE);
                toggleTextA.setVisibility(View.VISIBLE);
            }
        });

        exportButton = (Button) findViewById(R.id.qwsqpua3q);
        exportButton.setTypeface(null, Typeface.BOLD);
        exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        fileNameInput = (EditText) findViewById(R.id.elkkown7);

        fileNameInput.setTypeface(Typeface.create("DEFAULT", Typeface.NORMAL));
        fileNameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            fileNameInput.setTextColor(getResources().getColor(R.color.colour_gray_4a));
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        fileNameInput.setBackgroundResource(R.drawable.rect_edittext_white);

        browseButton = (Button) findViewById(R.id.elllown7);
        // The file import path starts here: onBrowseClick checks permission, then posts
        // loadFileInput.
        browseButton.setOnClickListener(onBrowseClick);
        browseButton.setTypeface(null, Typeface.BOLD);
        browseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        loadingText = (TextView) findViewById(R.id.qwsqpua5q);
        loadingText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        loadingText.setVisibility(View.GONE);

        // fileName gets a resource default; loadFileInput replaces it only in the locked,
        // no-preset state, and onSaveInstanceState takes the field text.
        fileName = getString(R.string.deo_19_en_xxxx);

        hintToggleA = (TextView) findViewById(R.id.qwsqp9s9);
        hintToggleA.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        hintToggleA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        hintToggleA.setVisibility(View.GONE);

        hintToggleB = (TextView) findViewById(R.id.qwsqp9s10);
        hintToggleB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        hintToggleB.setVisibility(View.GONE);

        hintScroll = (HorizontalScrollView) findViewById(R.id.qwsqp9s11);
        hintScroll.setVisibility(View.GONE);

        detailText = (TextView) findViewById(R.id.xsdq7r);
        detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        detailText.setVisibility(View.GONE);

        // hintToggleA opens hintScroll and detailText and swaps itself for hintToggleB, which
        // closes them again.
        hintToggleA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                hintToggleA.setVisibility(View.GONE);
                hintToggleB.setVisibility(View.VISIBLE);
                hintScroll.setVisibility(View.VISIBLE);
                detailText.setVisibility(View.VISIBLE);
            }
        });

        hintToggleB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                hintToggleA.setVisibility(View.VISIBLE);
                hintToggleB.setVisibility(View.GONE);
                hintScroll.setVisibility(View.GONE);
                detailText.setVisibility(View.GONE);
            }
        });

        helpToggleA = (TextView) findViewById(R.id.qwsqp9s12);
        helpToggleA.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        helpToggleA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        helpToggleA.setVisibility(View.VISIBLE);

        helpToggleB = (TextView) findViewById(R.id.qwsqp9s13);
        helpToggleB.setTypeface(Typeface.create("SANS", Typeface.BOLD));
        helpToggleB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        helpToggleB.setVisibility(View.GONE);

        hintScrollB = (HorizontalScrollView) findViewById(R.id.lq2hhhhxz9);
        hintScrollB.setVisibility(View.GONE);

        separatorHint = (TextView) findViewById(R.id.froideo);
        separatorHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        separatorHint.setVisibility(View.GONE);

        // helpToggleA opens hintScrollB and separatorHint and swaps itself for helpToggleB, which
        // closes them again.
        helpToggleA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                helpToggleA.setVisibility(View.GONE);
                helpToggleB.setVisibility(View.VISIBLE);
                hintScrollB.setVisibility(View.VISIBLE);
                separatorHint.setVisibility(View.VISIBLE);
            }
        });

        helpToggleB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                helpToggleA.setVisibility(View.VISIBLE);
                helpToggleB.setVisibility(View.GONE);
                hintScrollB.setVisibility(View.GONE);
                separatorHint.setVisibility(View.GONE);
            }
        });

        resultPanel = (LinearLayout) findViewById(R.id.hgty2r);
        buttonPanel = (LinearLayout) findViewById(R.id.lq29s4ccxxz8);

        titleText = (TextView) findViewById(R.id.hgty3r);
        titleText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        scrollRowA = (HorizontalScrollView) findViewById(R.id.hgty4r);
        radioGroupA = (RadioGroup) findViewById(R.id.hgty7r);

        // Row A buttons radioA0 to radioA9 match the restore values 1 to 10 in order, and row B
        // follows the same mapping from radioB0 to radioB9.
        radioA0 = (RadioButton) findViewById(R.id.hgty6r);
        radioA1 = (RadioButton) findViewById(R.id.pgty1r);
        radioA2 = (RadioButton) findViewById(R.id.pgty2r);
        radioA3 = (RadioButton) findViewById(R.id.pgty3r);
        radioA4 = (RadioButton) findViewById(R.id.pgty4r);
        radioA5 = (RadioButton) findViewById(R.id.pgty5r);
        radioA6 = (RadioButton) findViewById(R.id.pgty6r);
        radioA7 = (RadioButton) findViewById(R.id.pgty7r);
        radioA8 = (RadioButton) findViewById(R.id.pgty8r);
        radioA9 = (RadioButton) findViewById(R.id.pgty9r);

        radioA0.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA1.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA2.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA3.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA4.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA5.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA6.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA7.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA8.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioA9.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        titleTextB = (TextView) findViewById(R.id.pgtyzr);
        titleTextB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        titleTextB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        scrollRowB = (HorizontalScrollView) findViewById(R.id.pgtyz1r);
        radioGroupB = (RadioGroup) findViewById(R.id.pgtyz2r);

        radioB0 = (RadioButton) findViewById(R.id.pgtyz3r);
        radioB1 = (RadioButton) findViewById(R.id.asdq9r);
        radioB2 = (RadioButton) findViewById(R.id.asdq8r);
        radioB3 = (RadioButton) findViewById(R.id.asdq7r);
        radioB4 = (RadioButton) findViewById(R.id.asdq6r);
        radioB5 = (RadioButton) findViewById(R.id.asdq5r);
        radioB6 = (RadioButton) findViewById(R.id.asdq4r);
        radioB7 = (RadioButton) findViewById(R.id.asdq3r);
        radioB8 = (RadioButton) findViewById(R.id.asdq2r);
        radioB9 = (RadioButton) findViewById(R.id.asdq1r);

        radioB0.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB1.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB2.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB3.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB4.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB5.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB6.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB7.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB8.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        radioB9.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            resourceId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            scrollRowA.setBackgroundResource(resourceId);
            scrollRowB.setBackgroundResource(resourceId);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        presetHintText = (TextView) findViewById(R.id.xsdq1r);
        presetHintText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        presetHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        presetHintText.setVisibility(View.VISIBLE);

        // Exactly one preset at 1 with featureLocked 0 picks a hint string, and presetB and
        // presetF share the same one. The locked, no-preset state hides the hint, and any other
        // mix leaves the layout text visible.
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                presetHintText.setVisibility(View.GONE);
            } else if (featureLocked == 0 && presetZ == 1 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                presetHintText.setVisibility(View.VISIBLE);
                presetHintText.setText(getString(R.string.deo_41a_xxxx));
            } else if (featureLocked == 0 && presetZ == 0 && presetA == 1 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                presetHintText.setVisibility(View.VISIBLE);
                presetHintText.setText(getString(R.string.deo_42_xxxx));
            } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 1 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                presetHintText.setText(getString(R.string.deo_41b_xxxx));
                presetHintText.setVisibility(View.VISIBLE);
            } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 1 && presetD == 0 && presetE == 0 && presetF == 0) {
                presetHintText.setText(getString(R.string.deo_44_xxxx));
                presetHintText.setVisibility(View.VISIBLE);
            } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 1 && presetE == 0 && presetF == 0) {
                presetHintText.setText(getString(R.string.deo_45_xxxx));
                presetHintText.setVisibility(View.VISIBLE);
            } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 1 && presetF == 0) {
                presetHintText.setText(getString(R.string.deo_46_xxxx));
                presetHintText.setVisibility(View.VISIBLE);
            } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 1) {
                presetHintText.setText(getString(R.string.deo_41b_xxxx));
                presetHintText.setVisibility(View.VISIBLE);
            }
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        footerPanel = (LinearLayout) findViewById(R.id.lq29s4ccxxz9);
        applyButton = (Button) findViewById(R.id.xsdq2r);
        applyButton.setTypeface(null, Typeface.BOLD);
        applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        statusText = (TextView) findViewById(R.id.xsdq3r);
        statusText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        undoButton = (Button) findViewById(R.id.qwsqp9s16);
        undoButton.setVisibility(View.GONE);
        // undoButton runs onResetClick, which hides undoButton itself along with the confirm and
        // reset buttons.
        undoButton.setOnClickListener(onResetClick);
        undoButton.setTypeface(null, Typeface.NORMAL);
        undoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

        resultPanel.setVisibility(View.GONE);
        radioA0.setVisibility(View.GONE);
        radioA1.setVisibility(View.GONE);
        radioA2.setVisibility(View.GONE);
        radioA3.setVisibility(View.GONE);
        radioA4.setVisibility(View.GONE);
        radioA5.setVisibility(View.GONE);
        radioA6.setVisibility(View.GONE);
        radioA7.setVisibility(View.GONE);
        radioA8.setVisibility(View.GONE);
        radioA9.setVisibility(View.GONE);

        radioB0.setVisibility(View.GONE);
        radioB1.setVisibility(View.GONE);
        radioB2.setVisibility(View.GONE);
        radioB3.setVisibility(View.GONE);
        radioB4.setVisibility(View.GONE);
        radioB5.setVisibility(View.GONE);
        radioB6.setVisibility(View.GONE);
        radioB7.setVisibility(View.GONE);
        radioB8.setVisibility(View.GONE);
        radioB9.setVisibility(View.GONE);

        statusText.setVisibility(View.GONE);

        // applyButton runs onUndoClick, which clears drawFlag and marks a selection.
        applyButton.setOnClickListener(onUndoClick);

        // Six slots each; the restore loop reads indices 1 to savedRowCount from these or from the
        // arrays in the Bundle.
        savedRowValues = new int[6];
        savedColValues = new int[6];

        drawButton = (Button) findViewById(R.id.qwsqp8dd);
        // drawButton opens GraphDrawActivity with the current draw copies.
        drawButton.setOnClickListener(onHelpClick);
        drawButton.setVisibility(View.VISIBLE);
        drawButton.setTypeface(null, Typeface.BOLD);
        drawButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        confirmButton = (Button) findViewById(R.id.qwsqp9s14);
        // confirmButton opens GraphOutputActivity from the raw input series.
        confirmButton.setOnClickListener(onDrawClick);
        confirmButton.setVisibility(View.GONE);
        confirmButton.setTypeface(null, Typeface.BOLD);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        resetButton = (Button) findViewById(R.id.qwsqp9s15);
        // resetButton refreshes the draw copies, then opens GraphDrawActivity.
        resetButton.setOnClickListener(onConfirmClick);
        resetButton.setVisibility(View.GONE);
        resetButton.setTypeface(null, Typeface.NORMAL);
        resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);

        // Acts only after a real touch. Position 0 switches to list mode, shows drawButton and
        // scrolls to the hint. In the primary package, positions 1 and 2 snap the selection back
        // to 0 and show a prompt instead of changing mode.
        AdapterView.OnItemSelectedListener modeSpinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (spinnerTouched == 1) {
                    if (position == 0) {
                        showListMode();
                        drawButton.setVisibility(View.VISIBLE);
                        scrollToHintView();
                    } else if (position == 1) {
                        if (!packageName.matches("com.zenmevan.mimicgraphpaper")
                                && packageName.matches("com.zenmevan.abhimonmmgraph")) {
                            modeSpinner.setSelection(0);
                            toastPrompt.setText(getString(R.string.t_ma_7_xxxx));
                            toastPrompt.show();
                        }
                    } else if (position == 2 && !packageName.matches("com.zenmevan.mimicgraphpaper")
                            && packageName.matches("com.zenmevan.abhimonmmgraph")) {
                        modeSpinner.setSelection(0);
                        toastPrompt.setText(getString(R.string.t_ma_7_xxxx));
                        toastPrompt.show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        modeSpinner.setOnItemSelectedListener(modeSpinnerListener);

        promoPanel = (LinearLayout) findViewById(R.id.ll7s42jjw32a);
        // These margins are overwritten by setupAdBanner when the banner is built in portrait.
        dialogWidthPx = dpToPx(250, this);
        dialogHeightPx = dpToPx(300, this);
        adMarginStart = dpToPx(0, this);
        adMarginTop = dpToPx(30, this);
        adMarginEnd = dpToPx(0, this);
        adMarginBottom = dpToPx(30, this);
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            promoPanel.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        restartButton = (Button) findViewById(R.id.qwsqpua4q);
        restartButton.setVisibility(View.VISIBLE);
        restartButton.setTypeface(null, Typeface.NORMAL);
        restartButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        // Asks for confirmation before starting GRRe7u; the negative button only shows a toast.
        // The show listener and the message styling work as in onBackPressed.
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = getString(R.string.datalossalert_2_xxxx);
                AlertDialog dialog = new AlertDialog.Builder(GraphPaperActivity.this)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(GraphPaperActivity.this, GRRe7u.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                toastConfirm.setText(getString(R.string.contwork_xxxx));
                                toastConfirm.show();
                            }
                        })
                        .create();
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        Button b = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_POSITIVE);
                        b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);

                        Button c = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_NEGATIVE);
                        c.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                        c.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
                    }
                });
                dialog.show();

                TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
                messageText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            }
        });

        copyrightText = (TextView) findViewById(R.id.copyright);
        copyrightText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        copyrightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, copyrightTextSize);
        // LinkMovementMethod makes the links in the fromHtml spans tappable, and setLinkTextColor
        // colours them.
        copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
        copyrightText.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }

        // Banner ad only in portrait layout
        if (screenHeightPx >= screenWidthPx) {
            // adContainer is hidden before setupAdBanner and becomes visible only through the ad
            // listener. The landscape branch hides the container and builds no banner.
            if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
                adContainer.setVisibility(View.GONE);
                setupAdBanner();
            } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

            }
        } else if (screenHeightPx < screenWidthPx) {
            adContainer.setVisibility(View.GONE);
        }

        if (savedInstanceState == null) {
            // The defaults are set first so that loadSavedInputs overwrites only the values whose
            // keys are stored.
            valueA = getString(R.string.gc_134_xxxx);
            if (graphMode == 0) {
                valueB = getString(R.string.deo_10_xxxx);
            } else if (graphMode == 1) {
                valueB = getString(R.string.deo_11a_xxxx);
            }
            valueC = getString(R.string.deo_12_xxxx);
            loadSavedInputs();
            // The initial mode follows the single active preset. In function mode, presets A, D
            // and E open import mode B, C opens import mode C, and Z, B, F and the locked state
            // open list mode. In date mode, Z and A open import mode C.
            if (graphMode == 0) {
                if (spinnerTouched == 0) {
                    if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                        showListMode();
                    } else if (featureLocked == 0 && presetZ == 1 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                        showListMode();
                    } else if (featureLocked == 0 && presetZ == 0 && presetA == 1 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                        showImportModeB();
                    } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 1 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                        showListMode();
                    } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 1 && presetD == 0 && presetE == 0 && presetF == 0) {
                        showImportModeC();
                    } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 1 && presetE == 0 && presetF == 0) {
                        showImportModeB();
                    } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 1 && presetF == 0) {
                        showImportModeB();
                    } else if (featureLocked == 0 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 1) {
                        showListMode();
                    }
                }
            } else if (graphMode == 1 && spinnerTouched == 0) {
                if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                    showListMode();
                } else if (featureLocked == 0 && presetZ == 1 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                    showImportModeC();
                } else if (featureLocked == 0 && presetZ == 0 && presetA == 1 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
                    showImportModeC();
                }
            }
            // A fresh start marks every row A button state as 1 and every row B state as 0.
            radioStateA0 = 1;
            radioStateA1 = 1;
            radioStateA2 = 1;
            radioStateA3 = 1;
            radioStateA4 = 1;
            radioStateA5 = 1;
            radioStateA6 = 1;
            radioStateA7 = 1;
            radioStateA8 = 1;
            radioStateA9 = 1;
            radioStateB0 = 0;
            radioStateB1 = 0;
            radioStateB2 = 0;
            radioStateB3 = 0;
            radioStateB4 = 0;
            radioStateB5 = 0;
            radioStateB6 = 0;
            radioStateB7 = 0;
            radioStateB8 = 0;
            radioStateB9 = 0;
            scrollToHintView();
        } else {
            // On restore, the show* call below runs before the remaining flags are read.
            // showImportModeB and showImportModeC set drawFlag to 1 and resumeFlag to 0 again,
            // replacing the values just read for those modes, while showListMode keeps them.
            if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            onPauseHook();
            onResumeHook();
            // The restore must read the same keys that onSaveInstanceState writes.
            inputCountA = savedInstanceState.getInt(keyInputCountA);
            featureLocked = savedInstanceState.getInt("SAVED_owplflda");
            presetZ = savedInstanceState.getInt("SAVED_deplflex2");
            presetA = savedInstanceState.getInt("SAVED_deplflex1");
            presetB = savedInstanceState.getInt("SAVED_deplflex3");
            presetC = savedInstanceState.getInt("SAVED_lqcvrkayz114");
            presetD = savedInstanceState.getInt("SAVED_lqcvrkayz115");
            presetE = savedInstanceState.getInt("SAVED_lqcvrkayz116");
            presetF = savedInstanceState.getInt("SAVED_lq29s4ccxxz1");
            importMode = savedInstanceState.getInt(keyImportMode);
            importModeB = savedInstanceState.getInt(keyImportModeB);
            importModeC = savedInstanceState.getInt(keyImportModeC);
            listMode = savedInstanceState.getInt(keyListMode);
            drawFlag = savedInstanceState.getInt(keyDrawFlag);
            resumeFlag = savedInstanceState.getInt(keyResumeFlag);
            spinnerTouched = savedInstanceState.getInt(keySpinnerTouched);
            if (listMode == 1) {
                showListMode();
            } else if (importModeB == 1) {
                showImportModeB();
                // The file name is set after the mode call; setText on fileNameInput does not fire
                // any watcher shown here.
                storageRoot = savedInstanceState.getString(keyStorageRoot);
                fileName = savedInstanceState.getString(keyFileName);
                fileNameInput.setText(fileName);
            } else if (importModeC == 1) {
                showImportModeC();
                storageRoot = savedInstanceState.getString(keyStorageRoot);
                fileName = savedInstanceState.getString(keyFileName);
                fileNameInput.setText(fileName);
            }
            // The saved table visibility is applied only in list mode; the import modes keep
            // optionsPanel as the show method left it.
            optionsVisible = savedInstanceState.getInt(keyOptionsVisible);
            if (listMode == 1) {
                if (optionsVisible == 0) {
                    advancedTable.setVisibility(View.GONE);
                } else if (optionsVisible == 1) {
                    advancedTable.setVisibility(View.VISIBLE);
                }
            }
            // These flags are read after the mode call, so the values from the Bundle win over
            // those the show method reset.
            loadedFlag = savedInstanceState.getInt(keyLoadedFlag);
            drawModeA = savedInstanceState.getInt(keyDrawModeA);
            drawModeB = savedInstanceState.getInt(keyDrawModeB);
            drawCompleted = savedInstanceState.getInt(keyDrawCompleted);
            storageReadable = savedInstanceState.getInt(keyStorageReadable);
            storageWritable = savedInstanceState.getInt(keyStorageWritable);
            fileOk = savedInstanceState.getInt(keyFileOk);
            radioSelection = savedInstanceState.getInt(keyRadioSelection);
            savedRadioSelection = radioSelection;
            selectionFlag = savedInstanceState.getInt(keySelectionFlag);
            // The value saved under keySavedDrawMode becomes savedRowCount, which bounds the three
            // radio loops below.
            savedRowCount = savedInstanceState.getInt(keySavedDrawMode);
            savedRowValues = savedInstanceState.getIntArray(keySavedRowValues);
            savedColValues = savedInstanceState.getIntArray(keySavedColValues);
            // When a file had been loaded, the radio states come back only in import mode C. The
            // file is reloaded after 200 ms, and the selection is rebuilt at 300 ms, after that
            // reload has run.
            if (loadedFlag == 1) {
                if (importModeC == 1 && loadedFlag == 1) {
                    radioStateA0 = savedInstanceState.getInt(keyRadioStateA0);
                    radioStateA1 = savedInstanceState.getInt(keyRadioStateA1);
                    radioStateA2 = savedInstanceState.getInt(keyRadioStateA2);
                    radioStateA3 = savedInstanceState.getInt(keyRadioStateA3);
                    radioStateA4 = savedInstanceState.getInt(keyRadioStateA4);
                    radioStateA5 = savedInstanceState.getInt(keyRadioStateA5);
                    radioStateA6 = savedInstanceState.getInt(keyRadioStateA6);
                    radioStateA7 = savedInstanceState.getInt(keyRadioStateA7);
                    radioStateA8 = savedInstanceState.getInt(keyRadioStateA8);
                    radioStateA9 = savedInstanceState.getInt(keyRadioStateA9);
                    radioStateB0 = savedInstanceState.getInt(keyRadioStateB0);
                    radioStateB1 = savedInstanceState.getInt(keyRadioStateB1);
                    radioStateB2 = savedInstanceState.getInt(keyRadioStateB2);
                    radioStateB3 = savedInstanceState.getInt(keyRadioStateB3);
                    radioStateB4 = savedInstanceState.getInt(keyRadioStateB4);
                    radioStateB5 = savedInstanceState.getInt(keyRadioStateB5);
                    radioStateB6 = savedInstanceState.getInt(keyRadioStateB6);
                    radioStateB7 = savedInstanceState.getInt(keyRadioStateB7);
                    radioStateB8 = savedInstanceState.getInt(keyRadioStateB8);
                    radioStateB9 = savedInstanceState.getInt(keyRadioStateB9);
                    savedStateA0 = radioStateA0;
                    savedStateA1 = radioStateA1;
                    savedStateA2 = radioStateA2;
                    savedStateA3 = radioStateA3;
                    savedStateA4 = radioStateA4;
                    savedStateA5 = radioStateA5;
                    savedStateA6 = radioStateA6;
                    savedStateA7 = radioStateA7;
                    savedStateA8 = radioStateA8;
                    savedStateA9 = radioStateA9;
                    savedStateB0 = radioStateB0;
                    savedStateB1 = radioStateB1;
                    savedStateB2 = radioStateB2;
                    savedStateB3 = radioStateB3;
                    savedStateB4 = radioStateB4;
                    savedStateB5 = radioStateB5;
                    savedStateB6 = radioStateB6;
                    savedStateB7 = radioStateB7;
                    savedStateB8 = radioStateB8;
                    savedStateB9 = radioStateB9;
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadFileInput();
                    }
                }, 200);
                // Restore the radio selections after the file has been reloaded
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The first disjunction is implied by the last two terms, so this branch
                        // needs import mode C, a loaded file, selectionFlag 1 and editFlag 0.
                        if (importModeC == 1 && loadedFlag == 1 && (editFlag != 1 || selectionFlag != 0)
                                && selectionFlag == 1 && editFlag == 0) {
                            checkPackageM();
                            radioSelection = savedRadioSelection;
                            if (radioSelection == 1) {
                                undoButton.setVisibility(View.VISIBLE);
                                for (int i = 1; i <= savedRowCount; i++) {
                                }
                                for (int i = 1; i <= savedRowCount; i++) {
                                }
                                radioCount = 0;
                                // Each index from 1 to savedRowCount checks one button per row: a
                                // row value of 4 checks radioA3, a column value of 10 checks
                                // radioB9, and values outside 1 to 10 check nothing in that row.
                                for (int i = 1; i <= savedRowCount; i++) {
                                    if (savedRowValues[i] == 1) {
                                        radioA0.setChecked(true);
                                    } else if (savedRowValues[i] == 2) {
                                        radioA1.setChecked(true);
                                    } else if (savedRowValues[i] == 3) {
                                        radioA2.setChecked(true);
                                    } else if (savedRowValues[i] == 4) {
                                        radioA3.setChecked(true);
                                    } else if (savedRowValues[i] == 5) {
                                        radioA4.setChecked(true);
                                    } else if (savedRowValues[i] == 6) {
                                        radioA5.setChecked(true);
                                    } else if (savedRowValues[i] == 7) {
                                        radioA6.setChecked(true);
                                    } else if (savedRowValues[i] == 8) {
                                        radioA7.setChecked(true);
                                    } else if (savedRowValues[i] == 9) {
                                        radioA8.setChecked(true);
                                    } else if (savedRowValues[i] == 10) {
                                        radioA9.setChecked(true);
                                    }
                                    if (savedColValues[i] == 1) {
                                        radioB0.setChecked(true);
                                    } else if (savedColValues[i] == 2) {
                                        radioB1.setChecked(true);
                                    } else if (savedColValues[i] == 3) {
                                        radioB2.setChecked(true);
                                    } else if (savedColValues[i] == 4) {
                                        radioB3.setChecked(true);
                                    } else if (savedColValues[i] == 5) {
                                        radioB4.setChecked(true);
                                    } else if (savedColValues[i] == 6) {
                                        radioB5.setChecked(true);
                                    } else if (savedColValues[i] == 7) {
                                        radioB6.setChecked(true);
                                    } else if (savedColValues[i] == 8) {
                                        radioB7.setChecked(true);
                                    } else if (savedColValues[i] == 9) {
                                        radioB8.setChecked(true);
                                    } else if (savedColValues[i] == 10) {
                                        radioB9.setChecked(true);
                                    }
                                    resetRadioStates();
                                    undoButton.setVisibility(View.VISIBLE);
                                }
                            } else if (radioSelection == 0) {
                                undoButton.setVisibility(View.GONE);
                            }
                        }
                        // The saved states are written back whether or not the branch above ran,
                        // so the focus requests below read the Bundle values.
                        radioStateA0 = savedStateA0;
                        radioStateA1 = savedStateA1;
                        radioStateA2 = savedStateA2;
                        radioStateA3 = savedStateA3;
                        radioStateA4 = savedStateA4;
                        radioStateA5 = savedStateA5;
                        radioStateA6 = savedStateA6;
                        radioStateA7 = savedStateA7;
                        radioStateA8 = savedStateA8;
                        radioStateA9 = savedStateA9;
                        radioStateB0 = savedStateB0;
                        radioStateB1 = savedStateB1;
                        radioStateB2 = savedStateB2;
                        radioStateB3 = savedStateB3;
                        radioStateB4 = savedStateB4;
                        radioStateB5 = savedStateB5;
                        radioStateB6 = savedStateB6;
                        radioStateB7 = savedStateB7;
                        radioStateB8 = savedStateB8;
                        radioStateB9 = savedStateB9;
                        checkPackageM();
                        // Focus goes to a checked row B button. B0 and B1 exclude each other, but
                        // B2 to B9 are separate tests, so several 100 ms requests can be queued,
                        // and the last one that runs decides the final scroll.
                        Handler handler = new Handler();
                        if (radioStateB0 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB0.getParent().requestChildFocus(radioB0, radioB0);
                                }
                            }, 100);
                        } else if (radioStateB1 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB1.getParent().requestChildFocus(radioB1, radioB1);
                                }
                            }, 100);
                        }
                        if (radioStateB2 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB2.getParent().requestChildFocus(radioB2, radioB2);
                                }
                            }, 100);
                        }
                        if (radioStateB3 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB3.getParent().requestChildFocus(radioB3, radioB3);
                                }
                            }, 100);
                        }
                        if (radioStateB4 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB4.getParent().requestChildFocus(radioB4, radioB4);
                                }
                            }, 100);
                        }
                        if (radioStateB5 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB5.getParent().requestChildFocus(radioB5, radioB5);
                                }
                            }, 100);
                        }
                        if (radioStateB6 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB6.getParent().requestChildFocus(radioB6, radioB6);
                                }
                            }, 100);
                        }
                        if (radioStateB7 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB7.getParent().requestChildFocus(radioB7, radioB7);
                                }
                            }, 100);
                        }
                        if (radioStateB8 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB8.getParent().requestChildFocus(radioB8, radioB8);
                                }
                            }, 100);
                        }
                        if (radioStateB9 == 1) {
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    radioB9.getParent().requestChildFocus(radioB9, radioB9);
                                }
                            }, 100);
                        }
                    }
                }, 300);
            }
        }
        if (savedInstanceState != null) {
            final String savedValueA = savedInstanceState.getString(keyValueA);
            final String savedValueB = savedInstanceState.getString(keyValueB);
            final String savedValueC = savedInstanceState.getString(keyValueC);
            // Labels come back 100 ms later, after the restore flags are set, so saveInputs
            // chooses keys from the restored lock and preset state. In list mode, showListMode's
            // 50 ms loadSavedInputs runs first, and these Bundle values then overwrite its text.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    valueFieldA.setText(savedValueA);
                    valueFieldB.setText(savedValueB);
                    valueFieldC.setText(savedValueC);
                    valueA = savedValueA;
                    valueB = savedValueB;
                    valueC = savedValueC;
                    saveInputs();
                    if (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1 || (featureLocked == 1 && resumeFlag == 1)) {
                        drawValueA = valueA;
                        drawValueB = valueB;
                        drawValueC = valueC;
                    }
                }
            }, 100);
        }
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    /**
     * Stores the labels, flags, file fields and radio states that onCreate reads back on restore.
     * Any key renamed here must also be renamed in onCreate, or the get returns 0 or null.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(keyValueA, valueA);
        savedInstanceState.putString(keyValueB, valueB);
        savedInstanceState.putString(keyValueC, valueC);
        savedInstanceState.putInt(keyInputCountA, inputCountA);
        savedInstanceState.putInt("SAVED_owplflda", featureLocked);
        savedInstanceState.putInt("SAVED_deplflex2", presetZ);
        savedInstanceState.putInt("SAVED_deplflex1", presetA);
        savedInstanceState.putInt("SAVED_deplflex3", presetB);
        savedInstanceState.putInt("SAVED_lqcvrkayz114", presetC);
        savedInstanceState.putInt("SAVED_lqcvrkayz115", presetD);
        savedInstanceState.putInt("SAVED_lqcvrkayz116", presetE);
        savedInstanceState.putInt("SAVED_lq29s4ccxxz1", presetF);
        savedInstanceState.putInt(keyImportMode, importMode);
        savedInstanceState.putInt(keyImportModeB, importModeB);
        savedInstanceState.putInt(keyImportModeC, importModeC);
        savedInstanceState.putInt(keyListMode, listMode);
        savedInstanceState.putInt(keyDrawFlag, drawFlag);
        savedInstanceState.putInt(keyResumeFlag, resumeFlag);
        savedInstanceState.putInt(keyDataSeriesCount, dataSeriesCount);
        savedInstanceState.putInt(keyLoadedFlag, loadedFlag);
        savedInstanceState.putInt(keyDrawModeA, drawModeA);
        savedInstanceState.putInt(keyDrawModeB, drawModeB);
        savedInstanceState.putInt(keyFileOk, fileOk);
        savedInstanceState.putString(keyFilePath, filePath);
        savedInstanceState.putString(keyStorageRoot, storageRoot);
        // fileName is refreshed from the field at save time, so the restored field shows exactly
        // what was typed.
        fileName = String.valueOf(fileNameInput.getText());
        savedInstanceState.putString(keyFileName, fileName);
        savedInstanceState.putString(keyPendingFilePath, pendingFilePath);
        savedInstanceState.putInt(keySaveCount, saveCount);
        savedInstanceState.putInt(keySelectionFlag, selectionFlag);
        checkPackageO();
        checkPackageP();
        savedInstanceState.putInt(keyRadioStateA0, radioStateA0);
        savedInstanceState.putInt(keyRadioStateA1, radioStateA1);
        savedInstanceState.putInt(keyRadioStateA2, radioStateA2);
        savedInstanceState.putInt(keyRadioStateA3, radioStateA3);
        savedInstanceState.putInt(keyRadioStateA4, radioStateA4);
        savedInstanceState.putInt(keyRadioStateA5, radioStateA5);
        savedInstanceState.putInt(keyRadioStateA6, radioStateA6);
        savedInstanceState.putInt(keyRadioStateA7, radioStateA7);
        savedInstanceState.putInt(keyRadioStateA8, radioStateA8);
        savedInstanceState.putInt(keyRadioStateA9, radioStateA9);
        savedInstanceState.putInt(keyRadioStateB0, radioStateB0);
        savedInstanceState.putInt(keyRadioStateB1, radioStateB1);
        savedInstanceState.putInt(keyRadioStateB2, radioStateB2);
        savedInstanceState.putInt(keyRadioStateB3, radioStateB3);
        savedInstanceState.putInt(keyRadioStateB4, radioStateB4);
        savedInstanceState.putInt(keyRadioStateB5, radioStateB5);
        savedInstanceState.putInt(keyRadioStateB6, radioStateB6);
        savedInstanceState.putInt(keyRadioStateB7, radioStateB7);
        savedInstanceState.putInt(keyRadioStateB8, radioStateB8);
        savedInstanceState.putInt(keyRadioStateB9, radioStateB9);
        savedInstanceState.putInt(keyRadioSelection, radioSelection);
        savedInstanceState.putInt(keySavedDrawMode, savedDrawMode);
        savedInstanceState.putIntArray(keySavedRowValues, savedRowValues);
        savedInstanceState.putIntArray(keySavedColValues, savedColValues);
        savedInstanceState.putInt(keyDrawCompleted, drawCompleted);
        savedInstanceState.putInt(keyStorageReadable, storageReadable);
        savedInstanceState.putInt(keyStorageWritable, storageWritable);
        savedInstanceState.putInt(keyOptionsVisible, optionsVisible);
        savedInstanceState.putInt(keySpinnerTouched, spinnerTouched);
    }

    void checkPackageP() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    void resetRadioStates() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    void checkPackageR() {
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {

        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
    }

    /**
     * Divides by the densityDpi bucket rather than xdpi or ydpi. Example: 1080 by 2340 at 440 dpi
     * gives screenDiagonalPx 2577 and screenDiagonalInches about 5.86. onCreate calls it twice,
     * and both calls give the same values on an unchanged display.
     */
    void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
        screenDiagonalPx = (int) Math.sqrt(Math.pow(screenWidthPx, 2.0) + Math.pow(screenHeightPx, 2.0));
        screenDensityDpi = metrics.densityDpi;
        screenWidthInches = (double) screenWidthPx / screenDensityDpi;
        screenHeightInches = (double) screenHeightPx / screenDensityDpi;
        screenDiagonalInches = Math.sqrt(Math.pow(screenWidthInches, 2.0) + Math.pow(screenHeightInches, 2.0));
    }

    /**
     * The gaps scale linearly with densityDpi: at 320 dpi gapLarge is 35.2, gapMedium 28.8 and
     * gapSmall 32 px. readScreenMetrics must run first, or all three are 0.
     */
    void computeGaps() {
        gapLarge = (float) (0.11 * screenDensityDpi);
        gapMedium = (float) (0.09 * screenDensityDpi);
        gapSmall = (float) (0.1 * screenDensityDpi);
    }

    /**
     * Returns the top of the window's visible frame, which equals the status bar height when a
     * status bar covers the top of the screen.
     */
    public int getStatusBarHeight() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Returns the distance from the visible frame's top down to the content view's top, which
     * holds the window title area when one is shown.
     */
    public int getContentTopOffset() {
        return getWindow().findViewById(android.R.id.content).getTop() - getStatusBarHeight();
    }

    /**
     * Switches to list entry. The spinner goes to position 0 and the import flags and loadedFlag
     * are cleared; the file panels and result area are hidden, and the options panel and
     * drawButton are shown. It refreshes the draw copies by lock state and reloads the stored
     * labels 50 ms later.
     */
    void showListMode() {
        modeSpinner.setSelection(0);
        importMode = 0;
        importModeB = 0;
        importModeC = 0;
        listMode = 1;
        loadedFlag = 0;
        hintToggleA.setVisibility(View.GONE);
        drawButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        inputPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
        optionsPanel.setVisibility(View.VISIBLE);
        if (graphMode == 1) {
            statusViewB.setText(getResources().getString(R.string.d2wa_14b_xxxx) + "\n");
        }
        // Unlocked with a preset uses prepareDrawData; locked with no preset uses
        // prepareDataIfNeeded, which copies only when drawFlag is 0.
        if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
            prepareDrawData();
        } else if (featureLocked == 1 && presetZ == 0 && presetA == 0 && presetB == 0 && presetC == 0 && presetD == 0 && presetE == 0 && presetF == 0) {
            prepareDataIfNeeded();
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadSavedInputs();
            }
        }, 50);
    }

    /**
     * Switches to file import mode B. It resets every draw, edit and radio flag and hides the
     * list-mode controls. In the primary package it shows the file panel only when unlocked with a
     * preset, with the file field and export button disabled and grayed. The locked primary
     * package gets the panel hidden and a prompt.
     */
    void showImportModeB() {
        if (graphMode == 0) {
            modeSpinner.setSelection(1);
        } else if (graphMode == 1) {
            modeSpinner.setSelection(1);
        }
        drawFlag = 1;
        resumeFlag = 0;
        drawModeA = 0;
        drawCompleted = 0;
        drawModeB = 0;
        drawModeC = 0;
        editFlag = 0;
        selectionFlag = 0;
        radioSelection = 0;
        radioCount = 0;
        importModeB = 1;
        importMode = 0;
        importModeC = 0;
        listMode = 0;
        loadedFlag = 0;
        resultPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
        hintToggleA.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        drawButton.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
        optionsPanel.setVisibility(View.GONE);
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                inputPanel.setVisibility(View.VISIBLE);
                browseButton.setVisibility(View.VISIBLE);
                exportButton.setVisibility(View.VISIBLE);
                exportButton.setEnabled(false);
                exportButton.setTextColor(Color.parseColor("#999999"));
                fileNameInput.setEnabled(false);
                fileNameInput.setTextColor(Color.parseColor("#999999"));
                // The separator hint follows the separator read in onCreate; any separator other
                // than '.' or ',' leaves the previous text.
                if (String.valueOf(decimalSeparator).equals(".")) {
                    separatorHint.setText(getString(R.string.deo_27_xxxx));
                } else if (String.valueOf(decimalSeparator).equals(",")) {
                    separatorHint.setText(getString(R.string.deo_27a_xxxx));
                }
                updateSpinnerState();
            } else if (featureLocked == 1) {
                inputPanel.setVisibility(View.GONE);
                toastPrompt.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                toastPrompt.show();
            }
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
        hintToggleA.setVisibility(View.GONE);
        hintToggleB.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        helpToggleA.setVisibility(View.VISIBLE);
        helpToggleB.setVisibility(View.GONE);
        separatorHint.setVisibility(View.GONE);
    }

    /**
     * Works like showImportModeB but selects position 2, clears statusText and calls
     * checkPackageO. It picks one of four separator hints by separator and graphMode, and hides
     * optionsPanel only inside the primary-package branches.
     */
    void showImportModeC() {
        if (graphMode == 0) {
            modeSpinner.setSelection(2);
        } else if (graphMode == 1) {
            modeSpinner.setSelection(2);
            if (graphMode == 1) {
                statusViewB.setText(getResources().getString(R.string.d2wa_14c_xxxx) + "\n");
            }
        }
        drawFlag = 1;
        resumeFlag = 0;
        drawModeA = 0;
        drawCompleted = 0;
        drawModeB = 0;
        drawModeC = 0;
        editFlag = 0;
        selectionFlag = 0;
        radioSelection = 0;
        radioCount = 0;
        checkPackageO();
        statusText.setText("");
        statusText.setVisibility(View.GONE);
        importModeC = 1;
        importMode = 0;
        importModeB = 0;
        listMode = 0;
        loadedFlag = 0;
        resultPanel.setVisibility(View.GONE);
        hintToggleA.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        drawButton.setVisibility(View.GONE);
        if (packageName.matches("com.zenmevan.abhimonmmgraph")) {
            if (featureLocked == 0 && (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1)) {
                optionsPanel.setVisibility(View.GONE);
                inputPanel.setVisibility(View.VISIBLE);
                browseButton.setVisibility(View.VISIBLE);
                exportButton.setVisibility(View.VISIBLE);
                exportButton.setEnabled(false);
                exportButton.setTextColor(Color.parseColor("#999999"));
                fileNameInput.setEnabled(false);
                fileNameInput.setTextColor(Color.parseColor("#999999"));
                if (String.valueOf(decimalSeparator).equals(".")) {
                    if (graphMode == 0) {
                        separatorHint.setText(getString(R.string.deo_28_xxxx));
                    } else if (graphMode == 1) {
                        separatorHint.setText(getString(R.string.deo_28a_xxxx));
                    }
                } else if (String.valueOf(decimalSeparator).equals(",")) {
                    if (graphMode == 0) {
                        separatorHint.setText(getString(R.string.deo_28__xxxx));
                    } else if (graphMode == 1) {
                        separatorHint.setText(getString(R.string.deo_28a__xxxx));
                    }
                }
                updateSpinnerState();
            } else if (featureLocked == 1) {
                optionsPanel.setVisibility(View.GONE);
                inputPanel.setVisibility(View.GONE);
                toastPrompt.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                toastPrompt.show();
            }
        } else if (packageName.matches("com.zenmevan.mimicgraphpaper")) {

        }
        hintToggleA.setVisibility(View.GONE);
        hintToggleB.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        helpToggleA.setVisibility(View.VISIBLE);
        helpToggleB.setVisibility(View.GONE);
        separatorHint.setVisibility(View.GONE);
    }

    /**
     * Refuses to open GraphDrawActivity when any draw count exceeds maxPoints: a series of 501
     * points shows the t_deo_15 prompt, while 500 passes. Otherwise it sends the graph mode, the
     * lock and preset flags, the theme name, resumeFlag and the three labels with blanks
     * defaulted.
     */
    public void openOutputScreen() {
        if (drawCountA <= maxPoints && drawCountB <= maxPoints && drawCountC <= maxPoints && drawCountD <= maxPoints && drawCountE <= maxPoints) {
            try {
                outgoingIntent = new Intent(this, GraphDrawActivity.class);
                outgoingIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", graphMode);
                if (graphMode == 1) {
                    outgoingIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", dateFormatIndex);
                    outgoingIntent.putExtra("INTENT_MESSAGE_kbc231wlod4", modeOptionsArray);
                }
                outgoingIntent.putExtra("INTENT_MESSAGE_owplflda", featureLocked);
                outgoingIntent.putExtra("INTENT_MESSAGE_deplflex2", presetZ);
                outgoingIntent.putExtra("INTENT_MESSAGE_deplflex1", presetA);
                outgoingIntent.putExtra("INTENT_MESSAGE_deplflex3", presetB);
                outgoingIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", presetC);
                outgoingIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", presetD);
                outgoingIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", presetE);
                outgoingIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", presetF);
                outgoingIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                // When resumeReset is 1, resumeFlag is cleared before being sent, and that also
                // changes the test for the series extras below.
                if (resumeReset == 1) {
                    resumeFlag = 0;
                }
                outgoingIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", resumeFlag);
                outgoingIntent.putExtra("ntlj2qp2fk5ae", 0);
                if (valueA.trim().isEmpty()) {
                    valueA = getString(R.string.gc_134_xxxx);
                }
                if (valueB.trim().isEmpty()) {
                    if (graphMode == 0) {
                        valueB = getString(R.string.deo_10_xxxx);
                    } else if (graphMode == 1) {
                        valueB = getString(R.string.deo_11a_xxxx);
                    }
                }
                if (valueC.trim().isEmpty()) {
                    valueC = getString(R.string.deo_12_xxxx);
                }
                outgoingIntent.putExtra("INTENT_MESSAGE_grstca", valueA);
                outgoingIntent.putExtra("INTENT_MESSAGE_ystla", valueB);
                outgoingIntent.putExtra("INTENT_MESSAGE_xstla", valueC);
                // && binds before ||, so the last term reads featureLocked == 1 && resumeFlag ==
                // 1. The draw copies and the series count are sent only when a preset is 1 or that
                // pair holds.
                if (presetZ == 1 || presetA == 1 || presetB == 1 || presetC == 1 || presetD == 1 || presetE == 1 || presetF == 1 || featureLocked == 1 && resumeFlag == 1) {
                    outgoingIntent.putExtra("INTENT_MESSAGE_slau5kk", drawValueA);
                    outgoingIntent.putExtra("INTENT_MESSAGE_slau6kk", drawValueB);
                    outgoingIntent.putExtra("INTENT_MESSAGE_slau7kk", drawValueC);
                    outgoingIntent.putExtra("INTENT_MESSAGE_slau40kk", dataSeriesCount);
                    // The series blocks are cumulative: dataSeriesCount 4 sends series A to D, and
                    // a series not yet copied sends null arrays with a count of 0.
                    if (dataSeriesCount == 1 || dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
                        outgoingIntent.putExtra("INTENT_MESSAGE_s1shg2as", drawNameA);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s2shg4as", drawCountA);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s3shg2as", drawArrayXA);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s4shg2as", drawArrayYA);
                    }
                    if (dataSeriesCount == 2 || dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
                        outgoingIntent.putExtra("INTENT_MESSAGE_s1shg3as", drawNameB);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s2shg3as", drawCountB);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s3shg3as", dataXA);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s4shg3as", dataYA);
                    }
                    if (dataSeriesCount == 3 || dataSeriesCount == 4 || dataSeriesCount == 5) {
                        outgoingIntent.putExtra("INTENT_MESSAGE_s1shg4as", drawNameC);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s2shg2as", drawCountC);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s3shg4as", dataXB);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s4shg4as", dataYB);
                    }
                    if (dataSeriesCount == 4 || dataSeriesCount == 5) {
                        outgoingIntent.putExtra("INTENT_MESSAGE_s1shg1as", drawNameD);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s2shg1as", drawCountD);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s3shg1as", dataXC);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s4shg1as", dataYC);
                    }
                    if (dataSeriesCount == 5) {
                        outgoingIntent.putExtra("INTENT_MESSAGE_s1shg6as", drawNameE);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s2shg6as", drawCountE);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s3shg6as", dataXD);
                        outgoingIntent.putExtra("INTENT_MESSAGE_s4shg6as", dataYD);
                    }
                }
                // The null test covers calls made before the toasts exist; in that case the
                // activity starts at once, without the 100 ms wait.
                if (toastInfo != null && toastConfirm != null && toastLong != null && toastPrompt != null) {
                    toastInfo.cancel();
                    toastConfirm.cancel();
                    toastLong.cancel();
                    toastPrompt.cancel();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toastInfo.cancel();
                            toastConfirm.cancel();
                            toastLong.cancel();
                            toastPrompt.cancel();
                            startActivity(outgoingIntent);
                        }
                    }, 100);
                } else {
                    startActivity(outgoingIntent);
                }
            } catch (NumberFormatException e) {
            }
        } else {
            toastPrompt.setText(getString(R.string.t_deo_15_xxxx));
            toastPrompt.show();
        }
    }

    /**
     * A non-static inner class, so it reads the activity's packageName, padding and text-size
     * fields. items holds the same array passed to ArrayAdapter, and both views index it by
     * position.
     */
    public class SpinnerItemAdapter extends ArrayAdapter<String> {
        String[] items = new String[0];
        Context context;

        public SpinnerItemAdapter(Context context, int resource, String[] items) {
            super(context, resource, items);
            this.items = items;
            this.context = context;
        }

        /**
         * In the primary package the first item is black with extra top padding, the second is
         * gray, and the last is gray with extra bottom padding. For three items that gives black,
         * gray and gray; with two items, position 1 takes the second branch and gets no extra
         * bottom padding.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused; otherwise the platform simple_spinner_item is
            // inflated, and its TextView has the id text1.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            if (!packageName.matches("com.zenmevan.mimicgraphpaper")
                    && packageName.matches("com.zenmevan.abhimonmmgraph")) {
                if (position == 0) {
                    textView.setPadding(paddingMediumPx, paddingLargePx, paddingMediumPx, paddingMediumPx);
                    textView.setTextColor(Color.BLACK);
                } else if (position == 1) {
                    textView.setPadding(paddingMediumPx, paddingMediumPx, paddingMediumPx, paddingMediumPx);
                    textView.setTextColor(Color.GRAY);
                } else if (position == items.length - 1) {
                    textView.setPadding(paddingMediumPx, paddingMediumPx, paddingMediumPx, paddingLargePx);
                    textView.setTextColor(Color.GRAY);
                } else {
                    textView.setPadding(paddingMediumPx, paddingMediumPx, paddingMediumPx, paddingMediumPx);
                }
            }
            // Every row gets the same typeface, size, light background and multi-line wrapping,
            // whatever the package.
            textView.setText(items[position]);
            textView.setTypeface(Typeface.create("DEFAULT", Typeface.NORMAL));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
            textView.setBackgroundColor(getResources().getColor(R.color.colour_gray_1));
            textView.setSingleLine(false);
            return convertView;
        }

        /**
         * The closed spinner shows the selected item in bold black with even medium padding,
         * whatever the package.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setPadding(paddingMediumPx, paddingMediumPx, paddingMediumPx, paddingMediumPx);
            textView.setText(items[position]);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
            textView.setTypeface(Typeface.create("DEFAULT", Typeface.BOLD));
            textView.setSingleLine(false);
            return convertView;
        }
    }
}
