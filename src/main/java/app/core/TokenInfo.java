/*
 * Parcelable pair of a provider id and a token string. writeToParcel writes the two strings as
 * numbered fields 1 and 2, and CREATOR lets Parcel rebuild instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfo extends DescribedParcelable {

    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator();
    public final String providerId;
    public final String token;

    public TokenInfo(final String providerId, final String token) {
        this.providerId = providerId;
        this.token = token;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned here is handed to the closing call at the end; each string is
        // written with false as the last argument.
        int headerPosition = Preconditions.y1(parcel, 20293);
        Preconditions.tt(parcel, 1, this.providerId, false);
        Preconditions.tt(parcel, 2, this.token, false);
        Preconditions.N2(parcel, headerPosition);
    }
}
