/*
 * Sends events to the server through EventLogApi after stamping each one with server time, the
 * current user id and a DEVICE_UID param. Results go to an optional LogEventCallback, and a
 * successful APP_STARTED event sets isAppStartLogged.
 */
package com.nornera.app.norbetra.common.server

import com.nornera.api.taxi.value.Event
import com.nornera.api2.taxi.EventLogApi
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.persistence.preferences.UUIDStorage
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository

import java.util.Date

import javax.inject.Inject

import retrofit2.Response

@CommonScope
class LogEventClient @Inject constructor(
        private val serverCallbackService: ServerCallbackService,
        private val serverTime: ServerTime,
        private val eventLogApi: EventLogApi,
        private val uuidStorage: UUIDStorage,
        private val userRepository: UserRepository
) {

    /**
     * Becomes true only after an APP_STARTED event succeeds, and nothing here resets it.
     */
    var isAppStartLogged = false

    @JvmOverloads
    fun logEvent(event: Event, logEventCallback: LogEventCallback? = null) {
        // Params may arrive null, so a map is created before DEVICE_UID is put into it.
        if (event.params == null) {
            event.params = HashMap()
        }
        // The timestamp comes from ServerTime, not the device clock.
        event.time = Date(serverTime.timeMillis())
        event.user = userRepository.userId
        val params = event.params
        params["DEVICE_UID"] = uuidStorage.uuid

        // The call is enqueued, so logEvent returns at once and results arrive through the wrapped
        // callback.
        eventLogApi.logEvent(event).enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit>{
            override fun onSuccess(response: Unit?) {
                super.onSuccess(response)
                logEventCallback?.onSuccess()
                if ("APP_STARTED" == event.type) {
                    isAppStartLogged = true
                }
            }

            override fun onFailure(t: Throwable) {
                super.onFailure(t)
                logEventCallback?.onFailure()
                // A failure is logged with only the event type, and the event is not retried.
                Logger.warn("logEvent failed") { "type: ${event.type}" }
            }

            override fun onInterceptErrorResponse(response: Response<Unit>): Boolean = true
        }))
    }


    interface LogEventCallback {
        fun onSuccess()
        fun onFailure()
    }
}
