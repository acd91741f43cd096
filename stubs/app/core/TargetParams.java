// Stand-in for Google Mobile Ads SDK's request target as AdViewLoader reads it: the requested ad size and request parcel.
package app.core;

public class TargetParams {
    public SizeParcel adSize;
    public RequestParcel requestParcel;
}
