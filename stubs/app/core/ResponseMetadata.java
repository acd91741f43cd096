// Stand-in for Google Mobile Ads SDK's response metadata (as ResponseMetadata): what comes with an ad response's JSON.
package app.core;

public class ResponseMetadata {
}
