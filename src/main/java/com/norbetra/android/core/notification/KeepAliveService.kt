/*
 * Runs a foreground service that shows the app's ongoing notification from the app's Notificator,
 * and publishes the service's lifecycle in a process-wide state flow. Callers go through start and
 * stop in the companion. On Android 14+ with no location permission, start only sets FAKE_RUNNING;
 * otherwise it posts a foreground start to the main thread. onCreate and onDestroy move the flow
 * between RUNNING and STOPPED. stop clears FAKE_RUNNING itself, because in that case no service
 * exists to be destroyed.
 */
package com.norbetra.android.core.notification

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.norbetra.android.core.app.App
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.isGranted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * This is how the keep alive mechanism works in the app
 *
 * 1. [KeepAliveService] is run via [KeepAliveService.start]. On Android 14+ without location
 * permissions only the fake [KeepAliveServiceState.FAKE_RUNNING] state is set instead.
 * 2. Notification is shown from [KeepAliveService] as its foreground notification.
 * 3. [KeepAliveService.stop] is called to stop the service and the notification.
 */
class KeepAliveService : Service() {

    override fun onCreate() {
        super.onCreate()
        // Set here rather than in start, so RUNNING means the system really created the service.
        _serviceState.value = KeepAliveServiceState.RUNNING
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val app = application as App
        val notificator: Notificator = app.notificator

        Logger.datadog(this::class, "onStartCommand, intent: $intent, flags: $flags, startId: $startId")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Each start request reaches startForeground, which a service started through
                // startForegroundService must do; the location type is accepted only with a
                // location permission.
                startForeground(1337, notificator.createOngoingNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } catch (exception: SecurityException) {
                // Starting a location-typed foreground service may throw; the exception is
                // rethrown only when a location permission is missing.
                val hasCoarseLocationGranted = this.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                val hasFineLocationGranted = this.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                // With both permissions granted the exception is only logged; with either missing
                // it is rethrown. For example, coarse granted and fine denied passes the check in
                // start, which diverts only when both are missing, yet ends in a rethrow here.
                if (hasCoarseLocationGranted && hasFineLocationGranted) {
                    Logger.datadog(
                        this::class,
                        "SecurityException while starting foreground service with location permissions granted (probable start from background)",
                    )
                } else {
                    Logger.datadog(this::class, "coarse location permission granted = $hasCoarseLocationGranted; fine location permission granted = $hasFineLocationGranted")
                    throw exception
                }
            }
        } else {
            startForeground(1337, notificator.createOngoingNotification())
        }

        // The system does not recreate the service after killing it; a new start call is needed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        _serviceState.update { KeepAliveServiceState.STOPPED }
    }

    /**
     * Start-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * Kept in the companion so every caller shares one state, readable before any instance
         * exists; only this class writes it.
         */
        private val _serviceState = MutableStateFlow(KeepAliveServiceState.STOPPED)
        val serviceState: StateFlow<KeepAliveServiceState> = _serviceState.asStateFlow()

        fun start(context: Context) {
            // Start of service on Android 14+ may require fine or coarse location permission
            val isMoreThanAndroid14 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            // True only when both permissions are denied; one granted permission is enough to
            // attempt a real start.
            val isMissingLocationAtIncompatibleAndroid = isMoreThanAndroid14 &&
                !context.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            if (isMissingLocationAtIncompatibleAndroid) {
                Logger.datadog(KeepAliveService::class, "missing permission -> switching to fake running")
                _serviceState.update { KeepAliveServiceState.FAKE_RUNNING }
            } else {
                Logger.datadog(KeepAliveService::class, "permissions granted(or not needed) -> starting")
                context.supportStartService(Intent(context, KeepAliveService::class.java))
            }
        }

        fun stop(context: Context) {
            if (_serviceState.value == KeepAliveServiceState.FAKE_RUNNING) {
                _serviceState.update { KeepAliveServiceState.STOPPED }
            }
            // Called in the fake case too; asking to stop a service that is not running has no
            // effect.
            context.stopService(Intent(context, KeepAliveService::class.java))
        }
    }
}
