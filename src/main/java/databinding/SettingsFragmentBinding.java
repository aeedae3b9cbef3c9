/*
 * View binding for the settings layout in the same pattern as the pad's: inflate builds the tree,
 * optionally attaches it, and the constructor does one findViewById per field. Most rows are typed
 * as TextViews despite their ll prefix; only llLanguage is a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.math.scanner.maths.solver.equation.solution.camera.R;

/** View binding of settings_fragment.xml. */
public final class SettingsFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView ivBack;
    public final LinearLayout llLanguage;
    public final TextView tvLanguage;
    public final TextView llClearHistory;
    public final TextView llPrivacyPolicy;
    public final TextView llTerms;
    public final TextView llIntro;
    public final TextView llShare;

    private SettingsFragmentBinding(LinearLayout rootView) {
        // Every field is looked up from the root only, so a widget outside this layout stays null.
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        llLanguage = rootView.findViewById(R.id.llLanguage);
        tvLanguage = rootView.findViewById(R.id.tvLanguage);
        llClearHistory = rootView.findViewById(R.id.llClearHistory);
        llPrivacyPolicy = rootView.findViewById(R.id.llPrivacyPolicy);
        llTerms = rootView.findViewById(R.id.llTerms);
        llIntro = rootView.findViewById(R.id.llIntro);
        llShare = rootView.findViewById(R.id.llShare);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root and not parent, so the cast below
        // gets the LinearLayout.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new SettingsFragmentBinding((LinearLayout) root);
    }
}
