package com.nornera.app.norbetra.passenger

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Answers the availability check of Google Play Services as a phone that has them does. Under
 * Robolectric no Play Services package is installed, so GoogleApiAvailability reports
 * SERVICE_MISSING; on a phone the device answers. Only the form the app calls (the splash's
 * check) is shadowed, so Play Services clients still fail fast instead of binding a service that
 * isn't there. Applied to every test by robolectric.properties.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
