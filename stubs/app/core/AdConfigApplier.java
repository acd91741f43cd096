// Stand-in for Google Mobile Ads SDK's deferred config report: applies (reports) the held ad config when run.
package app.core;

public interface AdConfigApplier {
    void applyConfig();
}
