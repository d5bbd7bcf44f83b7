package com.facebook;

import android.net.Uri;
import android.util.Log;

// Stand-in for the Facebook SDK's Profile: the local user's id, name and link, the picture URI,
// and the current profile.
public class Profile {
    private static volatile Profile current;

    private final String id;
    private final String name;
    private final Uri linkUri;

    public Profile(String id, String name, Uri linkUri) {
        this.id = id;
        this.name = name;
        this.linkUri = linkUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse(StandInSettings.PICTURE_URL).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public static void fetchProfileForCurrentAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null && !token.isExpired()) {
            current = new Profile(StandInSettings.USER_ID, StandInSettings.USER_NAME, null);
            Log.i(StandInSettings.TAG, "profile fetched " + current.id + " " + current.name);
        }
    }
}
