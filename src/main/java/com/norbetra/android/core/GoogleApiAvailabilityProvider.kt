/*
 * Exposes the Play services availability singleton through an injectable class, kept once per core
 * graph, so callers receive it by injection.
 */
package com.norbetra.android.core

import com.google.android.gms.common.GoogleApiAvailability
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class GoogleApiAvailabilityProvider {

    fun getInstance(): GoogleApiAvailability = GoogleApiAvailability.getInstance()
}
