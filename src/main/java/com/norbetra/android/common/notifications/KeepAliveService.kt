/*
 * Runs a foreground service that keeps an ongoing notification up, and publishes through one
 * shared state flow whether that notification counts as shown. Callers go through start and stop
 * in the companion object. On Android 14 and later, start checks location permissions and, when
 * both coarse and fine are denied, sets FAKE_RUNNING instead of launching the service. A real
 * instance sets RUNNING in onCreate and STOPPED in onDestroy, while stop clears FAKE_RUNNING
 * itself because no instance exists to do it.
 */
package com.norbetra.android.common.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.norbetra.android.common.App
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class KeepAliveService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // RUNNING is published as soon as the instance is created, before onStartCommand posts the
        // notification.
        _serviceState.value = KeepAliveServiceState.RUNNING
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The cast requires the application object to be App, otherwise this throws
        // ClassCastException.
        val notificator = (application as App).notificator

        Logger.datadog(this::class, "onStartCommand, intent: $intent, flags: $flags, startId: $startId")

        // From API 29 the service is promoted with the location foreground type; older versions
        // use the untyped overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            @SuppressLint("InlinedApi")
            val fgsType = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            try {
                startForeground(NotificationConstants.ONGOING_NOTIFICATION, notificator.createOngoingNotification(), fgsType)
            }catch (e: SecurityException) {
                val coarseTurnedOn = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val fineTurnedOn = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                Logger.datadog(this::class, "coarse location permission granted = $coarseTurnedOn; fine location permission granted = $fineTurnedOn")
                throw e
            }
        } else {
            startForeground(NotificationConstants.ONGOING_NOTIFICATION, notificator.createOngoingNotification())
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until start is called again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        // Sets STOPPED whatever the previous value was.
        @Suppress("CALLBACK_IN_SUSPEND")
        _serviceState.update { KeepAliveServiceState.STOPPED }
    }

    public companion object {
        /**
         * Holds one state for all service instances and the companion; it starts as STOPPED.
         */
        private val _serviceState = MutableStateFlow(KeepAliveServiceState.STOPPED)

        public fun start(context: Context) {
            // The permission gate only applies on API 34 and above; below that, start always
            // launches the service.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val coarseTurnedOn = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    val fineTurnedOn = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    // Either location permission is enough to start for real; only when both are
                    // denied is the state faked.
                    if(!coarseTurnedOn && !fineTurnedOn) {
                        Logger.datadog(KeepAliveService::class, "missing permission -> switching to fake running")
                        @Suppress("CALLBACK_IN_SUSPEND")
                        _serviceState.update { KeepAliveServiceState.FAKE_RUNNING }
                    }else{
                        Logger.datadog(KeepAliveService::class, "permissions granted(or not needed) -> starting")
                        // supportStartService posts startForegroundService to the main looper on
                        // Android O and later, so the service starts after this call returns.
                        context.supportStartService(Intent(context, KeepAliveService::class.java))
                    }
            } else {
                Logger.datadog(KeepAliveService::class, "permissions granted(or not needed) -> starting")
                context.supportStartService(Intent(context, KeepAliveService::class.java))
            }
        }

        public fun stop(context: Context) {
            // A faked state has no service whose onDestroy would reset it, so it is cleared here;
            // stopService is still called for the real case.
            if (_serviceState.value == KeepAliveServiceState.FAKE_RUNNING) {
                _serviceState.update {
                    KeepAliveServiceState.STOPPED
                }
            }

            context.stopService(Intent(context, KeepAliveService::class.java))
        }

        /**
         * Read-only view for observers; only this class changes the value.
         */
        public val serviceState: StateFlow<KeepAliveServiceState> = _serviceState.asStateFlow()
    }
}
