// Stand-in for Google Mobile Ads SDK's ClientSingletons (outside code): only what BannerRtbAdLoader call.
package app.core;

public class ClientSingletons {
    public Flags flags;
    public static ClientSingletons instance;
}
