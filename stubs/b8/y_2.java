package b8;

import okhttp3.MultipartBody;

/**
 * Stand-in for the shrunk name of okhttp3.MultipartBody; c_2 is its Part, whose companion c makes
 * a form-data part.
 */
public final class y_2 {
    public static final class c_2 {
        public static final a_2 c = new a_2();

        public final MultipartBody.Part part;

        c_2(MultipartBody.Part part) {
            this.part = part;
        }

        public static final class a_2 {
            public c_2 c(String name, String fileName, C_2 body) {
                return new c_2(MultipartBody.Part.createFormData(name, fileName, body.body));
            }
        }
    }
}
