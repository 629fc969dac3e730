/*
 * Holds app-wide constant values: the fallback map centre, a log tag prefix, login permission
 * names, sentinel values for missing numbers and coordinates, timing and retry limits, and nested
 * groups of intent extra keys, preference file names, request codes and UI timing.
 */
package com.nornera.app.norbetra.common;

import com.google.android.gms.maps.model.LatLng;

public final class Constants {

    /** The middle of Czechia, where the order map rests without a known location. */
    public static final LatLng CZECHIA = new LatLng(49.74, 15.34);

    /**
     * BaseStateActivity builds its own log tag from the same literal prefix rather than from this
     * field.
     */
    public static final String TAG = "ltg-";
    public static final String FB_PERMISSION_PROFILE = "public_profile";
    public static final String FB_PERMISSION_EMAIL = "email";
    public static final int INVALID_INT = -1;
    /**
     * Sentinel for an unknown coordinate; AndPosition2.isValid rejects it as well as 0 for either
     * latitude or longitude.
     */
    public static final double INVALID_LAT_LON = -999.0;
    /**
     * 15 seconds
     */
    public static final long HTTP_SYNC_DELAY_MILLIS = 15*1000;
    public static final int MAX_PAYMENT_UPDATE_COUNT = 20;
    public static final String BAN_MINUTES_PLACEHOLDER = "%1";
    public static final String LIFECYCLE_DEBUG_TAG = "Lifecycle";

    public static final String ANDROID_ID_FINGERPRINT_KIND = "ANDROID_ID";
    public static final String PSEUDO_ID_FINGERPRINT_KIND = "PSEUDO_ID";

    public static class Extras {
        public static final String ERROR_CODE = "errorCode";
    }

    public static class SharedPrefFileNames {
        public static final String CALLBACKS_QUEUE = "order_inquiries_queue";
    }

    public static class RequestCodes {
        /**
         * Both request codes sit in one group and must stay distinct so result callbacks can tell
         * them apart.
         */
        public static final int LOCATION_SOURCE_SETTINGS = 1002;
        public static final int GOOGLE_PLAY_SERVICES_ERROR = 1001;
    }

    public static class UI {
        public static final int PROGRESS_REFRESH_DELAY = 80;
    }

    public static final int REQUEST_CHECK_PERMISSIONS_SETTINGS = 26;


    /**
     * The private constructor blocks instantiation, so only the static members are used.
     */
    private Constants() {}
}
