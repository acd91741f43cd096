// Stand-in for Google Mobile Ads SDK's CustomTemplateAdLoadedListener (outside code): only what CustomTemplateAdLoadedStub call.
package app.core;

public interface CustomTemplateAdLoadedListener {
}
