/*
 * Parcelable error record holding a numeric code, a response id, an adapter string, an optional
 * nested cause of the same type and an optional binder. writeToParcel writes these five fields
 * between a header that InternalUtils begins and finishes. toAdapterInfo and toResponseInfo turn
 * the record into ErrorInfo and LoadErrorInfo, keeping only one level of cause. Only
 * toResponseInfo uses the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdResponseInfo extends DescribedParcelable {
    public static final Parcelable.Creator<AdResponseInfo> CREATOR = new AdResponseInfoCreator();
    public final int code;
    public final String responseId;
    public final String mediationAdapter;
    public AdResponseInfo cause;
    public IBinder binder;

    public AdResponseInfo(int code, String responseId, String mediationAdapter, AdResponseInfo cause, IBinder binder) {
        this.code = code;
        this.responseId = responseId;
        this.mediationAdapter = mediationAdapter;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to finishObjectHeader after the last
        // field, so every field write has to stay between the two calls.
        int headerStart = InternalUtils.beginObjectHeader(parcel, 20293);
        int code = this.code;
        // The code is written as a raw header int followed by its value, while the other fields go
        // through helpers keyed by field numbers 2 to 5.
        parcel.writeInt(262145);
        parcel.writeInt(code);
        InternalUtils.writeString(parcel, 2, this.responseId, false);
        InternalUtils.writeString(parcel, 3, this.mediationAdapter, false);
        InternalUtils.writeParcelable(parcel, 4, this.cause, i, false);
        InternalUtils.writeIBinder(parcel, 5, this.binder, false);
        InternalUtils.finishObjectHeader(parcel, headerStart);
    }

    public final ErrorInfo toAdapterInfo() {
        AdResponseInfo cause = this.cause;
        // Only the immediate cause is converted, with the three-argument ErrorInfo constructor, so
        // the cause's own cause is dropped; the binder is not used here.
        return new ErrorInfo(this.code, this.responseId, this.mediationAdapter, cause == null ? null : new ErrorInfo(cause.code, cause.responseId, cause.mediationAdapter));
    }

    public final LoadErrorInfo toResponseInfo() {
        AdResponseInfo cause = this.cause;
        ErrorInfo causeInfo = null;
        if (cause != null) {
            causeInfo = new ErrorInfo(cause.code, cause.responseId, cause.mediationAdapter);
        }
        int i = this.code;
        String str = this.responseId;
        String str2 = this.mediationAdapter;
        IBinder iBinder = this.binder;
        ResponseInfoInterface responseInfo;
        if (iBinder == null) {
            responseInfo = null;
        } else {
            // queryLocalInterface gives the local object when the binder lives in this process; if
            // that object has the expected type it is used directly, otherwise a ResponseInfoProxy
            // wraps the binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = localInterface instanceof ResponseInfoInterface ? (ResponseInfoInterface) localInterface : new ResponseInfoProxy(iBinder);
        }
        // A ResponseInfoWrapper is made only when a binder was present; with a null binder the
        // last argument is null.
        return new LoadErrorInfo(i, str, str2, causeInfo, responseInfo != null ? new ResponseInfoWrapper(responseInfo) : null);
    }
}
