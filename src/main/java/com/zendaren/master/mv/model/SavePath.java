/*
 * Holds a save location string and a flag for whether it is a full path, and travels as a
 * Parcelable. writeToParcel writes the path and then one flag byte, and the Parcel constructor
 * reads them back in that same order.
 */
package com.zendaren.master.mv.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SavePath implements Parcelable {
    public static final Parcelable.Creator<SavePath> CREATOR = new Parcelable.Creator<SavePath>() {
        @Override
        public SavePath createFromParcel(Parcel parcel) {
            return new SavePath(parcel);
        }

        @Override
        public SavePath[] newArray(int size) {
            return new SavePath[size];
        }
    };
    /**
     * DEFAULT uses the string "Camera" with isFullPath false.
     */
    public static final SavePath DEFAULT = new SavePath("Camera", false);
    private final boolean isFullPath;
    private final String path;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public SavePath(Parcel parcel) {
        this.path = parcel.readString();
        // Any non-zero byte reads as true, which matches writeToParcel writing 1 or 0. Reordering
        // these reads without also reordering the writes would mix up the fields.
        this.isFullPath = parcel.readByte() != 0;
    }

    public SavePath(String str, boolean isFullPath) {
        this.path = str;
        this.isFullPath = isFullPath;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isFullPath() {
        return this.isFullPath;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeByte(this.isFullPath ? (byte) 1 : 0);
    }
}
