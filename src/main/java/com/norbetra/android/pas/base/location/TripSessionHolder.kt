/*
 * Gives out a random trip id and keeps it until a TTL read from config has passed. The next
 * request after that makes a new id and a new deadline. reset makes the next request renew.
 */
package com.norbetra.android.pas.base.location

import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.app.AppConfigurationRepository
import java.time.Duration
import java.time.Instant
import java.util.UUID
import javax.inject.Inject

@BasePasScope
class TripSessionHolder @Inject constructor(
    val config: AppConfigurationRepository,
) {

    private val ttl: Duration
        get() = config.config.tripIdTtl

    /**
     * Starts at construction time, so the first call made later replaces the initial UUID.
     */
    private var expiredAt: Instant = Instant.now()
    private var tripId: String = UUID.randomUUID().toString()

    fun getXLtgTripId(): String {
        val now = Instant.now()
        if (now.isAfter(expiredAt)) {
            // The TTL is read again at each renewal.
            expiredAt = Instant.now().plus(ttl)
            tripId = UUID.randomUUID().toString()
        }
        return tripId
    }

    fun reset() {
        // No instant is earlier, so the next call always renews.
        expiredAt = Instant.MIN
    }
}
