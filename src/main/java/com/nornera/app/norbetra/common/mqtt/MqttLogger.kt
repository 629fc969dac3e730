/*
 * Builds a map of parameters that describes an MQTT client or service event and writes it to the
 * logger under the "MQTT" tag. All three public methods funnel into sendAnalytics. It merges the
 * caller's params with the current connectivity state and any exception details, marks the
 * component as client or service, and adds the instance hash codes unless they equal -1. Events
 * that carry an exception are logged as warnings and all others as info.
 */
package com.nornera.app.norbetra.common.mqtt

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.norbetra.android.core.app.App
import com.nornera.app.norbetra.common.util.Util
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject

class MqttLogger @Inject constructor(
        private val app: App
) {

    /**
     * Client events pass -1 as the service hash code, so serviceInstance is left out of their
     * params.
     */
    fun sendClientAnalytics(subEvent: String, clientHasCode: Int) =
            sendAnalytics(subEvent, false, null, null, clientHasCode, HASH_CODE_INVALID)

    fun sendClientAnalytics(
            subEvent: String,
            params: MutableMap<String, String>?,
            clientHasCode: Int
    ) = sendAnalytics(subEvent, false, null, params, clientHasCode, HASH_CODE_INVALID)

    fun sendServiceAnalytics(
            event: String,
            e: Throwable?,
            params: MutableMap<String, String>?,
            clientHashCode: Int,
            serviceHashCode: Int
    ) = sendAnalytics(event, true, e, params, clientHashCode, serviceHashCode)

    private fun sendAnalytics(
            event: String,
            isService: Boolean,
            exception: Throwable?,
            inParams: MutableMap<String, String>?,
            clientHashCode: Int,
            serviceHashCode: Int
    ) {
        // When the caller supplies a map, that same map is filled in and logged, so the caller
        // sees the added keys afterwards.
        val params = inParams ?: mutableMapOf()
        // Shared params are merged after the caller's entries, so a caller key with the same name,
        // such as "online", is overwritten.
        params += getSharedParams(exception)
        params[PARAMS_SUBEVENT] = event
        if (isService) {
            params[PARAMS_COMPONENT] = "service"
        } else {
            params[PARAMS_COMPONENT] = "client"
        }
        // -1 marks an absent instance. A real hash code of -1 would be dropped in the same way.
        if (clientHashCode != HASH_CODE_INVALID) {
            params[PARAMS_CLIENT_INST] = clientHashCode.toString()
        }
        if (serviceHashCode != HASH_CODE_INVALID) {
            params[PARAMS_SERVICE_INST] = serviceHashCode.toString()
        }
        if (exception != null) {
            Logger.warn(LOG_TAG, params)
        } else {
            Logger.info(LOG_TAG, params)
        }
    }

    private fun getSharedParams(exception: Throwable?): MutableMap<String, String> {
        val ret = mutableMapOf<String, String>()
        // "online" is always recorded as "true" or "false". The network type is looked up only
        // when the device is online.
        val isOnline = Util.isOnline(app)
        if (isOnline) {
            getConnectionType()?.let {
                ret[PARAMS_NETWORK_TYPE] = it
            }
        }
        ret[PARAMS_ONLINE] = isOnline.toString()

        // The cause and the message are added only when they are present. An exception with
        // neither adds no keys, but it still makes the event a warning.
        exception?.cause?.let {
            ret[PARAMS_EX_CAUSE] = it.toString()
        }

        exception?.message?.let {
            ret[PARAMS_EX_MSG] = it
        }

        return ret
    }

    /**
     * Returns the active network's type name, such as "WIFI" or "MOBILE". It returns null when
     * there is no connectivity service, no active network, or the network is not connected.
     */
    private fun getConnectionType(): String? {
        val connManager = ContextCompat.getSystemService(app, ConnectivityManager::class.java)
                ?: return null

        val networkInfo = connManager.activeNetworkInfo ?: return null

        return if (networkInfo.isConnected) {
            networkInfo.typeName
        } else {
            null
        }
    }

    companion object {
        private const val LOG_TAG = "MQTT"
        private const val HASH_CODE_INVALID = -1
        private const val PARAMS_COMPONENT = "component"
        private const val PARAMS_SUBEVENT = "subEvent"
        private const val PARAMS_CLIENT_INST = "clientInstance"
        private const val PARAMS_SERVICE_INST = "serviceInstance"
        private const val PARAMS_EX_MSG = "exceptionMsg"
        private const val PARAMS_EX_CAUSE = "exceptionCause"
        private const val PARAMS_NETWORK_TYPE = "networkType"
        private const val PARAMS_ONLINE = "online"
    }
}
