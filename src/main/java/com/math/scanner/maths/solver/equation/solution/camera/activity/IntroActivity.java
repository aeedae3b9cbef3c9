/*
 * Builds its whole screen in code, with no layout file: a vertical list of the intro text and an
 * OK button.
 */
package com.math.scanner.maths.solver.equation.solution.camera.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.math.scanner.maths.solver.equation.solution.camera.R;

/** The intro: what the app does, and a button back. */
public class IntroActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView intro = new TextView(this);
        intro.setText(R.string.intro);
        Button back = new Button(this);
        back.setText(android.R.string.ok);
        // finish closes this screen and returns to whichever screen started it.
        back.setOnClickListener(v -> finish());
        layout.addView(intro);
        layout.addView(back);
        setContentView(layout);
    }
}
