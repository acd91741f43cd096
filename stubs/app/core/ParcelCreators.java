// Stand-in for Google Mobile Ads SDK's parcel helper (as ParcelCreators): the class loader that reads the attribution list.
package app.core;

public class ParcelCreators {
    public static final ClassLoader ATTRIBUTION = ParcelCreators.class.getClassLoader();
}
