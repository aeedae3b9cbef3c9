package t8;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Stand-in for the shrunk name of retrofit2.Call: K enqueues it and reports to an f_2. */
public final class d_2<T> {
    private final Call<T> call;

    public d_2(Call<T> call) {
        this.call = call;
    }

    public void K(f_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.a(d_2.this, new K_2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.b(d_2.this, t);
            }
        });
    }
}
