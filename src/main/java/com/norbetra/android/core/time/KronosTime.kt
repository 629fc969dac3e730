/*
 * Supplies app-wide server time from an NTP-synchronized Kronos clock, created once per core graph
 * scope. The clock is built at construction from four European NTP pool hosts. Every read goes
 * through getCurrentTimeMs. localDateTime turns that instant into Prague wall-clock time. sync
 * only starts a background resync.
 */
package com.norbetra.android.core.time

import android.content.Context
import com.norbetra.android.core.di.CoreGraphScope
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlin.time.Instant
import kotlin.time.toJavaInstant

@SingleIn(CoreGraphScope::class)
@Inject
class KronosTime(context: Context) : ServerTime {

    /**
     * The same one-hour value is both the minimum wait between syncs and the cache lifetime, so a
     * resync is never attempted more than hourly.
     */
    private val kronosClock: KronosClock = AndroidClockFactory.createKronosClock(
        context = context,
        ntpHosts = NTP_HOSTS,
        minWaitTimeBetweenSyncMs = MIN_SYNC_PERIOD,
        cacheExpirationMs = MIN_SYNC_PERIOD,
    )

    override val instantTime: Instant
        get() = Instant.fromEpochMilliseconds(kronosClock.getCurrentTimeMs())

    override val localDateTime: LocalDateTime
        get() = LocalDateTime
            .ofInstant(instantTime.toJavaInstant(), ServerTime.PRAGUE_TIMEZONE)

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
            "3.europe.pool.ntp.org",
        )
        private val MIN_SYNC_PERIOD = TimeUnit.HOURS.toMillis(1)
    }
}
