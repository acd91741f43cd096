/*
 * Base for parcelable models with no special contents; describeContents always returns 0.
 */
package app.core;

public abstract class DescribedParcelable implements ParcelableModel {

  @Override
  public final int describeContents() {
    return 0;
  }
}
