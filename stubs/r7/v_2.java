package r7;

/** Stand-in for the shrunk name of kotlin.Unit: a is its one value. */
public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
