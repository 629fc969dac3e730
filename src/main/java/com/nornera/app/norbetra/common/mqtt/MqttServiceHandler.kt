package com.nornera.app.norbetra.common.mqtt

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.norbetra.android.core.app.App
import com.norbetra.android.core.logger.Logger
import java.lang.ref.WeakReference

/**
 * The [MqttServiceHandler] connects the service and handles the
 * communication between service and client (if needed).
 *
 * To use, create subclass and implement abstract functions.
 */
abstract class MqttServiceHandler(
    private val app: App,
    private val mqttStatusHolder: MqttStatusHolder,
    private val serviceClass: Class<out MQTTService>
) {

    /**
     * Becomes true only in onServiceConnected, not when bindService is called.
     */
    private var bound = false
    private var messenger: Messenger? = null
    private var service: Messenger? = null

    fun bind() {
        if (!bound) {
            val intent = Intent(app, serviceClass)
            // BIND_AUTO_CREATE starts the service if it is not already running.
            app.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    fun unbind() {
        try {
            val context = app
            // If unbindService throws, the status reset and the flag change below are skipped as
            // well.
            context.unbindService(connection)
            mqttStatusHolder.reset()
            bound = false
        } catch (e: Throwable) {
            // ignore any errors while unbinding
        }
    }

    /**
     * Send message to the service
     */
    fun sendMsgToService(what: Int, messageContent: Any) {

        // Messages sent before the connection is up are dropped, not queued.
        if (!bound) {
            return
        }

        val message = Message.obtain(null, what, 0, 0, messageContent)

        // registering the client: the service replies to this messenger
        if (what == MQTTService.CONNECT) {
            message.replyTo = messenger
        }

        try {
            service?.send(message)
        } catch (e: RemoteException) {
            Logger.warn("Sending MSG to service failed") { e.message ?: "" }
        }
    }

    /**
     * Handle incoming messages from service
     */
    private fun handleMessage(msg: Message) {

        // Messages that arrive after unbinding are ignored.
        if (!bound) {
            return
        }

        when (msg.what) {
            // connection status update
            MQTTService.MQTT_STATUS_CHANGE -> {
                // A hard cast: status messages must carry an MQTTConnectionStatus.
                val status = msg.obj as MQTTConnectionStatus
                mqttStatusHolder.updateConnectionStatus(status)
            }
            // content for the client
            MQTTService.MESSAGE_ARRIVED -> {
                // A safe cast: a non-String payload reaches processContent as null.
                processContent(msg.obj as? String)
            }
            // no MQTT connection
            MQTTService.ONLINE_NO_MQTT_CONNECTION -> {
                onNoMqttConnection(msg.obj as String)
            }
        }
    }

    /**
     * Reports to Datadog that there is no MQTT connection.
     */
    private fun onNoMqttConnection(message: String) =
        Logger.datadog("EVENT_ONLINE_NO_MQTT_CONNECTION", message)

    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            Logger.event("MQTTService_connected")
            // service and bound must be set before sendMsgToService(CONNECT, ...) below, which
            // returns early while unbound.
            service = Messenger(iBinder)
            bound = true
            // Created before registration because the CONNECT message carries it as replyTo.
            messenger = Messenger(ServiceCommunicationHandler(this@MqttServiceHandler))

            val configClient = app.coreComponent.configClient
            val user = app.coreComponent.userRepository

            val mqttParameter = MqttParameters(
                configClient.mqttConfig, user.mqttPushId, user.userId
            )
            // Registration goes out before onConnected, so subclasses run after the client is
            // registered.
            sendMsgToService(MQTTService.CONNECT, mqttParameter)
            onConnected()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Logger.event("MQTTService_disconnected")
            service = null
            bound = false
        }
    }

    protected abstract fun processContent(content: String?)

    protected abstract fun onConnected()

    /**
     * Handler() binds to the Looper of the thread that creates it. Here that is the thread running
     * onServiceConnected.
     */
    private class ServiceCommunicationHandler(serviceHandler: MqttServiceHandler) :
        Handler() {

        // A weak reference, so a pending message does not keep the MqttServiceHandler alive.
        private val weakHandler = WeakReference(serviceHandler)

        override fun handleMessage(msg: Message) {
            weakHandler.get()?.handleMessage(msg)
        }
    }
}
