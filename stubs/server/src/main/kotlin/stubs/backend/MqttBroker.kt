/*
 * The MQTT broker of the stand-in backend (see StandInBackend): a real broker (Moquette, from the
 * Maven registry) run in-process on a free port of this machine, with no persistence and no
 * telemetry. The app reaches it through the MqttConfig that GET v2/appconfig/clientparams hands out.
 */
package stubs.backend

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptConnectionLostMessage
import io.moquette.interception.messages.InterceptDisconnectMessage
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

class MqttBroker {
    private val server = Server()
    /** The address of the backend's host, which the client params name. */
    private val address = InetAddress.getByName(System.getProperty("stand-in.host", "api.prod-host.example"))
    val host: String = address.hostAddress
    val port: Int = ServerSocket(0, 1, address).use { it.localPort }
    /** The clients (by id) that have subscribed and are still connected: a push to them arrives. */
    val subscribers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun start() {
        val properties = Properties().apply {
            setProperty("host", host)
            setProperty("port", port.toString())
            setProperty("websocket_port", "disabled")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
        }
        server.startServer(MemoryConfig(properties), listOf(object : AbstractInterceptHandler() {
            override fun getID() = "stand-in-backend"
            override fun onSubscribe(msg: InterceptSubscribeMessage) { subscribers += msg.clientID }
            override fun onDisconnect(msg: InterceptDisconnectMessage) { subscribers -= msg.clientID }
            override fun onConnectionLost(msg: InterceptConnectionLostMessage) { subscribers -= msg.clientID }
            override fun onSessionLoopError(error: Throwable) = Unit
        }))
    }

    fun stop() = server.stopServer()

    /** Publishes [payload] on [topic] (the app subscribes to its mqttPushId), as the backend does. */
    fun publish(topic: String, payload: String) {
        val message = MqttMessageBuilders.publish()
            .topicName(topic)
            .qos(MqttQoS.AT_LEAST_ONCE)
            .retained(false)
            .payload(Unpooled.copiedBuffer(payload.toByteArray()))
            .build()
        server.internalPublish(message, "stand-in-backend")
    }
}
