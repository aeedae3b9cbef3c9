/*
 * Static alias of one color resource id.
 */
package res;

import com.math.scanner.maths.solver.equation.solution.camera.R;

public final class ColorRes {
    public static final int primary = R.color.primary;
}
