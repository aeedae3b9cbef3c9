/*
 * Hosts one of two screens in the content area: the drawing pad on a plain launch, or the settings
 * when the starting intent carries EXTRA_SETTINGS as true. The pad's menu starts a second
 * HostActivity with that extra, so the settings sit above the pad and closing them returns to it.
 */
package app.solver;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.math.scanner.maths.solver.equation.solution.camera.R;

/**
 * The app's start: shows the drawing pad, whose menu opens the settings screen in a second
 * HostActivity, so that closing the settings returns to the pad.
 */
public class HostActivity extends FragmentActivity {
    /**
     * Boolean extra key; when it is absent getBooleanExtra gives false, so a plain launch shows
     * the pad.
     */
    public static final String EXTRA_SETTINGS = "settings";

    private boolean showsSettings() {
        return getIntent().getBooleanExtra(EXTRA_SETTINGS, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // on a fresh start keeps exactly one fragment in the content area.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, showsSettings() ? new SettingsFragment() : new MathDrawingFragment())
                    .commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The settings copy adds no item, so it cannot open yet another settings screen.
        if (!showsSettings()) {
            menu.add(Menu.NONE, R.string.settings, Menu.NONE, R.string.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item opens the settings, since the pad's menu holds only the one item added above.
        startActivity(new Intent(this, HostActivity.class).putExtra(EXTRA_SETTINGS, true));
        return true;
    }
}
