/*
 * Builds one tappable row per language in code. A tap saves that row's code through LanguageUtils,
 * then starts HostActivity in a cleared task, so every earlier screen closes and the pad is built
 * anew after the change.
 */
package com.math.scanner.maths.solver.equation.solution.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.solver.HostActivity;

import res.StringRes;

import utils.LanguageUtils;

/** Lists the five languages; a tap stores its code and brings the app back to its start. */
public class LanguageSelectActivity extends Activity {
    /**
     * CODES and NAMES are parallel arrays: index i of one matches index i of the other, so both
     * must keep the same length and order.
     */
    private static final String[] CODES = {"en", "hi", "es", "in", "pt"};
    private static final int[] NAMES = {StringRes.english, StringRes.hindi, StringRes.spanish, StringRes.indonesian, StringRes.portuguese};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < CODES.length; i++) {
            // A final copy is needed because the click lambda cannot capture the changing loop
            // index; each row keeps its own code.
            final String code = CODES[i];
            TextView row = new TextView(this);
            row.setText(NAMES[i]);
            row.setTextSize(18);
            row.setPadding(48, 48, 48, 48);
            row.setOnClickListener(v -> {
                LanguageUtils.setLanguage(this, code);
                startActivity(new Intent(this, HostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
