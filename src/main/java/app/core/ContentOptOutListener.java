/*
 * Copies the "content_url_opted_out" entry of each params map into the settings. A missing key, or
 * any text other than "true" in any letter case, sets it to false.
 */
package app.core;

import java.util.Map;

public final class ContentOptOutListener implements ParamsListener {
    public final UserSettings settings;

    public ContentOptOutListener(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onChanged(Map<String, String> map) {
        this.settings.setContentUrlOptedOut(Boolean.parseBoolean(map.get("content_url_opted_out")));
    }
}
