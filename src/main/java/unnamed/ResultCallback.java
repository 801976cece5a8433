/*
 * Result callback with two outcomes: onSuccess with the value, or onFailure with the error.
 */
package unnamed;

public interface ResultCallback <V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
