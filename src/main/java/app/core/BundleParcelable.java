/*
 * Base for parcelables whose state includes a Bundle; the constructor reads it from the parcel's
 * current position into extras.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelable implements Parcelable {
  public final Bundle extras;

  public BundleParcelable(Parcel source) {
    extras = source.readBundle();
  }
}
