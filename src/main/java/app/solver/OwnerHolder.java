/*
 * Wraps a final HostActivity reference in a SelectionListener that declares no methods.
 */
package app.solver;

import utils.SelectionListeners;

public final class OwnerHolder implements SelectionListeners.SelectionListener {
    public final HostActivity owner;

    public OwnerHolder(HostActivity host) {
        owner = host;
    }
}
