// Stand-in for Google Mobile Ads SDK's ClientSingletons (outside code): only what BannerRtbAdLoader call.
package app.core;

public class ClientSingletons {
    public final Flags flags = new Flags();
    public static final ClientSingletons instance = new ClientSingletons();
}
