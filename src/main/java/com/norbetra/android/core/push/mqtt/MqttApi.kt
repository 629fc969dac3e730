/*
 * Public contract for an MQTT connection. Callers start and stop it with connect and disconnect
 * and send text with publish. They observe connection state and incoming message text as flows.
 * create supplies the implementation with the platform connectivity service.
 */
package com.norbetra.android.core.push.mqtt

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MqttApi {
    val state: StateFlow<State>

    /**
     * Stream of incoming messages.
     */
    val receivedMessages: Flow<String>

    fun connect(params: MqttParams)

    fun disconnect()

    fun publish(topic: String, message: String)

    sealed class State {
        object Idle : State()
        object Connecting : State()
        object Connected : State()

        /**
         * Transition state when disconnected and we planning a reconnect.
         */
        object Reconnecting : State()

        /**
         * When we deliberately skip reconnection.
         */
        object OnHold : State()
    }

    companion object {
        /**
         * ContextCompat.getSystemService returns a nullable result, so the implementation may
         * receive no connectivity manager.
         */
        fun create(context: Context): MqttApi {
            return MqttApiImpl(
                connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java),
            )
        }
    }
}
