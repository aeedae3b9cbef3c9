package b8;

import okhttp3.MediaType;

/** Stand-in for the shrunk name of okhttp3.MediaType; its companion e parses one with b. */
public final class x_2 {
    public static final a_2 e = new a_2();

    public final MediaType type;

    x_2(MediaType type) {
        this.type = type;
    }

    public static final class a_2 {
        public x_2 b(String type) {
            return new x_2(MediaType.get(type));
        }
    }
}
