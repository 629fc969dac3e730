/*
 * Declares the MQTT client contract: connection state as a StateFlow, incoming payloads as
 * strings, connect, disconnect and publish, plus a factory.
 */
package com.norbetra.android.core.mqtt

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MqttApi {
    /**
     * As a StateFlow, state always holds a current value that readers get without waiting.
     */
    val state: StateFlow<State>

    val receivedMessages: Flow<String>

    // connect/disconnect
    fun connect(params: MqttParams)
    fun disconnect()

    // sending
    fun publish(
        topic: String,
        message: String,
    )

    sealed class State {
        object Idle : State()
        object OnHold : State()
        object Connecting : State()
        object Reconnecting : State()
        object Connected : State()
    }

    companion object {
        fun create(context: Context): MqttApi {
            // getSystemService can return null, and a null manager is handed to MqttApiImpl as is.
            val connectivityManager: ConnectivityManager? = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

            return MqttApiImpl(connectivityManager)
        }
    }
}
