package com.nornera.app.norbetra.common.notifications

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.nornera.app.norbetra.common.App
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Foreground service that lets Android know that the app should be kept running, otherwise it may
 * be killed by the OS.
 *
 * Any time service is started or stopped, corresponding [KeepAliveServiceState] is published
 * through [serviceState] flow.
 */
class KeepAliveService : Service() {

    companion object {
        /**
         * State lives in the companion, so it outlives service instances and reads STOPPED until
         * the first start.
         */
        private val _serviceState = MutableStateFlow(KeepAliveServiceState.STOPPED)
        val serviceState: StateFlow<KeepAliveServiceState> = _serviceState.asStateFlow()

        /**
         * Start service using provided [context]. [serviceState] is updated based on the result.
         */
        fun start(
            context: Context
        ) {
            // on Android 14+ coarse or fine location permission has to be granted, otherwise the service start is prohibited
            if (Build.VERSION.SDK_INT >= 34 && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                Logger.datadog(KeepAliveService::class, "missing permission -> switching to fake running")
                // switch to "FAKE_RUNNING", but don't start the service
                _serviceState.update { KeepAliveServiceState.FAKE_RUNNING }
            } else {
                Logger.datadog(KeepAliveService::class, "permissions granted(or not needed) -> starting")
                context.supportStartService(Intent(context, KeepAliveService::class.java))
            }
        }

        /**
         * Stop service using provided [context]. [serviceState] is updated based on the result.
         */
        fun stop(
            context: Context
        ) {
            // FAKE_RUNNING has no service instance, so onDestroy never resets it and it must be
            // cleared here. stopService still runs in case a real instance exists.
            if (_serviceState.value == KeepAliveServiceState.FAKE_RUNNING) {
                _serviceState.update { KeepAliveServiceState.STOPPED }
            }
            context.stopService(Intent(context, KeepAliveService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // RUNNING is published on creation, not per start command, so a repeated start on a live
        // instance changes nothing.
        _serviceState.update { KeepAliveServiceState.RUNNING }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        val app = application as App
        val notificator = app.notificator

        Logger.datadog(this::class, "onStartCommand, intent: $intent, flags: $flags, startId: $startId")

        // on Android 10+ the foreground service is started with the location service type
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                // A service started with startForegroundService must call startForeground
                // promptly, or the system stops the app.
                startForeground(
                    1337,
                    notificator.createOngoingNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } catch (e: SecurityException) {
                // The grant state is logged before rethrowing, so the crash report shows which
                // location permission was missing. The exception is not swallowed.
                val coarseLocationPermissionGranted =
                    checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val fineLocationPermissionGranted =
                    checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                Logger.datadog(
                    this::class,
                    "coarse location permission granted = $coarseLocationPermissionGranted; fine location permission granted = $fineLocationPermissionGranted"
                )
                throw e
            }
        } else {
            startForeground(1337, notificator.createOngoingNotification())
        }
        // If the system kills the service it is not recreated, so start must be called again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()

        _serviceState.update { KeepAliveServiceState.STOPPED }
    }
}
