/*
 * Serializes a list of entry records, each holding a nested list of index-offset pairs, to and
 * from an Android Parcel. writeToParcel writes the entry count and then each entry's fields in a
 * fixed order. The private Parcel constructor, reached through CREATOR, reads the count and lets
 * EntryRecord's Parcel constructor read the fields back in that same order. Every list is wrapped
 * as unmodifiable once built.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Parcelable list of serialized entries. */
public final class EntryListParcelable extends BaseSpan {

  /** List containing serialized entries. */
  public final List<EntryRecord> entries;

  public EntryListParcelable(List<EntryRecord> entries) {
    // The wrapper is a view over the caller's list, so later changes the caller makes still show
    // through.
    this.entries = Collections.unmodifiableList(entries);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match EntryRecord(Parcel) field by field: the timestamp, three flag bytes,
    // the sub-entry count and its pairs, the duration, the repeat byte, the deadline, then three
    // ints. Reordering either side shifts every later read.
    int len = entries.size();
    dest.writeInt(len);
    for (int i = 0; i < len; i++) {
      EntryRecord entry = entries.get(i);
      dest.writeLong(entry.timestamp);
      // Booleans travel as single bytes, and the reader treats only 1 as true.
      dest.writeByte(entry.enabled ? (byte) 1 : (byte) 0);
      dest.writeByte(entry.visible ? (byte) 1 : (byte) 0);
      dest.writeByte(entry.locked ? (byte) 1 : (byte) 0);
      // A count of 0 writes no pairs, and the reader then builds an empty list.
      int subEntryListSize = entry.subEntries.size();
      dest.writeInt(subEntryListSize);
      for (int j = 0; j < subEntryListSize; j++) {
        IndexOffset indexOffset = entry.subEntries.get(j);
        dest.writeInt(indexOffset.index);
        dest.writeLong(indexOffset.offset);
      }
      dest.writeLong(entry.durationMs);
      dest.writeByte(entry.repeat ? (byte) 1 : (byte) 0);
      dest.writeLong(entry.deadline);
      dest.writeInt(entry.priority);
      dest.writeInt(entry.retries);
      dest.writeInt(entry.limit);
    }
  }

  private EntryListParcelable(Parcel source) {
    int len = source.readInt();
    // len comes straight from the parcel and sizes the ArrayList, so a negative count throws
    // IllegalArgumentException.
    List<EntryRecord> entries = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      entries.add(new EntryRecord(source));
    }
    this.entries = Collections.unmodifiableList(entries);
  }

  /** A serialized entry holder. */
  public static final class EntryRecord {

    public final long timestamp;
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final List<IndexOffset> subEntries;
    public final long durationMs;
    public final boolean repeat;
    public final long deadline;
    public final int priority;
    public final int retries;
    public final int limit;

    public EntryRecord(Parcel source) {
      timestamp = source.readLong();
      enabled = source.readByte() == 1;
      visible = source.readByte() == 1;
      locked = source.readByte() == 1;
      int subEntryListSize = source.readInt();
      List<IndexOffset> entries = new ArrayList<>(subEntryListSize);
      for (int i = 0; i < subEntryListSize; i++) {
        entries.add(new IndexOffset(source.readInt(), source.readLong()));
      }
      subEntries = Collections.unmodifiableList(entries);
      durationMs = source.readLong();
      repeat = source.readByte() == 1;
      deadline = source.readLong();
      priority = source.readInt();
      retries = source.readInt();
      limit = source.readInt();
    }

    /**
     * This constructor builds entries in code and wraps the given list as an unmodifiable view.
     */
    public EntryRecord(
        long timestamp,
        boolean enabled,
        boolean visible,
        boolean locked,
        List<IndexOffset> subEntries,
        long durationMs,
        boolean repeat,
        long deadline,
        int priority,
        int retries,
        int limit) {
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.visible = visible;
      this.locked = locked;
      this.subEntries = Collections.unmodifiableList(subEntries);
      this.durationMs = durationMs;
      this.repeat = repeat;
      this.deadline = deadline;
      this.priority = priority;
      this.retries = retries;
      this.limit = limit;
    }
  }

  /** An index paired with an offset. */
  public static final class IndexOffset {

    public final int index;

    public final long offset;

    public IndexOffset(int index, long offset) {
      this.index = index;
      this.offset = offset;
    }
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<EntryListParcelable> CREATOR =
      new Parcelable.Creator<EntryListParcelable>() {
        @Override
        public EntryListParcelable createFromParcel(Parcel source) {
          return new EntryListParcelable(source);
        }

        @Override
        public EntryListParcelable[] newArray(int size) {
          return new EntryListParcelable[size];
        }
      };
}
