package t8;

import retrofit2.Retrofit;

/** Stand-in for the shrunk name of retrofit2.Retrofit: b creates a service. */
public final class L_2 {
    private final Retrofit retrofit;

    public L_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
