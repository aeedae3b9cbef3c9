/*
 * Static aliases of the pen and eraser icon ids.
 */
package res;

import com.math.scanner.maths.solver.equation.solution.camera.R;

public final class DrawableRes {
    public static final int icPen = R.drawable.ic_pen;
    public static final int icEraser = R.drawable.ic_eraser;
}
