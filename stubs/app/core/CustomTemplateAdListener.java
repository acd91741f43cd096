// Stand-in for Google Mobile Ads SDK's CustomTemplateAdListener (outside code): only what CustomTemplateAdLoadedStub call.
package app.core;

public interface CustomTemplateAdListener {
    void onCustomTemplateAdLoaded(CustomTemplateAdDelegate p0);
}
