/*
 * Decides whether the app should show an update prompt and which kind. It returns Upcoming when
 * remote config flags an upcoming forced update and no prompt was recorded in the last minute.
 * Otherwise it returns Pending when Play in-app update info shows the installed version stale for
 * longer than the configured soft-update duration and this version code has not been prompted yet.
 * Any non-null result records the server time and version code in a dedicated key-value storage,
 * and both checks read these values on later calls. Play failures are logged and give null.
 */
package com.norbetra.android.core.forced_update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.time.ServerTime
import dev.zacsweers.metro.Inject
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.tasks.await

private const val IN_APP_UPDATE_STORAGE = "IN_APP_UPDATE_STORAGE"
private const val LAST_UPCOMING_TIMESTAMP = "LAST_UPCOMING_TIMESTAMP"
private const val SOFT_UPDATE_ASKED_VERSION = "SOFT_UPDATE_ASKED"

class SoftUpdateCheckUseCase @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val serverTime: ServerTime,
    private val appSettings: AppSettings,
    private val appContext: Context,
    keyValueStorageFactory: KeyValueStorage.Factory,
) {

    private val storage = keyValueStorageFactory.create(IN_APP_UPDATE_STORAGE)

    /**
     * Returns null when no prompt should be shown.
     */
    suspend operator fun invoke(): SoftUpdateState? {
        val result = if (checkUpcomingForcedUpdate()) {
            SoftUpdateState.Upcoming
        } else {
            try {
                val manager = AppUpdateManagerFactory.create(appContext)
                val info = manager.appUpdateInfo.await()
                if (checkSoftUpdate(info)) SoftUpdateState.Pending else null
            } catch (c: CancellationException) {
                throw c
            } catch (t: Throwable) {
                Logger.warn("Soft update info failed", t)
                null
            }
        }
        // Both states save the timestamp, so a Pending prompt also suppresses Upcoming for one
        // minute.
        if (result != null) {
            saveUpdateAsked()
        }
        return result
    }


    private fun checkUpcomingForcedUpdate(): Boolean {
        // With nothing stored, the default 0 makes the gap the full server time, so it is not
        // recent; a prompt saved 30000 ms ago gives 30000 < 60000, so it is recent.
        val wasAskedRecently = (serverTime.timeMillis() - storage.getLongOrDefault(LAST_UPCOMING_TIMESTAMP, 0)) <
            1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        return appConfigurationRepository.config.upcomingForceUpdate && !wasAskedRecently
    }

    private fun checkSoftUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        // If either the config duration or the Play staleness is missing, no soft update is
        // reported; inWholeDays truncates, so 36 hours counts as 1 day.
        val minDaysOfUpdating = appConfigurationRepository.config.softUpdateDuration?.inWholeDays ?: return false
        val availableDays = appUpdateInfo.clientVersionStalenessDays() ?: return false
        // The comparison is strict, so with a 3-day duration, 3 stale days gives false and 4 gives
        // true.
        return storage.getInt(SOFT_UPDATE_ASKED_VERSION) != appSettings.versionCode && availableDays > minDaysOfUpdating
    }

    private fun saveUpdateAsked() {
        storage.save(LAST_UPCOMING_TIMESTAMP, serverTime.timeMillis())
        storage.save(SOFT_UPDATE_ASKED_VERSION, appSettings.versionCode)
    }
}
