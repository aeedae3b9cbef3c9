package b8;

import java.io.File;

import okhttp3.RequestBody;

/**
 * Stand-in for the shrunk name of okhttp3.RequestBody; its companion a makes one from a file (e)
 * or a text (f).
 */
public final class C_2 {
    public static final a_2 a = new a_2();

    public final RequestBody body;

    C_2(RequestBody body) {
        this.body = body;
    }

    public static final class a_2 {
        public C_2 e(File file, x_2 type) {
            return new C_2(RequestBody.create(type.type, file));
        }

        public C_2 f(String text, x_2 type) {
            return new C_2(RequestBody.create(type.type, text));
        }
    }
}
