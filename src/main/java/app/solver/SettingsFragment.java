/*
 * Shows a settings screen whose rows open language selection, the intro, the privacy and terms
 * pages in a Custom Tab, a share chooser and a clear-history dialog, and it displays the name of
 * the current language. onCreateView inflates the binding, and onViewCreated then creates the
 * HistoryStore and attaches every row listener. The privacy, terms and share actions set
 * MultiLanguageApp.resumeEnabled to false before opening their external screens.
 */
package app.solver;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import databinding.SettingsFragmentBinding;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.math.scanner.maths.solver.equation.solution.camera.activity.IntroActivity;
import com.math.scanner.maths.solver.equation.solution.camera.activity.LanguageSelectActivity;
import com.math.scanner.maths.solver.equation.solution.camera.app.MultiLanguageApp;

import data.HistoryStore;

import utils.LanguageUtils;

public class SettingsFragment extends Fragment {
    /**
     * Set in onCreateView and read only in onViewCreated.
     */
    private SettingsFragmentBinding binding;

    /**
     * Created in onViewCreated and used only to check whether any history exists; the clear action
     * builds its own store.
     */
    private HistoryStore historyStore = null;

    /**
     * The dialog is full-screen and translucent with no title. The back key dismisses it, but a
     * touch outside does not. Cancel only dismisses it, while clear deletes all history through a
     * new HistoryStore, shows the historyCleared toast and then dismisses.
     */
    private void showHistoryDialog() {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(LayoutRes.dialogClearHistory);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvHistoryCancelButton = dialog.findViewById(IdRes.tvCancelHistory);
        TextView tvHistoryClearButton = dialog.findViewById(IdRes.tvClearHistory);
        tvHistoryCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvHistoryClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HistoryStore store = new HistoryStore(requireContext());
                store.clearAll();
                Toast.makeText(requireContext(), SettingsFragment.this.getString(StringRes.historyCleared), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void openIntro() {
        startActivity(new Intent(requireActivity(), IntroActivity.class));
    }

    /**
     * Opens the page in a Custom Tab with a share menu item, the primary colour on the toolbar and
     * the page title shown. Any exception, such as no app being able to handle the URL, is only
     * printed.
     */
    private void openPrivacyPolicy(View view) {
        try {
            // The flag is set before launching, so it already holds false when control leaves this
            // screen.
            MultiLanguageApp.resumeEnabled = false;
            new androidx.browser.customtabs.CustomTabsIntent.Builder()
                    .addDefaultShareMenuItem()
                    .setToolbarColor(androidx.core.content.ContextCompat.getColor(requireContext(), ColorRes.primary))
                    .setShowTitle(true)
                    .build()
                    .launchUrl(requireContext(), Uri.parse("https://policies.example/2024/06/privacy-policy.html"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as openPrivacyPolicy, but it opens the terms page.
     */
    private void openTermsOfConditions(View view) {
        try {
            MultiLanguageApp.resumeEnabled = false;
            new androidx.browser.customtabs.CustomTabsIntent.Builder()
                    .addDefaultShareMenuItem()
                    .setToolbarColor(androidx.core.content.ContextCompat.getColor(requireContext(), ColorRes.primary))
                    .setShowTitle(true)
                    .build()
                    .launchUrl(requireContext(), Uri.parse("https://policies.example/2024/06/terms-of-conditions.html"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a plain-text ACTION_SEND whose text ends with a store link made from the running
     * package name. Any exception is only printed.
     */
    private void shareApp() {
        try {
            MultiLanguageApp.resumeEnabled = false;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Math Scanner");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "✨ Solve math problems instantly with AI Maths Solver ! Quick " +
                    "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            // Wrapping the intent in a chooser asks the user to pick an app on every share.
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * attachToRoot is false; the returned root becomes the fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Must run after onCreateView, because it reads the binding that onCreateView stored.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        historyStore = new HistoryStore(requireActivity());
        // getLanguage is called again for each comparison. A code outside "en", "hi", "es", "in"
        // and "pt" leaves the label with its layout text.
        if (LanguageUtils.getLanguage(requireActivity()).equals("en")) {
            binding.tvLanguage.setText(getResources().getString(StringRes.english));
        } else if (LanguageUtils.getLanguage(requireActivity()).equals("hi")) {
            binding.tvLanguage.setText(getResources().getString(StringRes.hindi));
        } else if (LanguageUtils.getLanguage(requireActivity()).equals("es")) {
            binding.tvLanguage.setText(getResources().getString(StringRes.spanish));
        } else if (LanguageUtils.getLanguage(requireActivity()).equals("in")) {
            binding.tvLanguage.setText(getResources().getString(StringRes.indonesian));
        } else if (LanguageUtils.getLanguage(requireActivity()).equals("pt")) {
            binding.tvLanguage.setText(getResources().getString(StringRes.portuguese));
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity instead of popping this fragment.
                requireActivity().finish();
            }
        });
        binding.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), LanguageSelectActivity.class));
            }
        });
        binding.llClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history is read from the store on every tap, so a clear done through the
                // dialog counts on the next tap. An empty store gets a fixed English toast instead
                // of the dialog.
                if (historyStore.getAll().isEmpty()) {
                    Toast.makeText(requireContext(), "No History Found", Toast.LENGTH_SHORT).show();
                } else {
                    showHistoryDialog();
                }
            }
        });
        binding.llPrivacyPolicy.setOnClickListener(v -> openPrivacyPolicy(v));
        binding.llTerms.setOnClickListener(v -> openTermsOfConditions(v));
        binding.llIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIntro();
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
    }
}
