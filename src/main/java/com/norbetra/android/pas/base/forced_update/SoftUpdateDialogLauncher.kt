/*
 * Chooses at most one update prompt per visible session and shows it as a SoftUpdateDialog. The
 * upcoming-forced-update prompt is checked first, against a config flag and a one-minute throttle
 * on the stored server time. If it is not due, the launcher asks Play Core for update info and
 * shows the soft-update prompt once the update is older than the configured number of days. Either
 * prompt records both the time and the current version code, so showing one also suppresses the
 * soft prompt for that version.
 */
package com.norbetra.android.pas.base.forced_update

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.basepas.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.tasks.await
import java.time.Duration
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Shows "update available" dialog if such app update is found.
 */
internal class SoftUpdateDialogLauncher @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val serverTime: ServerTime,
    private val appSettings: AppSettings,
    private val appContext: Context,
    keyValueStorageFactory: KeyValueStorage.Factory,
) {

    /**
     * Holds the running check so a later init can cancel it.
     */
    private var job: Job? = null
    private val keyValueStorage = keyValueStorageFactory.create(IN_APP_UPDATE_STORAGE)

    fun init(livingViewOwner: LivingViewOwner, fragmentManager: FragmentManager) {
        // Cancelling first keeps repeated init calls from stacking parallel checks and duplicate
        // dialogs.
        job?.cancel()
        job = livingViewOwner.launchWhenVisible {
            if (checkUpcomingForcedUpdate()) {
                showDialog(fragmentManager, R.string.upcoming_fu_title, R.string.upcoming_fu_description)

                // Returning here skips the Play Core query, so the soft prompt is never shown in
                // the same pass.
                return@launchWhenVisible
            }

            try {
                val appUpdateInfo = AppUpdateManagerFactory.create(appContext)
                    .appUpdateInfo.await()
                val updateAvailable = checkSoftUpdate(appUpdateInfo)
                if (updateAvailable) {
                    showDialog(fragmentManager, R.string.soft_uptate_title, R.string.soft_update_description)
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex // Propagate cancellation to stop the coroutine
                Logger.warn("Soft update info failed", ex)
            }
        }
    }

    private fun showDialog(fragmentManager: FragmentManager, @StringRes title: Int, @StringRes message: Int) {
        // Both keys are written before the dialog is shown, whichever prompt it is.
        saveUpdateAsked()
        SoftUpdateDialog.newInstance(title, message)
            .show(fragmentManager, null)
    }

    /**
     * Whether the warning about upcoming forced update should be shown
     *
     */
    private fun checkUpcomingForcedUpdate(): Boolean {
        // With no saved value the default 0 makes the elapsed time huge, so the throttle passes.
        val lastTimeAsking = keyValueStorage.getLongOrDefault(LAST_UPCOMING_TIMESTAMP, 0)
        val diffTolerance = Duration.ofMinutes(1).toMillis()
        // Here true means the last prompt was less than a minute ago; for example, saved 1,000,000
        // and now 1,030,000 gives 30,000 < 60,000.
        val askingFrequencyFine = serverTime.timeMillis() - lastTimeAsking < diffTolerance
        val shouldAsk = appConfigurationRepository.getConfig().upcomingForceUpdate

        return shouldAsk && !askingFrequencyFine
    }

    private fun saveUpdateAsked() {
        keyValueStorage.save(LAST_UPCOMING_TIMESTAMP, serverTime.timeMillis())
        keyValueStorage.save(SOFT_UPDATE_ASKED_VERSION, appSettings.versionCode)
    }

    /**
     * Decides whether the "update available" dialog should be shown.
     * Dialog is shown once per app version, when the update has been available longer than the configured duration
     * @return true when dialog should be shown to user
     */
    private fun checkSoftUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        // A missing duration disables the soft prompt; toDays truncates, so 36 hours counts as 1
        // day.
        val softUpdateConfigDays = appConfigurationRepository.getConfig()
            .softUpdateDuration?.toDays() ?: return false
        val updateAvailableForDays = appUpdateInfo.clientVersionStalenessDays() ?: return false
        val updateAsked = keyValueStorage.getInt(SOFT_UPDATE_ASKED_VERSION)
        val wasAsked = updateAsked == appSettings.versionCode

        // The comparison is strict: with 3 configured days, a staleness of 4 days shows the prompt
        // and 3 does not.
        return !wasAsked && updateAvailableForDays > softUpdateConfigDays
    }
}

private const val IN_APP_UPDATE_STORAGE = "IN_APP_UPDATE_STORAGE"
private const val LAST_UPCOMING_TIMESTAMP = "LAST_UPCOMING_TIMESTAMP"
/**
 * The stored key text differs from the constant's name; changing it would make saved versions
 * unreadable.
 */
private const val SOFT_UPDATE_ASKED_VERSION = "SOFT_UPDATE_ASKED"
