/*
 * Parcelable wrapper around a Bundle with typed accessors for its "value" entry and iteration
 * through ValueBundleIterator. It writes a copy of the bundle to a parcel as field 2 inside a
 * header block.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ValueBundle extends DescribedParcelable implements Iterable<String> {

 public static final Parcelable.Creator<ValueBundle> CREATOR = new ValueBundleCreator();
 public final Bundle bundle;

 public ValueBundle(Bundle bundle) {
  this.bundle = bundle;
 }

 public final Bundle copyBundle() {
  return new Bundle(this.bundle);
 }

 public final Double getDoubleValue() {
  // Bundle.getDouble returns 0.0 for a missing key, so this gives a boxed 0.0 rather than null.
  // getLongValue gives 0 in the same way.
  return this.bundle.getDouble("value");
 }

 public final Long getLongValue() {
  return this.bundle.getLong("value");
 }

 public final Object getValue(String key) {
  return this.bundle.get(key);
 }

 public final String getString(final String key) {
  return bundle.getString(key);
 }

 @Override
 public final Iterator<String> iterator() {
  return new ValueBundleIterator(this);
 }

 @Override
 public final String toString() {
  return bundle.toString();
 }

 @Override
 public final void writeToParcel(Parcel parcel, int i) {
  int headerStart = ParcelWriter.beginHeader(parcel, 20293);
  // The false flag is passed through to ParcelWriter.writeBundle along with the copy made by
  // copyBundle.
  ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
  ParcelWriter.finishHeader(parcel, headerStart);
 }
}
