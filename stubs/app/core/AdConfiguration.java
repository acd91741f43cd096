// Stand-in for Google Mobile Ads SDK's AdConfiguration (outside code): only what BannerSetProvider, ConfigSetProvider call.
package app.core;

public interface AdConfiguration {
}
