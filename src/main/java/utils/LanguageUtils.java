/*
 * Keeps the chosen language code under one key of a private preferences file; getLanguage falls
 * back to en when nothing has been saved.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The language chosen in the settings: en, hi, es, in or pt. */
public final class LanguageUtils {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public static String getLanguage(Context context) {
        return preferences(context).getString("code", "en");
    }

    public static void setLanguage(Context context, String code) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getLanguage right after already sees the new code.
        preferences(context).edit().putString("code", code).apply();
    }
}
