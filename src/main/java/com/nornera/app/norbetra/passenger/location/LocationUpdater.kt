package com.nornera.app.norbetra.passenger.location

import com.nornera.app.norbetra.common.util.IGNORE
import android.os.Handler
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.model.UpdateLocationClient
import com.norbetra.android.core.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

/**
 * Fires location updates after specified interval even if the location hasn't changed.
 */
@SingleIn(PassengerGraphScope::class)
class LocationUpdater @Inject constructor(
    pasConfigClient: PasConfigClient,
    private val updateLocationClient: UpdateLocationClient,
    private val locationProvider: LocationProvider,
    private val handler: Handler
) {
    private val updateInterval: Long = pasConfigClient.driverOnDutyLocationUpdateInterval.toLong()
    private var lastLocationDisposable: Disposable? = null
    /**
     * Reschedules itself before sending, so ticks continue every updateInterval milliseconds even
     * if updateLocation throws. Removing first keeps at most one pending post.
     */
    private var updateLocationRunnable: Runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            handler.postDelayed(this, updateInterval)
            updateLocation()
        }
    }

    fun startSendingLocationUpdates() {
        Logger.event(LOGS_START_SENDING_LOCATION_UPDATES)
        // Removing first keeps repeated starts from queueing extra runnables and multiplying the
        // rate. The first send happens immediately rather than after one interval.
        handler.removeCallbacks(updateLocationRunnable)
        handler.post(updateLocationRunnable)
    }

    fun stopSendingUpdates() {
        // Cancels a location lookup still in flight, so nothing is sent after stopping.
        if (lastLocationDisposable != null) {
            lastLocationDisposable!!.dispose()
        }
        Logger.event(LOGS_STOP_SENDING_UPDATES)
        handler.removeCallbacks(updateLocationRunnable)
    }

    private fun updateLocation() {
        // Drops a previous lookup that hasn't finished, so only the newest one sends.
        if (lastLocationDisposable != null) {
            lastLocationDisposable!!.dispose()
        }
        // Location errors are ignored, and the next tick tries again.
        lastLocationDisposable = rxMaybe { locationProvider.getLastLocation() }
            .subscribeBy(onError = IGNORE, onSuccess = {
                updateLocationClient.sendLocationToServer(it)
            })
    }

    companion object {
        private const val LOGS_START_SENDING_LOCATION_UPDATES = "startSendingLocationUpdates"
        private const val LOGS_STOP_SENDING_UPDATES = "stopSendingUpdates"
    }
}
