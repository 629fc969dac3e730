/*
 * Supplies server time from a Kronos clock set up with four European NTP pool hosts. Reads go
 * straight to the clock, and localDateTime turns the current instant into Prague wall time; sync()
 * only starts a background sync.
 */
package com.norbetra.android.infra.core.time

import android.content.Context
import com.lyft.kronos.AndroidClockFactory
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KronosTime @Inject constructor(context: Context) : ServerTime {
    private val kronosClock = AndroidClockFactory.createKronosClock(
        context = context,
        syncListener = null,
        ntpHosts = NTP_HOSTS,
        minWaitTimeBetweenSyncMs = MIN_SYNC_PERIOD,
        cacheExpirationMs = MIN_SYNC_PERIOD,
    )
    override val millisecondInSecond = 1000L

    override val instantTime: Instant get() = Instant.ofEpochMilli(kronosClock.getCurrentTimeMs())
    /**
     * Each read takes a fresh instant, so two calls can differ.
     */
    override val localDateTime: LocalDateTime get() = LocalDateTime.ofInstant(instantTime, ServerTime.PRAGUE_TIMEZONE)

    override fun timeMillis() = kronosClock.getCurrentTimeMs()

    override fun sync() {
        kronosClock.syncInBackground()
    }

    companion object {
        const val TAG = "KronosTimeService"

        private val NTP_HOSTS = listOf(
            "0.europe.pool.ntp.org",
            "1.europe.pool.ntp.org",
            "2.europe.pool.ntp.org",
            "3.europe.pool.ntp.org",
        )
        /**
         * This one-hour value, 3,600,000 ms, is both the minimum wait between syncs and the cache
         * expiry.
         */
        private val MIN_SYNC_PERIOD = TimeUnit.HOURS.toMillis(1)
    }
}
