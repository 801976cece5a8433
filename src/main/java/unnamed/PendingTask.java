/*
 * A handle whose only operation is cancel, for work that may be called off.
 */
package unnamed;

public interface PendingTask {
    void cancel();
}
