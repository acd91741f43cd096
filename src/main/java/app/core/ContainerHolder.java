/*
 * Holds one ViewGroup container, fixed at construction.
 */
package app.core;

import android.view.ViewGroup;

public final class ContainerHolder {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup viewGroup) {
        this.container = viewGroup;
    }
}
