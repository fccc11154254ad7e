/*
 * Robolectric tests that start Main as a real activity and drive it through its views, the WebView
 * shadow and the dialogs it shows. Each test builds a fresh Main with start(), then clicks views
 * or fires events and checks URLs, started intents, view layout and the latest alert dialog.
 * Progress values go through the WebChromeClient that the extension installed, so they take the
 * same route as a real page load. One test switches the runtime's static REPL flag and restores it
 * in finally, so later tests run in normal mode.
 */
package com.lanvilio.android.mohdraza52.facebook_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The runner supplies Android framework classes and shadows inside the JVM, so activities, views
 * and dialogs can be built without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The URL the viewer holds once the screen has started, as openMainScreen checks. PAGE is used
     * only as a second history entry.
     */
    private static final String HOME = "https://www.facebook.com/";
    private static final String PAGE = "https://www.facebook.com/page";

    /**
     * setup() takes the activity through create, start and resume, so Form.onCreate has already
     * run $define and dispatched Initialize when this returns.
     */
    private static Main start() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    private static WebView web(Main main) {
        return (WebView) main.Web_Viewer1.getView();
    }

    /**
     * Form.onBackPressed offers BackPressed to the handlers first. The dialog returned is the
     * latest one shown, which is the handler's dialog if it showed one.
     */
    private static AlertDialog pressBackKey(Main main) {
        main.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void choose(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Running queued main-looper work lets the dialog's click handler finish before the test
        // asserts its effects.
        ShadowLooper.idleMainLooper();
    }

    private static void progress(Main main, int value) {
        // Feeding the value to the installed chrome client exercises the whole route, from the
        // extension's OnProgressChanged through EventDispatcher into Main's handler.
        shadowOf(web(main)).getWebChromeClient().onProgressChanged(web(main), value);
    }

    /**
     * Every runtime-error alert is expected to carry a single End Application button; the alert is
     * returned so a test can press it.
     */
    private static AlertDialog errorAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return alert;
    }

    // The form's properties, the toolbar, the label, the viewer and the joined extension.
    @Test
    public void openMainScreen() {
        Main main = start();
        DisplayMetrics screen = main.getResources().getDisplayMetrics();
        assertEquals("facebook_browser", main.AppName());
        assertEquals("Responsive", main.Sizing());
        assertEquals("Main", main.getTitle().toString());
        assertFalse(main.getActionBar().isShowing());

        LinearLayout row = (LinearLayout) main.Horizontal_Arrangement1.getView();
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
        // A size of -1000 - p means p percent of the screen, computed with integer division; a 470
        // px screen height gives 470 * 10 / 100 = 47 px.
        assertEquals(screen.heightPixels * 10 / 100, row.getLayoutParams().height);
        View[] buttons = {main.Back.getView(), main.Share.getView(), main.Ads.getView(), main.Forward.getView()};
        // Exactly four children, in the order Back, Share, Ads, Forward.
        assertEquals(buttons.length, row.getChildCount());
        for (int i = 0; i < buttons.length; i++) {
            assertSame(buttons[i], row.getChildAt(i));
            assertEquals(screen.widthPixels * 20 / 100, buttons[i].getLayoutParams().width);
            assertEquals(screen.heightPixels * 10 / 100, buttons[i].getLayoutParams().height);
            // Button.Image only logs a failed asset read and leaves the default background in
            // place, so a missing image shows up here as a non-bitmap background.
            assertTrue(buttons[i].getBackground() instanceof BitmapDrawable);
        }

        View label = main.Label1.getView();
        assertEquals(0xFF4CAF50, ((ColorDrawable) label.getBackground()).getColor());
        // One percent of the screen height, as a thin bar.
        assertEquals(screen.heightPixels / 100, label.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label.getLayoutParams().width);
        assertEquals(HOME, web(main).getUrl());
        // A non-null chrome client shows that the extension was joined to Web_Viewer1 during
        // startup.
        assertNotNull(shadowOf(web(main)).getWebChromeClient());
    }

    // Back goes back one page.
    @Test
    public void backGoesBack() {
        Main main = start();
        // Pushing shadow history entries gives the viewer a back and forward list without loading
        // any page.
        shadowOf(web(main)).pushEntryToHistory(HOME);
        shadowOf(web(main)).pushEntryToHistory(PAGE);
        main.Back.getView().performClick();
        assertEquals(HOME, web(main).getUrl());
    }

    // Forward goes forward one page.
    @Test
    public void forwardGoesForward() {
        Main main = start();
        shadowOf(web(main)).pushEntryToHistory(HOME);
        shadowOf(web(main)).pushEntryToHistory(PAGE);
        // Stepping back first leaves an entry ahead for Forward to move to.
        web(main).goBack();
        main.Forward.getView().performClick();
        assertEquals(PAGE, web(main).getUrl());
    }

    @Test
    public void backAndForwardWithoutHistoryChangeNothing() {
        Main main = start();
        main.Back.getView().performClick();
        main.Forward.getView().performClick();
        assertEquals(HOME, web(main).getUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // Share sends the text.
    @Test
    public void shareSendsTheText() {
        Main main = start();
        main.Share.getView().performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("https://drive.google.com/open?id=SHARED_FILE_ID", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Ads opens Screen3, which the back key closes.
    @Test
    public void adsOpensScreen3() {
        Main main = start();
        main.Ads.getView().performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Screen3.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the recorded intent, just as the system would start it.
        Screen3 screen3 = Robolectric.buildActivity(Screen3.class, intent).setup().get();
        assertEquals("Screen3", screen3.getTitle().toString());
        // Screen3 has no BackPressed handler, so dispatch returns false and the Activity default
        // finishes the screen.
        screen3.onBackPressed();
        assertTrue(screen3.isFinishing());
    }

    // The label shows the progress while loading and hides when done.
    @Test
    public void progressBarFollowsPageLoad() {
        Main main = start();
        View label = main.Label1.getView();
        // A progress value of 42 sets the label width to 42 px, because Width passes sizes of 0 or
        // more through unchanged.
        progress(main, 42);
        assertEquals(42, label.getLayoutParams().width);
        assertEquals(View.VISIBLE, label.getVisibility());
        progress(main, 100);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void progressBoundaries() {
        Main main = start();
        View label = main.Label1.getView();
        progress(main, 100);
        // After 100 and then 0, the label stays hidden and spans the full width. Only values from
        // 1 to 99 show it, sized to the value.
        progress(main, 0);
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label.getLayoutParams().width);
        progress(main, 1);
        assertEquals(1, label.getLayoutParams().width);
        assertEquals(View.VISIBLE, label.getVisibility());
        progress(main, 99);
        assertEquals(99, label.getLayoutParams().width);
        assertEquals(View.VISIBLE, label.getVisibility());
    }

    // The back key asks instead of leaving.
    @Test
    public void backKeyAsksBeforeLeaving() {
        Main main = start();
        AlertDialog dialog = pressBackKey(main);
        assertEquals("We would love to hear from you", shadowOf(dialog).getMessage().toString());
        assertEquals("are you sure you want to exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Rate us", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close app", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // A cancelable dialog can be dismissed without a choice, which cancelDoesNothing relies
        // on.
        assertTrue(shadowOf(dialog).isCancelable());
        assertFalse(main.isFinishing());
    }

    // "Rate us" starts the view action, "Close app" ends the app.
    @Test
    public void choiceRateUsOrCloseApp() {
        Main main = start();
        // The positive button is Rate us. It starts a view intent and leaves the screen running.
        choose(pressBackKey(main), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());
        // A second back press shows a fresh dialog; its negative button, Close app, finishes the
        // activity.
        choose(pressBackKey(main), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelDoesNothing() {
        Main main = start();
        // Cancelling runs neither button handler, so no intent is started and the screen stays
        // open.
        pressBackKey(main).cancel();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    // An error in a handler shows the runtime-error alert, whose button ends the screen.
    @Test
    public void yailErrorInHandlerShowsAlertWithItsType() {
        Main main = start();
        // Passing the string abc where the handler compares progress with >= makes the comparison
        // fail. The alert then names the operation and both of its arguments.
        EventDispatcher.dispatchEvent(main.ExtendedWebViewer1, "OnProgressChanged", "abc");
        AlertDialog alert = errorAlert("Bad arguments to >=", "The operation >= cannot accept the arguments: abc, 1");
        // Pressing End Application on the error alert finishes the screen.
        choose(alert, AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherErrorInHandlerShowsRuntimeError() {
        Main main = start();
        // Rebinding the name Web_Viewer1 to the label shows that handlers look up components by
        // name when they run. Back$Click then asks the label for CanGoBack, which fails with the
        // runtime-error alert.
        main.addToFormEnvironment(misc.string$To$Symbol("Web_Viewer1"), main.Label1);
        main.Back.getView().performClick();
        errorAlert("Runtime Error", "No public method CanGoBack with 0 arguments on "
                + main.Label1.getClass().getName());
    }

    @Test
    public void sendErrorHandsTheTextOn() {
        Main main = start();
        // sendError should write the given text to the Android log.
        main.sendError("boom");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("boom")));
    }

    // A handler runs only for the component bound under the name; an unbound name is dropped.
    @Test
    public void dispatchEventRoutesByBinding() {
        Main main = start();
        shadowOf(web(main)).pushEntryToHistory(HOME);
        shadowOf(web(main)).pushEntryToHistory(PAGE);
        // Share is not the component bound to Back, so the event is refused and the history stays
        // on PAGE.
        assertFalse(main.dispatchEvent(main.Share, "Back", "Click", new Object[0]));
        assertEquals(PAGE, web(main).getUrl());

        EventDispatcher.registerEventForDelegation(main, "Ghost", "Click");
        assertFalse(main.dispatchEvent(main.Forward, "Ghost", "Click", new Object[0]));
        // Were Ghost still delegated, binding it now would run Share$Click on the next click.
        main.addToFormEnvironment(misc.string$To$Symbol("Ghost"), main.Forward);
        // The handler is bound under the full event name, in the form makeFullEventName builds.
        main.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), main.Share$Click);
        main.Forward.getView().performClick();
        // Because no send intent was started, Share$Click did not run.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // In the REPL, run() builds each part at once rather than queuing it.
    @Test
    public void replBuildsAtOnce() {
        // The REPL flag is a static field in runtime. Restoring it in finally keeps it from
        // leaking into other tests in the same JVM.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Main main = start();
            // In REPL mode nothing is queued, so both lists are still the empty list.
            assertSame(LList.Empty, main.componentsToCreate);
            assertSame(LList.Empty, main.eventsToRegister);
            // The Back button's view sits inside the arrangement's view, so the parent was created
            // and set up before the button.
            assertSame(main.Horizontal_Arrangement1.getView(), main.Back.getView().getParent());
            assertEquals(0xFF4CAF50, ((ColorDrawable) main.Label1.getView().getBackground()).getColor());
            assertEquals(HOME, web(main).getUrl());
            assertNotNull(shadowOf(web(main)).getWebChromeClient());
            main.Share.getView().performClick();
            assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().getAction());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    // runtimeLambda joins symbol names; a non-symbol is refused.
    @Test
    public void runtimeLambdaJoinsSymbols() throws Throwable {
        // assertSame holds because the joined name comes back as the same symbol object that
        // string$To$Symbol gives for fooBar.
        assertSame(misc.string$To$Symbol("fooBar"),
                Main.runtimeLambda(new Object[] {misc.string$To$Symbol("foo"), misc.string$To$Symbol("Bar")}));
        try {
            // A plain string in place of a symbol must raise WrongType; if the call returns
            // normally, fail() ends the test.
            Main.runtimeLambda(new Object[] {misc.string$To$Symbol("foo"), "Bar"});
            fail();
        } catch (WrongType expected) {
        }
    }
}
