/*
 * Holds one nested interface that declares no methods.
 */
package utils;

/** Listener types for selections in the app's screens. */
public final class SelectionListeners {
    public interface SelectionListener {
    }
}
