/*
 * Keeps the latest MQTT connection status and announces each update through a shared flow of Unit,
 * so collectors read mqttStatus after a signal.
 */
package com.nornera.app.norbetra.common.mqtt

import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.utils.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@CommonScope
class MqttStatusHolder @Inject constructor(private val dispatchers: DispatcherProvider) {

    var mqttStatus: MQTTConnectionStatus = MQTTConnectionStatus.INITIAL
        private set

    private val _connectionStatusChanged = MutableSharedFlow<Unit>()
    val mqttStatusChanged: SharedFlow<Unit> = _connectionStatusChanged.asSharedFlow()

    fun updateConnectionStatus(status: MQTTConnectionStatus) {
        mqttStatus = status
        // A new coroutine emits because emit suspends until every current collector takes the
        // signal; with no collectors, the signal is dropped.
        CoroutineScope(dispatchers.default).launch {
            _connectionStatusChanged.emit(Unit)
        }
    }

    /**
     * Emits no change signal.
     */
    fun reset() {
        mqttStatus = MQTTConnectionStatus.INITIAL
    }
}
