// Stand-in for Google Mobile Ads SDK's INativeCustomTemplateAd: the binder interface of a custom-template ad.
package app.core;

import android.os.IInterface;

public interface CustomTemplateAdDelegate extends IInterface {
}
