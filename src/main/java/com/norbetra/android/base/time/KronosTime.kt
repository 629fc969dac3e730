/*
 * Provides ServerTime from an NTP-synced Kronos clock built once per instance from the injected
 * Context. instantTime and timeMillis both read the same clock in milliseconds. sync starts a
 * background sync without blocking.
 */
package com.norbetra.android.base.time

import android.content.Context
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KronosTime @Inject constructor(context: Context) : ServerTime {

    /**
     * Uses the four NTP hosts below. MIN_SYNC_PERIOD is both the minimum wait between syncs and
     * the cache expiry.
     */
    private val kronosClock: KronosClock = AndroidClockFactory.createKronosClock(
        context,
        syncListener = null,
        ntpHosts = NTP_HOSTS,
        minWaitTimeBetweenSyncMs = MIN_SYNC_PERIOD,
        cacheExpirationMs = MIN_SYNC_PERIOD
    )

    override val instantTime: Instant
        get() = Instant.ofEpochMilli(kronosClock.getCurrentTimeMs())

    override fun timeMillis(): Long {
        return kronosClock.getCurrentTimeMs()
    }

    override fun sync() {
        kronosClock.syncInBackground()
    }

    companion object {
        const val TAG = "KronosTimeService"

        private val NTP_HOSTS = listOf(
            "0.europe.pool.ntp.org",
            "1.europe.pool.ntp.org",
            "2.europe.pool.ntp.org",
            "3.europe.pool.ntp.org"
        )

        /**
         * One hour, 3600000 ms.
         */
        private val MIN_SYNC_PERIOD: Long = TimeUnit.HOURS.toMillis(1)

    }

}
