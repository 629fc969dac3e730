/*
 * Schedules a periodic WorkManager job that logs the mobile data usage the system reports for the
 * device user since the previous run. init enqueues a unique periodic request named
 * MobileDataUsage under the KEEP policy, so repeated calls leave the existing schedule running
 * instead of restarting it. Each run checks a feature flag, queries NetworkStatsManager for the
 * window from the stored timestamp to now, stores now as the next start, and logs received plus
 * sent bytes. Test builds run every 15 minutes and log kilobytes; other builds run every 8 hours
 * and log megabytes.
 */
package com.nornera.app.norbetra.common.util

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.persistence.preferences.Preferencer

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.logger.Logger
import java.time.Duration
import javax.inject.Inject
import dev.zacsweers.metro.Provider

class MobileDataUsageLogger @Inject constructor(
    private val sdkVersionService: SdkVersionService,
    private val context: Context,
) {

    fun init() {
        if (sdkVersionService.sdkVersion < Build.VERSION_CODES.M) {
            /**
             * NetworkStatsManager is not available below API 23.
             */
            return
        }

        // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
        val frequency = if (BuildConfigHelper.isForTest) Duration.ofMinutes(15) else Duration.ofHours(8)

        val workRequest = PeriodicWorkRequestBuilder<LoggingWorker>(frequency)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "MobileDataUsage", ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
    }

    /**
     * WorkManager's default factory creates this worker through the two-argument constructor,
     * which is why the other dependencies arrive by field injection.
     */
    class LoggingWorker(
        appContext: Context,
        workerParams: WorkerParameters,
    ) : Worker(appContext, workerParams) {

        @Inject
        lateinit var context: Context

        @Inject
        lateinit var featureFlagHelper: Provider<FeatureFlagHelper>

        @Inject
        lateinit var preferencer: Preferencer

        /**
         * Dependencies are field-injected here because WorkManager creates workers itself. The
         * application must be ClientApp.
         */
        init {
            getPassengerComponent(appContext).inject(this)
        }

        override fun doWork(): ListenableWorker.Result {
            // With the flag off the run still reports success so the schedule continues, and the
            // stored timestamp stays as it was, so the next enabled run covers the whole gap.
            if (!featureFlagHelper().getBooleanVariation("log-mobile-data-usage", false)) {
                return ListenableWorker.Result.success()
            }

            // A missing system service also counts as success, so WorkManager does not retry the
            // run.
            val networkStatsManager = ContextCompat.getSystemService(context, NetworkStatsManager::class.java)
                ?: return ListenableWorker.Result.success()

            val endDate = System.currentTimeMillis()
            val startDate = preferencer.getLastMobileDataUsageTimestamp()
            // The new timestamp is saved before the query, so if the query below throws, that span
            // is not queried again on the next run.
            preferencer.setLastMobileDataUsageTimestamp(endDate)

            // Summarizes all mobile traffic in the window into a single bucket.
            val summaryBucket =
                networkStatsManager.querySummaryForUser(
                    ConnectivityManager.TYPE_MOBILE,
                    null,
                    startDate,
                    endDate
                )

            if (summaryBucket != null) {
                // For example, 3,145,728 bytes in total logs amountMB as 3.0, or amountKB as
                // 3072.0 in test builds; format uses the default locale, so the decimal separator
                // can vary.
                val logData: Pair<String, String> = if (BuildConfigHelper.isForTest) {
                    "amountKB" to "%.1f".format((summaryBucket.rxBytes + summaryBucket.txBytes) / 1024.0)
                } else {
                    "amountMB" to "%.1f".format((summaryBucket.rxBytes + summaryBucket.txBytes) / 1024.0 / 1024.0)
                }

                Logger.info(
                    "MobileDataUsage",
                    mapOf(logData)
                )
            }

            return ListenableWorker.Result.success()
        }
    }
}
