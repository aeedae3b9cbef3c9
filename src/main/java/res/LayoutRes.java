/*
 * Static alias of the clear-history dialog layout id.
 */
package res;

import com.math.scanner.maths.solver.equation.solution.camera.R;

public final class LayoutRes {
    public static final int dialogClearHistory = R.layout.dialog_clear_history;
}
