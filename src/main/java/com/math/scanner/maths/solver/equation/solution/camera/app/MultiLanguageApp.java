/*
 * Application class holding one process-wide flag, resumeEnabled, which starts as true.
 */
package com.math.scanner.maths.solver.equation.solution.camera.app;

import android.app.Application;

public class MultiLanguageApp extends Application {
    /** Cleared before the app sends the user to another app, such as a browser tab or a share target. */
    public static boolean resumeEnabled = true;
}
