package com.facebook;

// Stand-in settings for the Facebook SDK stand-in: the one local user.
public final class StandInSettings {
    public static final String TAG = "FacebookStandIn";
    public static String USER_ID = "1000000001";
    public static String USER_NAME = "Local Player";
    public static String PICTURE_URL = "http://localhost:8931/static/image/avatar.png";

    private StandInSettings() {
    }
}
