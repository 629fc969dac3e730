/*
 * Exposes the GoogleApiAvailability singleton through an injectable, @CommonScope class, reading
 * getInstance() again on every access.
 */
package com.nornera.app.norbetra.common

import com.nornera.app.norbetra.common.injection.CommonScope
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

@CommonScope
class GoogleApiAvailabilityProvider @Inject constructor() {

    val instance: GoogleApiAvailability
        get() = GoogleApiAvailability.getInstance()
}
