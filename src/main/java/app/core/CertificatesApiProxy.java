/*
 * Binder proxy that marshals certificate queries into Parcels under the named Google certificates
 * interface descriptor and unpacks the replies. Each call gets a data parcel from the base class
 * and writes a presence flag of 1 before any parcelable argument. It then transacts with a fixed
 * code, reads the reply and recycles it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertificatesApiProxy extends BinderProxy implements CertificatesApi {
  public CertificatesApiProxy(IBinder binder) {
    super(binder,
        "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }

  @Override
  public final CertificateResult getCertificates(CertificateRequest query) throws RemoteException {
    Parcel queryParcel = obtainData();
    int i = ParcelHelper.marker;
    // The 1 marks that a non-null parcelable follows; query must be non-null because writeToParcel
    // is called on it.
    queryParcel.writeInt(1);
    query.writeToParcel(queryParcel, 0);
    // Uses transaction code 6. The reply is decoded through ParcelHelper with
    // CertificateResult.CREATOR before it is recycled.
    Parcel answer = transactAndRead(6, queryParcel);
    CertificateResult certificates = ParcelHelper.readParcelable(answer, CertificateResult.CREATOR);
    answer.recycle();
    return certificates;
  }

  @Override
  public final boolean isCertificateAllowed(CertificateInfo certificate,
                                            RemoteObject targetAppUid) throws RemoteException {
    Parcel queryParcel = obtainData();
    int i = ParcelHelper.marker;
    queryParcel.writeInt(1);
    certificate.writeToParcel(queryParcel, 0);
    // The remote object is written after the certificate, so it comes second in the parcel.
    ParcelHelper.writeInterface(queryParcel, targetAppUid);
    Parcel answer = transactAndRead(5, queryParcel);
    // Any non-zero int in the reply counts as true; zero is false.
    boolean requestSucceeded = answer.readInt() != 0;
    answer.recycle();
    return requestSucceeded;
  }

  @Override
  public final boolean isTrusted() throws RemoteException {
    Parcel answer = transactAndRead(7, obtainData());
    int i = ParcelHelper.marker;
    boolean requestSucceeded = answer.readInt() != 0;
    answer.recycle();
    return requestSucceeded;
  }
}
