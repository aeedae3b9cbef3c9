package t8;

import retrofit2.Response;

/** Stand-in for the shrunk name of retrofit2.Response: a is body, d is isSuccessful. */
public final class K_2<T> {
    private final Response<T> response;

    K_2(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }

    public boolean d() {
        return response.isSuccessful();
    }
}
