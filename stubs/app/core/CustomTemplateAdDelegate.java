// Stand-in for Google Mobile Ads SDK's CustomTemplateAdDelegate (outside code): only what CustomTemplateAdLoadedStub call.
package app.core;

public interface CustomTemplateAdDelegate {
}
