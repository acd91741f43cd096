/*
 * Binder client for a remote attribution-info object, addressed with the interface descriptor
 * passed to RemoteProxy: getText sends transaction 2 and getAttributions sends transaction 3, each
 * with a parcel from obtainParcel, and both read the answer from the reply before recycling it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy
  extends RemoteProxy
  implements AttributionInfo
{

  public AttributionInfoProxy(IBinder impl)
  {
    super(impl, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  @Override
  public final List<AttributionItem> getAttributions() {
    Parcel reply = transact(3, obtainParcel());
    ArrayList mValues0;
    mValues0 = reply.readArrayList(ParcelCreators.ATTRIBUTION);
    reply.recycle();
    return mValues0;
  }

  @Override
  public final String getText() {
    Parcel reply = transact(2, obtainParcel());
    String mValue;
    mValue = reply.readString();
    reply.recycle();
    return mValue;
  }
}
