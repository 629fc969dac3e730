/*
 * Decides, when a visible screen starts it, whether to show an update prompt. An upcoming forced
 * update from the app configuration comes first and is shown at most once per minute of server
 * time. Otherwise Play's update info is fetched, and a soft-update prompt is shown when the
 * installed version is staler than the configured days and that version has not yet been asked.
 * Each prompt records the time and version code in a dedicated storage that both checks read.
 */
package com.norbetra.android.core.forced_update

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.norbetra.android.core.R
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.base.forced_update.SoftUpdateDialog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.tasks.await

private const val IN_APP_UPDATE_STORAGE = "IN_APP_UPDATE_STORAGE"
private const val SOFT_UPDATE_ASKED_VERSION = "SOFT_UPDATE_ASKED"
private const val LAST_UPCOMING_TIMESTAMP = "LAST_UPCOMING_TIMESTAMP"

class SoftUpdateDialogLauncher @Inject constructor(
	private val appConfigurationRepository: AppConfigurationRepository,
	private val serverTime: ServerTime,
	private val appSettings: AppSettings,
	private val appContext: Context,
	keyValueStorageFactory: KeyValueStorage.Factory,
) {

	private val storage = keyValueStorageFactory.create(IN_APP_UPDATE_STORAGE)

	private var job: Job? = null

	fun init(livingViewOwner: LivingViewOwner, fragmentManager: FragmentManager) {
		// Cancelling the previous job makes a repeated call replace the pending check instead of
		// running a second one.
		job?.cancel()
		job = livingViewOwner.launchWhenVisible {
			// try upcoming update first, before normal update check
			if (checkUpcomingForcedUpdate()) {
				showDialog(fragmentManager, R.string.upcoming_fu_title, R.string.upcoming_fu_description)
				return@launchWhenVisible
			}
			try {
				val appUpdateInfo = AppUpdateManagerFactory.create(appContext).appUpdateInfo.await()
				if (checkSoftUpdate(appUpdateInfo)) {
					showDialog(fragmentManager, R.string.soft_uptate_title, R.string.soft_update_description)
				}
			} catch (e: CancellationException) {
				throw e
			} catch (t: Throwable) {
				Logger.warn("Soft update info failed", t)
			}
		}
	}

	private fun showDialog(fragmentManager: FragmentManager, @StringRes title: Int, @StringRes message: Int) {
		// Both dialogs write both keys, so an upcoming-update prompt also suppresses the soft
		// prompt for the current version.
		saveUpdateAsked()
		SoftUpdateDialog.newInstance(title, message).show(fragmentManager, null)
	}

	/**
	 * Returns true when upcoming forced update is present and it wasn't shown in last minute
	 */
	private fun checkUpcomingForcedUpdate(): Boolean {
		// A missing timestamp defaults to 0, so the first check passes; shown at 1,000,000 ms and
		// checked at 1,030,000 ms gives 30,000 < 60,000, so no dialog.
		val timeSinceLastTime = serverTime.timeMillis() - storage.getLongOrDefault(LAST_UPCOMING_TIMESTAMP, 0L)
		val LIMIT_DURATION_MILLIS = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
		return appConfigurationRepository.config.upcomingForceUpdate && timeSinceLastTime >= LIMIT_DURATION_MILLIS
	}

	private fun saveUpdateAsked() {
		storage.save(LAST_UPCOMING_TIMESTAMP, serverTime.timeMillis())
		storage.save(SOFT_UPDATE_ASKED_VERSION, appSettings.versionCode)
	}

	private fun checkSoftUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
		// No configured duration disables soft prompts; inWholeDays truncates, so 36 hours becomes
		// 1 day.
		val softUpdateDuration = appConfigurationRepository.config.softUpdateDuration ?: return false
		val softUpdateDays = softUpdateDuration.inWholeDays

		//staleness can be null if update is not available
		val staleness = appUpdateInfo.clientVersionStalenessDays() ?: return false

		val asked = storage.getInt(SOFT_UPDATE_ASKED_VERSION)
		// The comparison is strict: staleness equal to the day count does not prompt.
		return  asked != appSettings.versionCode && staleness > softUpdateDays
	}
}
