/*
 * Flattens an AudioClass into a Parcel field by field and rebuilds it in CREATOR. writeToParcel
 * and createFromParcel must keep the same order: name, path, duration, image Uri, album name.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zendaren.master.mv.model.AudioClass;

/**
 * Carries an AudioClass in an Intent extra ("audio_path").
 */
public class ParcelableAudioWrapper implements Parcelable {
    public final AudioClass content;

    public ParcelableAudioWrapper(AudioClass content) {
        this.content = content;
    }

    public AudioClass getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Adding or reordering a write here needs the same change in createFromParcel, or the
        // reads shift onto the wrong fields.
        out.writeString(content.getAudioName());
        out.writeString(content.getAudioPath());
        out.writeInt(content.getDuration());
        out.writeParcelable(content.getImage(), flags);
        out.writeString(content.getAlbumName());
    }

    public static final Creator<ParcelableAudioWrapper> CREATOR = new Creator<ParcelableAudioWrapper>() {
        @Override
        public ParcelableAudioWrapper createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which is what makes the reads line up
            // with the write order.
            return new ParcelableAudioWrapper(new AudioClass(in.readString(), in.readString(), in.readInt(),
                    (Uri) in.readParcelable(Uri.class.getClassLoader()), in.readString()));
        }

        @Override
        public ParcelableAudioWrapper[] newArray(int size) {
            return new ParcelableAudioWrapper[size];
        }
    };
}
