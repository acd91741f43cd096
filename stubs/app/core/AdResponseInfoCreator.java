// Stand-in for Google Mobile Ads SDK's AdResponseInfoCreator (outside code): only what AdResponseInfo call.
package app.core;

public class AdResponseInfoCreator {
}
