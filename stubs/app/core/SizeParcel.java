// Stand-in for Google Mobile Ads SDK's SizeParcel (outside code): only what AdViewLoader call.
package app.core;

import android.content.Context;

public class SizeParcel {
    public SizeParcel() { }
    public SizeParcel(Context p0, SizeSpec p1) { }
}
