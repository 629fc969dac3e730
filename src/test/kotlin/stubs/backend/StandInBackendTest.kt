package stubs.backend

import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.OkHttpClient
import okhttp3.Request
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** Inside Robolectric, the app's host name reaches the stand-in over trusted HTTPS, and its broker pushes. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class StandInBackendTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun appHostIsServedOverTrustedHttpsAndPushesArrive() {
        val http = OkHttpClient()
        fun get(path: String) = http.newCall(Request.Builder().url("https://api.prod-host.example/$path").build()).execute()

        assertEquals(401, get("pas/state").use { it.code })
        val config = get("v2/appconfig/clientparams").use { rule.backend.json.readTree(it.body!!.string()) }
        val mqtt = config.path("mqttConfig")

        val user = StandInBackend.User("u1", "+420600000000").apply { mqttPushId = "push-u1" }
        val received = ArrayBlockingQueue<String>(1)
        val client = MqttClient("${mqtt.path("protocol").asText()}://${mqtt.path("host").asText()}:${mqtt.path("port").asText()}", "push-u1", MemoryPersistence())
        client.connect()
        client.subscribe("push-u1", 1) { _, message -> received.add(String(message.payload)) }
        rule.backend.push(user, "com.norbetra.api.model.push.PasOfferDownMsg", mapOf("orderId" to "o1"))
        assertEquals("com.norbetra.api.model.push.PasOfferDownMsg;{\"orderId\":\"o1\"}", received.poll(10, TimeUnit.SECONDS))
        client.disconnect()
    }
}
