/*
 * Shows a web page full screen in a WebView made in code; the address is read from the mathResult
 * string extra of the starting intent.
 */
package com.math.scanner.maths.solver.equation.solution.camera.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the solution page whose address comes under the mathResult extra. */
public class MathSolutionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("mathResult"));
    }
}
