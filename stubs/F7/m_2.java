package F7;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the shrunk name of kotlin.jvm.internal.Intrinsics that the drawing pad calls; it
 * hands on to kotlin.
 */
public final class m_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
