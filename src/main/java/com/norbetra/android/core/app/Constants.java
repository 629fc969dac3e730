/*
 * Collects shared constants for the core module: a log tag, fingerprint kind labels, permission
 * names, request codes, a preferences file name and an extra key, grouped in nested holder
 * classes.
 */
package com.norbetra.android.core.app;

public final class Constants {
    /**
     * debug TAG
     */
    public static final String TAG = "ltg-";
    public static final String ANDROID_ID_FINGERPRINT_KIND = "ANDROID_ID";
    public static final String PSEUDO_ID_FINGERPRINT_KIND = "PSEUDO_ID";

    /* Facebook request permissions */
    public static final String FB_PERMISSION_PROFILE="public_profile";
    public static final String FB_PERMISSION_EMAIL="email";

    public static class RequestCodes {
        /* REQUEST CODES */
        public static final int GOOGLE_PLAY_SERVICES_ERROR = 1001;
        public static final int LOCATION_SOURCE_SETTINGS = 1002;
    }

    public static class SharedPrefFileNames {
        public static final String CALLBACKS_QUEUE = "order_inquiries_queue";

    }

    public static class Extras {
        public static final String ERROR_CODE = "errorCode";
    }

    /**
     * Private constructor prevents instantiation.
     */
    private Constants() {
    }
}
