/*
 * Robolectric test of both roles of HostActivity: launched plainly it hosts the pad, and its
 * settings menu item starts a new HostActivity whose intent, once built, hosts the settings.
 */
package app.solver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.math.scanner.maths.solver.equation.solution.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    @Test
    public void startShowsThePadAndItsMenuOpensTheSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent carries no settings extra, so the pad is expected.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HostActivity pad = Robolectric.buildActivity(HostActivity.class, launch).setup().get();
        assertTrue(pad.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MathDrawingFragment);

        // The item's id is R.string.settings, as given to menu.add, so the click finds it by that
        // id.
        assertTrue(shadowOf(pad).clickMenuItem(R.string.settings));
        // Robolectric records started intents rather than launching them, so the second activity
        // is built by hand from the recorded one.
        Intent settings = shadowOf(pad).getNextStartedActivity();
        HostActivity screen = Robolectric.buildActivity(HostActivity.class, settings).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SettingsFragment);
    }
}
