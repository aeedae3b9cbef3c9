/*
 * Robolectric tests that drive the settings screen as a user would. Each test first calls
 * openSettings, which launches a HostActivity, clicks its settings menu item and builds a second
 * HostActivity from the intent that click started. That second activity is kept in the settings
 * field, which tap, language and started all read. Taps go through performClick on views found by
 * id. Results are checked through the intents the screen starts, the latest toast or dialog, the
 * stored language and the history store.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.math.scanner.maths.solver.equation.solution.camera.R;
import com.math.scanner.maths.solver.equation.solution.camera.activity.IntroActivity;
import com.math.scanner.maths.solver.equation.solution.camera.activity.LanguageSelectActivity;

import data.HistoryStore;
import utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private HostActivity settings;

    /** From the app's start, through the pad's settings control. */
    private void openSettings() {
        // setup() takes the activity through create, start and resume, so its menu exists before
        // the click below.
        HostActivity pad = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(pad).clickMenuItem(R.string.settings);
        // The screen under test is built from the intent the click started, so the test follows
        // the app's own navigation instead of naming the screen.
        settings = Robolectric.buildActivity(HostActivity.class, shadowOf(pad).getNextStartedActivity()).setup().get();
    }

    private void tap(int id) {
        // An id missing from the layout gives null here, and the test fails with a
        // NullPointerException.
        settings.findViewById(id).performClick();
    }

    private String language() {
        return ((TextView) settings.findViewById(R.id.tvLanguage)).getText().toString();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // started, in order; policyPagesOpenInCustomTabs relies on this to pair each tap with its
        // own intent.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void chosenLanguageIsStoredAndShown() {
        openSettings();
        // Before any choice is made, the screen shows English.
        assertEquals("English", language());
        tap(R.id.llLanguage);
        Activity picker = Robolectric.buildActivity(LanguageSelectActivity.class, started()).setup().get();
        ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        assertEquals("es", LanguageUtils.getLanguage(picker));
        // After a choice, the picker starts HostActivity again.
        assertEquals(HostActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // A fresh settings screen must read the stored choice back, so it now shows Spanish.
        openSettings();
        assertEquals("Spanish", language());
    }

    @Test
    public void clearHistoryAsksFirstAndEmptiesIt() {
        openSettings();
        tap(R.id.llClearHistory);
        // With no history, the tap shows a toast and no confirmation dialog is used.
        assertEquals("No History Found", ShadowToast.getTextOfLatestToast());
        HistoryStore history = new HistoryStore(settings);
        // Inserts one row so the following taps open the confirmation dialog.
        history.insert("x", "", "2", 1, "", "", "null", "", "", "page", "pdf", "google", "youtube");
        tap(R.id.llClearHistory);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelHistory).performClick();
        // Cancel leaves the single row in place; only the clear button empties the history.
        assertEquals(1, history.getAll().size());
        tap(R.id.llClearHistory);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvClearHistory).performClick();
        assertEquals(0, history.getAll().size());
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyPagesOpenInCustomTabs() {
        openSettings();
        tap(R.id.llPrivacyPolicy);
        Intent privacy = started();
        tap(R.id.llTerms);
        Intent terms = started();
        assertEquals(Uri.parse("https://policies.example/2024/06/privacy-policy.html"), privacy.getData());
        assertEquals(Uri.parse("https://policies.example/2024/06/terms-of-conditions.html"), terms.getData());
        // CustomTabsIntent puts EXTRA_SESSION on the intents it builds, so its presence shows both
        // pages went through a custom tab and not a plain view intent.
        assertTrue(privacy.hasExtra(CustomTabsIntent.EXTRA_SESSION) && terms.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void introOpens() {
        openSettings();
        tap(R.id.llIntro);
        assertEquals(IntroActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void shareOffersTheInstallLink() {
        openSettings();
        tap(R.id.llShare);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with a store link built from the app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
    }

    @Test
    public void backClosesTheSettings() {
        openSettings();
        tap(R.id.ivBack);
        // isFinishing is true once finish() has been called, which is all the back button is
        // expected to do.
        assertTrue(settings.isFinishing());
    }
}
