// Stand-in for the Mobile Ads SDK's renderer listener registry as MediaServiceGraph names it (outside code; not app.core's ListenerRegistry): the listeners handed to the renderer factory.
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class RendererListeners {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
