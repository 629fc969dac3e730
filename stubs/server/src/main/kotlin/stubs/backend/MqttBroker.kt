/*
 * The MQTT broker of the stand-in backend (see StandInBackend): a real broker (Moquette, from the
 * Maven registry) run in-process on a free port of this machine, with no persistence and no
 * telemetry. The app reaches it through the MqttConfig that GET v2/appconfig/clientparams hands out.
 */
package stubs.backend

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Properties

class MqttBroker {
    private val server = Server()
    val host: String = InetAddress.getLoopbackAddress().hostAddress
    val port: Int = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    fun start() {
        val properties = Properties().apply {
            setProperty("host", host)
            setProperty("port", port.toString())
            setProperty("websocket_port", "disabled")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
        }
        server.startServer(MemoryConfig(properties))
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
