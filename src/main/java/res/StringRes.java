/*
 * String resource aliases: three messages and the five language names that LanguageSelectActivity
 * shows.
 */
package res;

import com.math.scanner.maths.solver.equation.solution.camera.R;

public final class StringRes {
    public static final int permissionRequired = R.string.permission_required;
    public static final int requestFailed = R.string.request_failed;
    public static final int historyCleared = R.string.history_cleared;
    /**
     * english through portuguese are read in the order of LanguageSelectActivity.CODES, which
     * pairs them by index.
     */
    public static final int english = R.string.english;
    public static final int hindi = R.string.hindi;
    public static final int spanish = R.string.spanish;
    public static final int indonesian = R.string.indonesian;
    public static final int portuguese = R.string.portuguese;
}
