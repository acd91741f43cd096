// Stand-in for Firebase Analytics (measurement)'s component registry (outside code): counts the components built and those initialized.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentRegistry {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
