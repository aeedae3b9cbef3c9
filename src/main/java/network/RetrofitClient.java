/*
 * Builds the Retrofit client for the solver, reading the static baseUrl anew on every getClient
 * call.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    /** Where the solver runs: this machine unless -Dsolver.url says otherwise. */
    public static String baseUrl = System.getProperty("solver.url", "http://localhost:8080/");

    /** Replies are delivered on the main thread, where the drawing pad handles them. */
    public static Retrofit getClient() {
        // Posting to a main-looper Handler runs every enqueue callback on the main thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }
}
