// Stand-in for the Facebook SDK's com.facebook.Profile (not served): the signed-in account set by the sign-in stand-in.
package com.facebook;

import android.net.Uri;

public class Profile {
    private static Profile current;
    private final String id;
    private final String name;
    private final String picture;

    public Profile(String id, String name, String picture) {
        this.id = id;
        this.name = name;
        this.picture = picture;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The account's picture address from the settings (any size), or null when it has none. */
    public Uri getProfilePictureUri(int width, int height) {
        // Size is ignored here, unlike the SDK, which puts it in the URI.
        return picture.isEmpty() ? null : Uri.parse(picture);
    }
}
