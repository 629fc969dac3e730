/*
 * Keeps a random trip ID and replaces it on the first request after it expires, setting a new
 * expiry the configured tripIdTtl ahead.
 */
package com.norbetra.android.core.location

import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.di.CoreScope
import java.time.Duration
import java.time.Instant
import java.util.UUID
import javax.inject.Inject

@CoreScope
class TripSessionHolder @Inject constructor(val config: AppConfigurationRepository) {

    private var expiredAt: Instant = Instant.now()
    private var tripId: String = UUID.randomUUID().toString()

    fun getXLtgTripId(): String {
        if (Instant.now().isAfter(expiredAt)) {
            expiredAt = Instant.now().plus(ttl)
            tripId = UUID.randomUUID().toString()
        }
        return tripId
    }

    /**
     * Forces the next getXLtgTripId call to issue a new ID.
     */
    fun reset() {
        expiredAt = Instant.MIN
    }

    private val ttl: Duration get() = config.config.tripIdTtl
}
