// Stand-in for Google Mobile Ads SDK's IAttributionInfo: an ad's attribution text and items.
package app.core;

import java.util.List;

public interface AttributionInfo {
    List<AttributionItem> getAttributions();
    String getText();
}
