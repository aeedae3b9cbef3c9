/*
 * Static copies of view ids: the five pad tools and two history controls, usable without R.
 */
package res;

import com.math.scanner.maths.solver.equation.solution.camera.R;

public final class IdRes {
    public static final int ivPen = R.id.ivPen;
    public static final int ivEraser = R.id.ivEraser;
    public static final int ivUndo = R.id.ivUndo;
    public static final int ivRedo = R.id.ivRedo;
    public static final int ivClear = R.id.ivClear;
    public static final int tvCancelHistory = R.id.tvCancelHistory;
    public static final int tvClearHistory = R.id.tvClearHistory;
}
