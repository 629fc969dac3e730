/*
 * Holds app-wide constant values grouped by use: log tags, a message placeholder, social-login
 * permission names, sentinel numbers, delays, a preference file name, an intent extra key and
 * request codes. The private constructor prevents instances.
 */
package com.norbetra.android.common;

public final class Constants {

    private Constants() {
    }

    /**
     * Same prefix that BaseStateActivity writes out literally in its own tag,
     * "ltg-BaseStateActivity".
     */
    public static final String TAG = "ltg-";

    public static final String BAN_MINUTES_PLACEHOLDER = "%1";

    public static final String LIFECYCLE_DEBUG_TAG = "Lifecycle";

    public static final String FB_PERMISSION_EMAIL = "email";
    public static final String FB_PERMISSION_PROFILE = "public_profile";

    /**
     * Lies outside the valid latitude range of -90 to 90 and longitude range of -180 to 180, so it
     * cannot be mistaken for a real coordinate.
     */
    public static final double INVALID_LAT_LON = -999.0d;

    public static final int REQUEST_CHECK_PERMISSIONS_SETTINGS = 26;

    public static final int INVALID_INT = -1;
    /**
     * 15000 milliseconds is 15 seconds.
     */
    public static final long HTTP_SYNC_DELAY_MILLIS = 15000;

    public static class SharedPrefFileNames {
        public static final String CALLBACKS_QUEUE = "order_inquiries_queue";

    }

    public static class Extras {
        public static final String ERROR_CODE = "errorCode";
    }

    public static class UI {
        public static final int PROGRESS_REFRESH_DELAY = 80;
    }

    public static final String PSEUDO_ID_FINGERPRINT_KIND = "PSEUDO_ID";
    public static final String ANDROID_ID_FINGERPRINT_KIND = "ANDROID_ID";

    public static final int MAX_PAYMENT_UPDATE_COUNT = 20;

    public static class RequestCodes {
        /**
         * Codes 1001 and 1002 do not collide with the permission request codes 1 to 3 in
         * BaseStateActivity or with 26 above.
         */
        public static final int GOOGLE_PLAY_SERVICES_ERROR = 1001;
        public static final int LOCATION_SOURCE_SETTINGS = 1002;
    }
}
