/*
 * Wraps the Play services GoogleApiAvailability singleton in an injectable CommonScope class; each
 * read of instance calls getInstance again.
 */
package com.norbetra.android.common

import com.google.android.gms.common.GoogleApiAvailability
import com.norbetra.android.common.injection.CommonScope
import javax.inject.Inject

@CommonScope
class GoogleApiAvailabilityProvider @Inject constructor() {
    val instance: GoogleApiAvailability
        get() = GoogleApiAvailability.getInstance()
}
