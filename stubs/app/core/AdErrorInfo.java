// Stand-in for Google Mobile Ads SDK's AdError (as AdErrorInfo): an error code and its message.
package app.core;

public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
