/*
 * Defines the main screen of an App Inventor app: a row of back, share, ads and forward buttons, a
 * thin label used as a load-progress bar, a web viewer opened at a fixed home page, four
 * interstitial ad components, a sharing component, a notifier and an activity starter. run()
 * describes the screen. Outside the REPL it queues components, events and property thunks on list
 * fields; inside the REPL it creates and configures each one at once. $define then runs run(),
 * binds the form and its components in the form environment, registers the events, forces the
 * queued form thunks, creates the components in declaration order and applies their property
 * thunks. Events reach the handler methods through dispatchEvent, which finds each handler by its
 * component and event name in that same environment.
 */
package com.lanvilio.android.mohdraza52.facebook_browser;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Main is both the form and a Runnable. The static field Main stays null while run() executes and
 * holds this instance only once $define has finished calling run().
 */
public class Main extends Form implements Runnable {
    public static Main Main;
    /**
     * These static procedure handles are assigned in the constructor, not in the static block, so
     * they stay null until a Main has been constructed. run() passes them to addToComponents and
     * Promise, so run() must only be called after construction.
     */
    static ModuleMethod nullValue;
    static ModuleMethod initializeForm;
    static ModuleMethod configureHorizontalArrangementInRepl;
    static ModuleMethod configureHorizontalArrangement;
    static ModuleMethod configureBackButtonInRepl;
    static ModuleMethod configureBackButton;
    static ModuleMethod configureShareButtonInRepl;
    static ModuleMethod configureShareButton;
    static ModuleMethod configureAdsButtonInRepl;
    static ModuleMethod configureAdsButton;
    static ModuleMethod configureForwardButtonInRepl;
    static ModuleMethod configureForwardButton;
    static ModuleMethod configureLabel1InRepl;
    static ModuleMethod configureLabel1;
    static ModuleMethod setWebViewerHomeUrlInRepl;
    static ModuleMethod setWebViewerHomeUrl;
    static ModuleMethod configureAdMobInterstitial1InRepl;
    static ModuleMethod configureAdMobInterstitial1;
    static ModuleMethod configureAdMobInterstitial2InRepl;
    static ModuleMethod configureAdMobInterstitial2;
    static ModuleMethod configureAdMobInterstitial3InRepl;
    static ModuleMethod configureAdMobInterstitial3;
    static ModuleMethod configureAdMobInterstitial4InRepl;
    static ModuleMethod configureAdMobInterstitial4;
    static ModuleMethod initializeNotifier1InRepl;
    static ModuleMethod initializeNotifier1;
    static ModuleMethod configureActivityStarterInRepl;
    static ModuleMethod configureActivityStarter;
    /**
     * Symbol constants that name components, properties, methods, events and YAIL type names; each
     * is filled in by the static block below.
     */
    static final SimpleSymbol MAIN;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol ADMOB_INTERSTITIAL1;
    static final SimpleSymbol LOAD_AD;
    static final SimpleSymbol ADMOB_INTERSTITIAL2;
    static final SimpleSymbol ADMOB_INTERSTITIAL3;
    static final SimpleSymbol ADMOB_INTERSTITIAL4;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1;
    static final SimpleSymbol WEB_VIEWER;
    static final SimpleSymbol WEB_VIEWER1;
    static final SimpleSymbol COMPONENT;
    static final SimpleSymbol MAIN_INITIALIZE;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol SHOW_CHOOSE_DIALOG;
    /**
     * Type lists like this one give one YAIL type name per argument of a primitive or component
     * call, so their length must match the argument list they travel with. This one has five
     * entries: four text and one boolean.
     */
    static final PairWithPosition SHOW_CHOOSE_DIALOG_TYPES;
    static final SimpleSymbol MAIN_BACK_PRESSED;
    static final SimpleSymbol BACK_PRESSED;
    /**
     * Each component has a REPL copy and a queued copy of its class name; both hold the same fully
     * qualified class, which addComponentWithinRepl or Invoke.make turns into an instance.
     */
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_REPL;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final SimpleSymbol HEIGHT;
    /**
     * These IntNum values are handed unchanged to the Height, Width and BackgroundColor setters
     * with the type number; their meaning belongs to the component that receives them.
     */
    static final IntNum HORIZONTAL_ARRANGEMENT_HEIGHT;
    static final SimpleSymbol NUMBER;
    static final SimpleSymbol WIDTH;
    static final IntNum MINUS_TWO;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE;
    static final FString BACK_BUTTON_TYPE_REPL;
    static final SimpleSymbol BACK;
    static final IntNum BACK_HEIGHT;
    static final IntNum BACK_WIDTH;
    static final SimpleSymbol IMAGE;
    static final FString BACK_BUTTON_TYPE;
    static final SimpleSymbol CAN_GO_BACK;
    static final SimpleSymbol GO_BACK;
    static final SimpleSymbol BACK_CLICK;
    static final SimpleSymbol CLICK;
    static final FString SHARE_BUTTON_TYPE_REPL;
    static final SimpleSymbol SHARE;
    static final IntNum SHARE_HEIGHT;
    static final IntNum SHARE_WIDTH;
    static final FString SHARE_BUTTON_TYPE;
    static final SimpleSymbol SHARING1;
    static final SimpleSymbol SHARE_MESSAGE;
    static final PairWithPosition SHARE_MESSAGE_TYPES;
    static final SimpleSymbol SHARE_CLICK;
    static final FString ADS_BUTTON_TYPE_REPL;
    static final SimpleSymbol ADS;
    static final IntNum ADS_HEIGHT;
    static final IntNum ADS_WIDTH;
    static final FString ADS_BUTTON_TYPE;
    static final PairWithPosition OPEN_ANOTHER_SCREEN_TYPES;
    static final SimpleSymbol ADS_CLICK;
    static final FString FORWARD_BUTTON_TYPE_REPL;
    static final SimpleSymbol FORWARD;
    static final IntNum FORWARD_HEIGHT;
    static final IntNum FORWARD_WIDTH;
    static final FString FORWARD_BUTTON_TYPE;
    static final SimpleSymbol CAN_GO_FORWARD;
    static final SimpleSymbol GO_FORWARD;
    static final SimpleSymbol FORWARD_CLICK;
    static final FString LABEL_TYPE_REPL;
    static final SimpleSymbol LABEL1;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final IntNum LABEL_BACKGROUND_COLOR;
    static final IntNum LABEL_HEIGHT;
    static final FString LABEL_TYPE;
    static final FString WEB_VIEWER_TYPE_REPL;
    static final SimpleSymbol HOME_URL;
    static final FString WEB_VIEWER_TYPE;
    static final FString SHARING_TYPE_REPL;
    static final FString SHARING_TYPE;
    static final FString ADMOB_INTERSTITIAL_TYPE_1_REPL;
    static final SimpleSymbol AD_UNIT_ID;
    static final SimpleSymbol TEST_MODE;
    static final FString ADMOB_INTERSTITIAL_TYPE_1;
    static final FString ADMOB_INTERSTITIAL_TYPE_2_REPL;
    static final FString ADMOB_INTERSTITIAL_TYPE_2;
    static final FString ADMOB_INTERSTITIAL_TYPE_3_REPL;
    static final FString ADMOB_INTERSTITIAL_TYPE_3;
    static final FString ADMOB_INTERSTITIAL_TYPE_4_REPL;
    static final FString ADMOB_INTERSTITIAL_TYPE_4;
    static final FString EXTENDED_WEB_VIEWER_TYPE_REPL;
    static final FString EXTENDED_WEB_VIEWER_TYPE;
    static final SimpleSymbol PROGRESS_VAR;
    static final IntNum ONE;
    static final PairWithPosition PROGRESS_GREATER_EQUAL_TYPES;
    static final IntNum HUNDRED;
    static final PairWithPosition PROGRESS_LESS_THAN_TYPES;
    static final PairWithPosition PROGRESS_RANGE_TYPES;
    static final SimpleSymbol VISIBLE;
    static final PairWithPosition PROGRESS_COMPLETE_TYPES;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED;
    static final SimpleSymbol ON_PROGRESS_CHANGED;
    static final FString NOTIFIER_TYPE_REPL;
    static final SimpleSymbol NOTIFIER_LENGTH;
    static final IntNum ZERO;
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol CHOICE_VAR;
    static final PairWithPosition RATE_US_TYPES;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final SimpleSymbol START_ACTIVITY;
    static final PairWithPosition CLOSE_APP_TYPES;
    static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING;
    static final SimpleSymbol AFTER_CHOOSING;
    static final FString ACTIVITY_STARTER_TYPE_REPL;
    static final SimpleSymbol ACTION;
    static final FString ACTIVITY_STARTER_TYPE;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol ANY;
    /**
     * Reset to Boolean.FALSE at the start of every run().
     */
    public Boolean debugForm;
    /**
     * Component fields are cleared in run() and filled in by $define through SlotSet, which finds
     * the field by the component's symbol name. Each field name must therefore equal its name
     * symbol exactly, such as the field Back for the symbol BACK.
     */
    public ActivityStarter Activity_Starter1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public ThunkableAdMobInterstitial AdMob_Interstitial2;
    public ThunkableAdMobInterstitial AdMob_Interstitial3;
    public ThunkableAdMobInterstitial AdMob_Interstitial4;
    public Button Ads;
    public Button Back;
    public ExtendedWebViewer ExtendedWebViewer1;
    public Button Forward;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Label Label1;
    public Notifier Notifier1;
    public Button Share;
    public Sharing Sharing1;
    public WebViewer Web_Viewer1;
    /**
     * The four queues are built by prepending, so each holds its entries newest first. $define
     * reverses componentsToCreate, globalVarsToCreate and formDoAfterCreation to restore
     * declaration order, but walks eventsToRegister as it was built.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps symbols to component objects, the form itself and the handler procedures. dispatchEvent
     * and lookupHandler both read it, so anything an event needs must be bound here under its
     * exact symbol.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Holds global variable values, kept apart from the form environment; run() names it after the
     * form name plus -global-vars.
     */
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Per-instance procedure handles for the runtime helpers and event handlers. Each is built in
     * the constructor with its own selector number, and run() binds the handler handles under
     * names such as Back$Click.
     */
    public final ModuleMethod androidLogForm;
    public final ModuleMethod addToFormEnvironment;
    public final ModuleMethod lookupInFormEnvironment;
    public final ModuleMethod isBoundInFormEnvironment;
    public final ModuleMethod addToGlobalVarEnvironment;
    public final ModuleMethod addToEvents;
    public final ModuleMethod addToComponents;
    public final ModuleMethod addToGlobalVars;
    public final ModuleMethod addToFormDoAfterCreation;
    public final ModuleMethod sendError;
    public final ModuleMethod processException;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookupHandler;
    public final ModuleMethod $define;
    public final ModuleMethod Main$Initialize;
    public final ModuleMethod Main$BackPressed;
    public final ModuleMethod Back$Click;
    public final ModuleMethod Share$Click;
    public final ModuleMethod Ads$Click;
    public final ModuleMethod Forward$Click;
    public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
    public final ModuleMethod Notifier1$AfterChoosing;

    // Interned symbols, literals and argument type lists used by the form's blocks.
    static {
        try {
            // ANY is assigned first because this type list and several later ones hold it. A list
            // built before its element symbol is set would capture null instead of the symbol.
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            ACTIVITY_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            // Type lists for the two text comparisons in Notifier1$AfterChoosing; each compares
            // the chosen label with a fixed button label.
            CLOSE_APP_TYPES = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    635193),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    635188);
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            RATE_US_TYPES = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    634983),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    634978);
            CHOICE_VAR = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            ZERO = IntNum.make(0);
            NOTIFIER_LENGTH = (SimpleSymbol) new SimpleSymbol("NotifierLength").readResolve();
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("OnProgressChanged").readResolve();
            EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
            // Type lists for the three comparisons in ExtendedWebViewer1$OnProgressChanged. The
            // two numeric ones use NUMBER, and the equality ones use ANY.
            PROGRESS_COMPLETE_TYPES = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598529),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598524);
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            PROGRESS_RANGE_TYPES = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598277),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598272);
            // NUMBER must be set here, before the two numeric comparison type lists that follow
            // it.
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            PROGRESS_LESS_THAN_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598257),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598249);
            HUNDRED = IntNum.make(100);
            PROGRESS_GREATER_EQUAL_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598160),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    598152);
            ONE = IntNum.make(1);
            PROGRESS_VAR = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            EXTENDED_WEB_VIEWER_TYPE = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            EXTENDED_WEB_VIEWER_TYPE_REPL = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            ADMOB_INTERSTITIAL_TYPE_4 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            ADMOB_INTERSTITIAL_TYPE_4_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            ADMOB_INTERSTITIAL_TYPE_3 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            ADMOB_INTERSTITIAL_TYPE_3_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            ADMOB_INTERSTITIAL_TYPE_2 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            ADMOB_INTERSTITIAL_TYPE_2_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            ADMOB_INTERSTITIAL_TYPE_1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            ADMOB_INTERSTITIAL_TYPE_1_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            SHARING_TYPE = new FString("com.google.appinventor.components.runtime.Sharing");
            SHARING_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sharing");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_HEIGHT = IntNum.make(-1001);
            LABEL_BACKGROUND_COLOR = IntNum.make(new int[] {-11751600, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            FORWARD_CLICK = (SimpleSymbol) new SimpleSymbol("Forward$Click").readResolve();
            GO_FORWARD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            CAN_GO_FORWARD = (SimpleSymbol) new SimpleSymbol("CanGoForward").readResolve();
            FORWARD_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            FORWARD_WIDTH = IntNum.make(-1020);
            FORWARD_HEIGHT = IntNum.make(-1010);
            FORWARD = (SimpleSymbol) new SimpleSymbol("Forward").readResolve();
            FORWARD_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ADS_CLICK = (SimpleSymbol) new SimpleSymbol("Ads$Click").readResolve();
            // TEXT must be set before OPEN_ANOTHER_SCREEN_TYPES and SHARE_MESSAGE_TYPES are built,
            // and the dialog type list further down reuses it four times.
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_ANOTHER_SCREEN_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    274510);
            ADS_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ADS_WIDTH = IntNum.make(-1020);
            ADS_HEIGHT = IntNum.make(-1010);
            ADS = (SimpleSymbol) new SimpleSymbol("Ads").readResolve();
            ADS_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SHARE_CLICK = (SimpleSymbol) new SimpleSymbol("Share$Click").readResolve();
            SHARE_MESSAGE_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    221327);
            SHARE_MESSAGE = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            SHARING1 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            SHARE_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SHARE_WIDTH = IntNum.make(-1020);
            SHARE_HEIGHT = IntNum.make(-1010);
            SHARE = (SimpleSymbol) new SimpleSymbol("Share").readResolve();
            SHARE_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BACK_CLICK = (SimpleSymbol) new SimpleSymbol("Back$Click").readResolve();
            GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            BACK_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            BACK_WIDTH = IntNum.make(-1020);
            BACK_HEIGHT = IntNum.make(-1010);
            BACK = (SimpleSymbol) new SimpleSymbol("Back").readResolve();
            BACK_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            MINUS_TWO = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HORIZONTAL_ARRANGEMENT_HEIGHT = IntNum.make(-1010);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            MAIN_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Main$BackPressed").readResolve();
            // BOOLEAN precedes SHOW_CHOOSE_DIALOG_TYPES, whose last entry it is.
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SHOW_CHOOSE_DIALOG_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(BOOLEAN, LList.Empty,
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    78018),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    78013),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    78008),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    78003),
                    "/tmp/1511700299334_0.5280872888276377-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/facebook_browser/Main.yail",
                    77997);
            SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            MAIN_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Main$Initialize").readResolve();
            COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            WEB_VIEWER = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            EXTENDED_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            ADMOB_INTERSTITIAL4 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial4").readResolve();
            ADMOB_INTERSTITIAL3 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial3").readResolve();
            ADMOB_INTERSTITIAL2 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2").readResolve();
            LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            MAIN = (SimpleSymbol) new SimpleSymbol("Main").readResolve();
        } catch (Throwable throwable) {
            // A failure while building any constant is rethrown unchecked out of the static
            // initializer, so loading the class fails instead of leaving constants half set.
            throw rethrow(throwable);
        }
    }

    /**
     * Describes the screen in declaration order. In the REPL each result is written to ctx's
     * consumer through Values.writeValues. The no-argument run() replaces that consumer with
     * VoidConsumer, so on that path those values are discarded.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.debugForm = Boolean.FALSE;
        // The environments are named after the MAIN symbol, so for this form they are Main and
        // Main-global-vars.
        this.formEnvironment = Environment.make(misc.symbol$To$String(MAIN));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(MAIN), "-global-vars");
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Main is cleared here and set back to this only by $define, after run() returns.
        Main = null;
        this.formNameSymbol = MAIN;
        // Clearing the queues makes a repeated run() start from empty lists instead of adding to
        // older entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Every branch in run() tests the flag runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. Any value
        // other than Boolean.FALSE means the REPL, where properties are set and components created
        // immediately; otherwise the work is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(MAIN, APP_NAME, "facebook_browser", TEXT);
            runtime.setAndCoerceProperty$Ex(MAIN, SIZING, "Responsive", TEXT);
            runtime.setAndCoerceProperty$Ex(MAIN, TITLE, "Main", TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(MAIN, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), result);
        } else {
            // Outside the REPL the same four form properties are deferred: initializeForm is
            // wrapped in a Promise, and $define forces it before any component is created.
            addToFormDoAfterCreation(new Promise(initializeForm));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers are bound under names of the form Component$Event, such as Main$Initialize.
            // lookupHandler rebuilds that name from the two names an event arrives with.
            runtime.addToCurrentFormEnvironment(MAIN_INITIALIZE, this.Main$Initialize);
        } else {
            addToFormEnvironment(MAIN_INITIALIZE, this.Main$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered with the runtime's current form; otherwise a
            // (component . event) pair is queued for $define.
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Main", "Initialize");
        } else {
            addToEvents(MAIN, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(MAIN_BACK_PRESSED, this.Main$BackPressed);
        } else {
            addToFormEnvironment(MAIN_BACK_PRESSED, this.Main$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Main", "BackPressed");
        } else {
            addToEvents(MAIN, BACK_PRESSED);
        }
        // Each component's field is cleared before it is described. The object itself is created
        // later, by addComponentWithinRepl or by $define.
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The container comes first: Horizontal_Arrangement1 sits in MAIN and is described
            // before the four buttons that name it as their container, which the creation loop in
            // $define relies on when it looks the container up.
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, HORIZONTAL_ARRANGEMENT_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, configureHorizontalArrangementInRepl), result);
        } else {
            addToComponents(MAIN, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, configureHorizontalArrangement);
        }
        this.Back = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BACK_BUTTON_TYPE_REPL, BACK, configureBackButtonInRepl), result);
        } else {
            // Back goes inside Horizontal_Arrangement1. configureBackButton is its property thunk,
            // which runs only after all components exist.
            addToComponents(HORIZONTAL_ARRANGEMENT1, BACK_BUTTON_TYPE, BACK, configureBackButton);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_CLICK, this.Back$Click);
        } else {
            addToFormEnvironment(BACK_CLICK, this.Back$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Back", "Click");
        } else {
            addToEvents(BACK, CLICK);
        }
        this.Share = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, SHARE_BUTTON_TYPE_REPL, SHARE, configureShareButtonInRepl), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, SHARE_BUTTON_TYPE, SHARE, configureShareButton);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SHARE_CLICK, this.Share$Click);
        } else {
            addToFormEnvironment(SHARE_CLICK, this.Share$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Share", "Click");
        } else {
            addToEvents(SHARE, CLICK);
        }
        this.Ads = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, ADS_BUTTON_TYPE_REPL, ADS, configureAdsButtonInRepl), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, ADS_BUTTON_TYPE, ADS, configureAdsButton);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ADS_CLICK, this.Ads$Click);
        } else {
            addToFormEnvironment(ADS_CLICK, this.Ads$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Ads", "Click");
        } else {
            addToEvents(ADS, CLICK);
        }
        this.Forward = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, FORWARD_BUTTON_TYPE_REPL, FORWARD, configureForwardButtonInRepl), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, FORWARD_BUTTON_TYPE, FORWARD, configureForwardButton);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FORWARD_CLICK, this.Forward$Click);
        } else {
            addToFormEnvironment(FORWARD_CLICK, this.Forward$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Forward", "Click");
        } else {
            addToEvents(FORWARD, CLICK);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label1, the web viewers and all the non-visible components are placed directly in
            // MAIN.
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, LABEL_TYPE_REPL, LABEL1, configureLabel1InRepl), result);
        } else {
            addToComponents(MAIN, LABEL_TYPE, LABEL1, configureLabel1);
        }
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1, setWebViewerHomeUrlInRepl), result);
        } else {
            addToComponents(MAIN, WEB_VIEWER_TYPE, WEB_VIEWER1, setWebViewerHomeUrl);
        }
        this.Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, SHARING_TYPE_REPL, SHARING1, Boolean.FALSE), result);
        } else {
            // Boolean.FALSE in the thunk slot means there are no properties to set; the property
            // loop in $define skips such entries.
            addToComponents(MAIN, SHARING_TYPE, SHARING1, Boolean.FALSE);
        }
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, ADMOB_INTERSTITIAL_TYPE_1_REPL, ADMOB_INTERSTITIAL1, configureAdMobInterstitial1InRepl), result);
        } else {
            addToComponents(MAIN, ADMOB_INTERSTITIAL_TYPE_1, ADMOB_INTERSTITIAL1, configureAdMobInterstitial1);
        }
        this.AdMob_Interstitial2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, ADMOB_INTERSTITIAL_TYPE_2_REPL, ADMOB_INTERSTITIAL2, configureAdMobInterstitial2InRepl), result);
        } else {
            addToComponents(MAIN, ADMOB_INTERSTITIAL_TYPE_2, ADMOB_INTERSTITIAL2, configureAdMobInterstitial2);
        }
        this.AdMob_Interstitial3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, ADMOB_INTERSTITIAL_TYPE_3_REPL, ADMOB_INTERSTITIAL3, configureAdMobInterstitial3InRepl), result);
        } else {
            addToComponents(MAIN, ADMOB_INTERSTITIAL_TYPE_3, ADMOB_INTERSTITIAL3, configureAdMobInterstitial3);
        }
        this.AdMob_Interstitial4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, ADMOB_INTERSTITIAL_TYPE_4_REPL, ADMOB_INTERSTITIAL4, configureAdMobInterstitial4InRepl), result);
        } else {
            addToComponents(MAIN, ADMOB_INTERSTITIAL_TYPE_4, ADMOB_INTERSTITIAL4, configureAdMobInterstitial4);
        }
        this.ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, EXTENDED_WEB_VIEWER_TYPE_REPL, EXTENDED_WEB_VIEWER1, Boolean.FALSE), result);
        } else {
            // ExtendedWebViewer1 also gets no property thunk; its link to Web_Viewer1 is made
            // later, in Main$Initialize.
            addToComponents(MAIN, EXTENDED_WEB_VIEWER_TYPE, EXTENDED_WEB_VIEWER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED, this.ExtendedWebViewer1$OnProgressChanged);
        } else {
            addToFormEnvironment(EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED, this.ExtendedWebViewer1$OnProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnProgressChanged");
        } else {
            addToEvents(EXTENDED_WEB_VIEWER1, ON_PROGRESS_CHANGED);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, NOTIFIER_TYPE_REPL, NOTIFIER1, initializeNotifier1InRepl), result);
        } else {
            addToComponents(MAIN, NOTIFIER_TYPE, NOTIFIER1, initializeNotifier1);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        } else {
            addToEvents(NOTIFIER1, AFTER_CHOOSING);
        }
        this.Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(MAIN, ACTIVITY_STARTER_TYPE_REPL, ACTIVITY_STARTER1, configureActivityStarterInRepl), result);
        } else {
            addToComponents(MAIN, ACTIVITY_STARTER_TYPE, ACTIVITY_STARTER1, configureActivityStarter);
        }
        // initRuntime is called last on both the REPL and the queued path, after every component
        // and event has been described.
        runtime.initRuntime();
    }

    /**
     * Sets the app name, sizing, title and a hidden title bar, and returns the result of the last
     * setter. The REPL branch of run() makes the same four calls inline, so the two copies must be
     * changed together.
     */
    static Object initializeForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(MAIN, APP_NAME, "facebook_browser", TEXT);
        runtime.setAndCoerceProperty$Ex(MAIN, SIZING, "Responsive", TEXT);
        runtime.setAndCoerceProperty$Ex(MAIN, TITLE, "Main", TEXT);
        return runtime.setAndCoerceProperty$Ex(MAIN, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Handler for the form's Initialize event. It requests an ad on each of the four
     * interstitials, then gives ExtendedWebViewer1 the Web_Viewer1 component as its WebViewer
     * property, found by name in the current form environment. This depends on Web_Viewer1 having
     * been created and bound beforehand.
     */
    public Object Main$Initialize() throws Throwable {
        // Every handler calls setThisForm first, so the component lookups by symbol that follow
        // are made against this form.
        runtime.setThisForm();
        runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
        runtime.callComponentMethod(ADMOB_INTERSTITIAL2, LOAD_AD, LList.Empty, LList.Empty);
        runtime.callComponentMethod(ADMOB_INTERSTITIAL3, LOAD_AD, LList.Empty, LList.Empty);
        runtime.callComponentMethod(ADMOB_INTERSTITIAL4, LOAD_AD, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(EXTENDED_WEB_VIEWER1, WEB_VIEWER, runtime.lookupInCurrentFormEnvironment(WEB_VIEWER1), COMPONENT);
    }

    /**
     * Handler for the device back key. Instead of leaving, it opens a choice dialog, and the
     * answer arrives in Notifier1$AfterChoosing.
     */
    public Object Main$BackPressed() throws Throwable {
        runtime.setThisForm();
        Pair arguments = LList.list1("We would love to hear from you");
        // chain4 appends four items after the first, giving five arguments: message, title, two
        // button labels and Boolean.TRUE. This matches the text, text, text, text, boolean entries
        // of SHOW_CHOOSE_DIALOG_TYPES. The labels Rate us and Close app must stay identical to the
        // strings tested in Notifier1$AfterChoosing.
        LList.chain4(arguments, "are you sure you want to exit", "Rate us", "Close app", Boolean.TRUE);
        return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, arguments, SHOW_CHOOSE_DIALOG_TYPES);
    }

    /**
     * Each setup thunk below has a REPL copy and a queued copy with the same body. The InRepl one
     * goes to addComponentWithinRepl and the other into componentsToCreate, so an edit must go
     * into both.
     */
    static Object configureHorizontalArrangementInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HORIZONTAL_ARRANGEMENT_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    }

    /**
     * Sets height, then width. $define runs this only after every component has been created.
     */
    static Object configureHorizontalArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HORIZONTAL_ARRANGEMENT_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    }

    /**
     * Sets the size constants and the button image; the image name refers to an asset bundled with
     * the app.
     */
    static Object configureBackButtonInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BACK, HEIGHT, BACK_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BACK, WIDTH, BACK_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BACK, IMAGE, "undo-512.png", TEXT);
    }

    static Object configureBackButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BACK, HEIGHT, BACK_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BACK, WIDTH, BACK_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BACK, IMAGE, "undo-512.png", TEXT);
    }

    /**
     * Goes back one page in Web_Viewer1 only when CanGoBack returns something other than
     * Boolean.FALSE. Otherwise it returns Values.empty, and the click has no effect.
     */
    public Object Back$Click() throws Throwable {
        runtime.setThisForm();
        if (runtime.callComponentMethod(WEB_VIEWER1, CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE) {
            return runtime.callComponentMethod(WEB_VIEWER1, GO_BACK, LList.Empty, LList.Empty);
        }
        return Values.empty;
    }

    /**
     * Same layout as the back button, with its own image asset.
     */
    static Object configureShareButtonInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SHARE, HEIGHT, SHARE_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(SHARE, WIDTH, SHARE_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(SHARE, IMAGE, "facebook_share.png", TEXT);
    }

    static Object configureShareButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SHARE, HEIGHT, SHARE_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(SHARE, WIDTH, SHARE_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(SHARE, IMAGE, "facebook_share.png", TEXT);
    }

    /**
     * Shares one fixed text message through Sharing1. The type list has a single text entry,
     * matching the one-element argument list.
     */
    public Object Share$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SHARING1, SHARE_MESSAGE, LList.list1("https://drive.google.com/open?id=SHARED_FILE_ID"), SHARE_MESSAGE_TYPES);
    }

    /**
     * Same size constants as the other buttons, with the ads image asset.
     */
    static Object configureAdsButtonInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADS, HEIGHT, ADS_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(ADS, WIDTH, ADS_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ADS, IMAGE, "facebookadslogo.png", TEXT);
    }

    static Object configureAdsButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADS, HEIGHT, ADS_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(ADS, WIDTH, ADS_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ADS, IMAGE, "facebookadslogo.png", TEXT);
    }

    /**
     * Opens the screen named Screen3 through the runtime's open-another-screen primitive, so that
     * name must match a screen of the app. The single text type entry matches the one argument.
     */
    public Object Ads$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), OPEN_ANOTHER_SCREEN_TYPES, "open another screen");
    }

    /**
     * Same size constants as the other buttons, with the forward arrow image.
     */
    static Object configureForwardButtonInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, FORWARD_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, FORWARD_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(FORWARD, IMAGE, "arrow5.png", TEXT);
    }

    static Object configureForwardButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, FORWARD_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, FORWARD_WIDTH, NUMBER);
        return runtime.setAndCoerceProperty$Ex(FORWARD, IMAGE, "arrow5.png", TEXT);
    }

    /**
     * Mirrors Back$Click: it moves forward only when CanGoForward is not Boolean.FALSE, and
     * otherwise returns Values.empty.
     */
    public Object Forward$Click() throws Throwable {
        runtime.setThisForm();
        if (runtime.callComponentMethod(WEB_VIEWER1, CAN_GO_FORWARD, LList.Empty, LList.Empty) != Boolean.FALSE) {
            return runtime.callComponentMethod(WEB_VIEWER1, GO_FORWARD, LList.Empty, LList.Empty);
        }
        return Values.empty;
    }

    /**
     * Label1 gets a background colour, a height and the width MINUS_TWO. Its width is overwritten
     * with the current progress value by ExtendedWebViewer1$OnProgressChanged while a page loads.
     */
    static Object configureLabel1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, BACKGROUND_COLOR, LABEL_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, LABEL_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, MINUS_TWO, NUMBER);
    }

    static Object configureLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, BACKGROUND_COLOR, LABEL_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, LABEL_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, MINUS_TWO, NUMBER);
    }

    /**
     * Sets the fixed HomeUrl of Web_Viewer1, the viewer whose history the back and forward buttons
     * use.
     */
    static Object setWebViewerHomeUrlInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www.facebook.com/", TEXT);
    }

    static Object setWebViewerHomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www.facebook.com/", TEXT);
    }

    /**
     * Each interstitial gets an ad unit id and TestMode false in the property pass of $define,
     * which runs before the callInitialize pass that ends $define.
     */
    static Object configureAdMobInterstitial1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    static Object configureAdMobInterstitial1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Same two properties for the second interstitial, with its own ad unit id.
     */
    static Object configureAdMobInterstitial2InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    static Object configureAdMobInterstitial2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Same two properties for the third interstitial.
     */
    static Object configureAdMobInterstitial3InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL3, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_3", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL3, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    static Object configureAdMobInterstitial3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL3, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_3", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL3, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Same two properties for the fourth interstitial.
     */
    static Object configureAdMobInterstitial4InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL4, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_4", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL4, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    static Object configureAdMobInterstitial4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL4, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_4", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL4, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Handler for ExtendedWebViewer1's progress events. It turns Label1 into a bar whose width
     * follows the progress value while a page loads, and hides the label when the value reaches
     * 100.
     */
    public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable {
        // The raw event argument goes through sanitizeComponentData before any test reads it.
        progress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        // While loading (1 <= progress < 100) the label acts as a progress bar; it hides at 100.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(Scheme.numGEq, LList.list2(progress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PROGRESS_VAR), " is not bound in the current context"), "Unbound Variable") : progress, ONE), PROGRESS_GREATER_EQUAL_TYPES, ">="), runtime.callYailPrimitive(Scheme.numLss, LList.list2(progress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PROGRESS_VAR), " is not bound in the current context"), "Unbound Variable") : progress, HUNDRED), PROGRESS_LESS_THAN_TYPES, "<")), PROGRESS_RANGE_TYPES, "=") != Boolean.FALSE) {
            // The yail-equal of (progress >= 1) and (progress < 100) acts as "and", because both
            // tests cannot be false at once. For example, 42 gives (true, true), so Label1's width
            // becomes 42 and the label is shown. A value of 0 gives (false, true), and falls
            // through without changing the label.
            if (progress instanceof Package) {
                progress = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PROGRESS_VAR), " is not bound in the current context"), "Unbound Variable");
            }
            runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, progress, NUMBER);
            return runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.TRUE, BOOLEAN);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(progress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PROGRESS_VAR), " is not bound in the current context"), "Unbound Variable") : progress, HUNDRED), PROGRESS_COMPLETE_TYPES, "=") != Boolean.FALSE) {
            return runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.FALSE, BOOLEAN);
        } else {
            return Values.empty;
        }
    }

    /**
     * Sets NotifierLength to ZERO in both copies; the dialog opened by Main$BackPressed comes from
     * this component.
     */
    static Object initializeNotifier1InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(NOTIFIER1, NOTIFIER_LENGTH, ZERO, NUMBER);
    }

    static Object initializeNotifier1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(NOTIFIER1, NOTIFIER_LENGTH, ZERO, NUMBER);
    }

    /**
     * Receives the label of the button picked in the dialog from Main$BackPressed and compares it
     * as text against the two fixed labels.
     */
    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        choice = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(CHOICE_VAR), " is not bound in the current context"), "Unbound Variable") : choice, "Rate us"), RATE_US_TYPES, "=") != Boolean.FALSE) {
            // Rate us starts Activity_Starter1, whose only property set here is the VIEW action.
            return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(CHOICE_VAR), " is not bound in the current context"), "Unbound Variable") : choice, "Close app"), CLOSE_APP_TYPES, "=") != Boolean.FALSE) {
            // Close app calls the runtime's close-application primitive with no arguments.
            return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
        } else {
            // Any other answer, such as the cancel choice the cancelable dialog allows, does
            // nothing.
            return Values.empty;
        }
    }

    /**
     * Sets the activity starter's Action to the standard Android VIEW intent action in both
     * copies.
     */
    static Object configureActivityStarterInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    }

    static Object configureActivityStarter() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Binds or rebinds name in the form environment. A later call with the same symbol replaces
     * the earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value));
        this.formEnvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or the name is unbound. A
     * caller can tell a missing name from a bound one only by passing a default that is never
     * stored.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * Reads formEnvironment without a null check, so it needs run() to have created the
     * environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but binds into the global-variable environment that $define
     * fills from globalVarsToCreate.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
        this.globalVarEnvironment.put(name, value);
    }

    /**
     * Queues a (component . event) pair by prepending, so the list is newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * Queues a four-element descriptor: container, type, name and thunk. $define reads these back
     * with car, cadr, caddr and cadddr, so the order here must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Queues a two-element (var thunk) list; $define reads it back with car and cadr and applies
     * the thunk for the value.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
    }

    /**
     * Queued items are forced by misc.force in $define, so a Promise such as the one wrapping
     * initializeForm runs its body there.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    public void sendError(Object error) {
        // The error is sent to RetValManager as its string form; a null error is passed on as
        // null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the exception's message by applying its getMessage part, then shows a runtime error
     * alert on this form with an End Application button. The alert title is the error type for a
     * YailRuntimeError, and Runtime Error for anything else.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable throwable) {
            // A failure while reporting is rethrown unchecked rather than swallowed.
            throw rethrow(throwable);
        }
    }

    /**
     * Called for events of registered components. It runs the handler only when the component name
     * is bound to the very object that fired the event. A name bound to some other object returns
     * false without unregistering; an unbound name unregisters the event. A handler failure is
     * logged, printed and reported through processException, and the method then returns false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
        boolean success = false;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity is compared with ==, so an object that is not the instance created in
            // $define never runs a handler.
            if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The Object[] arguments become a Scheme list applied to the handler, so a
                    // one-parameter handler such as Notifier1$AfterChoosing receives the first
                    // argument.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    success = true;
                } catch (Throwable e) {
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return success;
    }

    /**
     * Builds the full event name from the two names and looks up that symbol. For component Back
     * and event Click the binding made in run() is Back$Click, so the built name must take that
     * form to find the handler. An unbound name yields Boolean.FALSE from the one-argument lookup.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the live screen in a fixed order: run the description, publish the form, register
     * events, create globals, force the deferred form setup, create all components, apply their
     * property thunks, then pass each component to callInitialize. Each later stage depends on the
     * earlier ones, as the steps below note.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run() calls any of the Kawa procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // MAIN must be bound before the creation loop, because top-level components name it as
            // their container.
            Main = this;
            addToFormEnvironment(MAIN, this);
            Pair eventPair;
            // Walks eventsToRegister without reversing, so events are registered newest first;
            // each entry is a (component . event) pair.
            for (Object o = this.eventsToRegister; o != LList.Empty; o = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value global is prepended last, so after the reverse below it is the
                // final entry; in this form it is the only one. Its thunk returns null, and that
                // is the value bound.
                addToGlobalVars(THE_NULL_VALUE, nullValue);
                LList varValPairs = lists.reverse(this.globalVarsToCreate);
                Pair varValPair;
                for (Object o = varValPairs; o != LList.Empty; o = varValPair.getCdr()) {
                    try {
                        varValPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object varVal = varValPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    // cadr gives the thunk, and applying it with no arguments gives the value to
                    // bind.
                    Object valueThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair thunkPair;
                // Deferred form thunks run in queued order and before any component exists, so
                // form properties such as the title are set first.
                for (Object o = lists.reverse(this.formDoAfterCreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(thunkPair.getCar());
                }
                // componentDescriptors is reversed once and reused by the three loops below, so
                // each of them works in declaration order.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                Pair createPair;
                for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
                    try {
                        createPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // Worked example: for the Back descriptor the container is
                    // Horizontal_Arrangement1, already created and bound by an earlier pass of
                    // this loop because it was described before Back. A container described after
                    // its child would not be bound yet, and the lookup would return Boolean.FALSE.
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the class named by componentType, with the
                    // container as the constructor argument. The object is then stored both in the
                    // field named componentName and in the form environment.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                // Property thunks run only after every component exists, so a thunk may refer to
                // any component. Entries holding Boolean.FALSE, such as Sharing1 and
                // ExtendedWebViewer1, are skipped.
                for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                // A last pass reads each component back from its field and hands it to
                // callInitialize, again in declaration order.
                for (Object o = componentDescriptors; o != LList.Empty; o = callPair.getCdr()) {
                    try {
                        callPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // Returning here skips the catch below. A YailRuntimeError from the global, thunk
                // or component steps is shown through processException; any other throwable is
                // rethrown unchecked.
                return;
            } catch (YailRuntimeError error) {
                processException(error);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Joins the names of the given symbols into one symbol.
    public static SimpleSymbol runtimeLambda(Object[] argsArray) throws Throwable {
        // Names are collected in reverse by prepending, then put back in order with
        // reverseInPlace. For symbols a and bc the list is built as (bc a), reversed to (a bc),
        // and string-append gives abc. An element that is not a Symbol throws WrongType.
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // string-append is applied to the whole list at once, and the result must be a
        // CharSequence before it can become a symbol.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Thunk for the *the-null-value* global; $define applies it and binds the null it returns.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module instance, creates the frame that backs every procedure handle and links
     * it to this form, then builds one ModuleMethod per procedure. The selector numbers run from 1
     * to 51, skip 4, and are all distinct. Static handles such as initializeForm are assigned here
     * too, so each new Main replaces them.
     */
    public Main() {
        ModuleInfo.register(this);
        Main$frame frame = new Main$frame();
        // The frame gets its reference to this form before any handle is built on it.
        frame.$main = this;
        this.androidLogForm = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
        this.addToFormEnvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookupInFormEnvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.addToEvents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
        this.addToComponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
        this.addToGlobalVars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
        this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.sendError = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
        this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
        this.lookupHandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
        // nullValue and the configure thunks carry no name, while the handlers carry the symbol
        // they are bound under in run().
        nullValue = new ModuleMethod(frame, 15, null, 0);
        nullValue.setProperty("source-location", "/tmp/runtime1405007902225768653.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        initializeForm = new ModuleMethod(frame, 17, null, 0);
        this.Main$Initialize = new ModuleMethod(frame, 18, MAIN_INITIALIZE, 0);
        this.Main$BackPressed = new ModuleMethod(frame, 19, MAIN_BACK_PRESSED, 0);
        configureHorizontalArrangementInRepl = new ModuleMethod(frame, 20, null, 0);
        configureHorizontalArrangement = new ModuleMethod(frame, 21, null, 0);
        configureBackButtonInRepl = new ModuleMethod(frame, 22, null, 0);
        configureBackButton = new ModuleMethod(frame, 23, null, 0);
        this.Back$Click = new ModuleMethod(frame, 24, BACK_CLICK, 0);
        configureShareButtonInRepl = new ModuleMethod(frame, 25, null, 0);
        configureShareButton = new ModuleMethod(frame, 26, null, 0);
        this.Share$Click = new ModuleMethod(frame, 27, SHARE_CLICK, 0);
        configureAdsButtonInRepl = new ModuleMethod(frame, 28, null, 0);
        configureAdsButton = new ModuleMethod(frame, 29, null, 0);
        this.Ads$Click = new ModuleMethod(frame, 30, ADS_CLICK, 0);
        configureForwardButtonInRepl = new ModuleMethod(frame, 31, null, 0);
        configureForwardButton = new ModuleMethod(frame, 32, null, 0);
        this.Forward$Click = new ModuleMethod(frame, 33, FORWARD_CLICK, 0);
        configureLabel1InRepl = new ModuleMethod(frame, 34, null, 0);
        configureLabel1 = new ModuleMethod(frame, 35, null, 0);
        setWebViewerHomeUrlInRepl = new ModuleMethod(frame, 36, null, 0);
        setWebViewerHomeUrl = new ModuleMethod(frame, 37, null, 0);
        configureAdMobInterstitial1InRepl = new ModuleMethod(frame, 38, null, 0);
        configureAdMobInterstitial1 = new ModuleMethod(frame, 39, null, 0);
        configureAdMobInterstitial2InRepl = new ModuleMethod(frame, 40, null, 0);
        configureAdMobInterstitial2 = new ModuleMethod(frame, 41, null, 0);
        configureAdMobInterstitial3InRepl = new ModuleMethod(frame, 42, null, 0);
        configureAdMobInterstitial3 = new ModuleMethod(frame, 43, null, 0);
        configureAdMobInterstitial4InRepl = new ModuleMethod(frame, 44, null, 0);
        configureAdMobInterstitial4 = new ModuleMethod(frame, 45, null, 0);
        this.ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 46, EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED, 4097);
        initializeNotifier1InRepl = new ModuleMethod(frame, 47, null, 0);
        initializeNotifier1 = new ModuleMethod(frame, 48, null, 0);
        this.Notifier1$AfterChoosing = new ModuleMethod(frame, 49, NOTIFIER1_AFTER_CHOOSING, 4097);
        configureActivityStarterInRepl = new ModuleMethod(frame, 50, null, 0);
        configureActivityStarter = new ModuleMethod(frame, 51, null, 0);
    }

    /**
     * Missing names yield Boolean.FALSE, the runtime's false value, rather than null.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runs run(CallContext) with the context's consumer replaced by VoidConsumer, so the values
     * written in the REPL branches go nowhere. The saved consumer and any error are passed to
     * ModuleBody.runCleanup instead of being thrown here.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t), which the compiler
        // accepts as ending that path.
        throw (T) thrown;
    }
}
