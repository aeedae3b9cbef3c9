package t8;

/** Stand-in for the shrunk name of retrofit2.Callback: a is onResponse, b is onFailure. */
public interface f_2<T> {
    void a(d_2<T> call, K_2<T> response);

    void b(d_2<T> call, Throwable t);
}
