package stubs.backend

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

    private val http = OkHttpClient()
    private var token: String? = null

    private fun call(method: String, path: String, body: String? = null): Pair<Int, JsonNode?> {
        val request = Request.Builder().url("https://api.prod-host.example/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { response ->
            response.code to response.body!!.string().takeIf { it.isNotEmpty() }?.let { rule.backend.json.readTree(it) }
        }
    }

    @Test
    fun logsInAndOrdersOverTrustedHttps() {
        assertEquals(401, call("GET", "pas/state").first)
        call("POST", "pas/user/verify-phone", """{"phoneNumber":"+420600000001"}""")
        val code = rule.backend.smsCodes.getValue("+420600000001")
        val login = call("POST", "v2/signup/phonelogin", """{"phoneNumber":"+420600000001","verificationCode":"$code"}""").second!!
        assertEquals("IN_REGISTRATION", login.path("passengerStateV2").path("appState").asText())
        token = login.path("accessToken").asText()
        call("POST", "pas/registration/finish", """{"firstName":"Ann","contactEmail":"ann@example.com","digitalWalletPaymentAvailable":false,"thirdPartyMarketingAllowed":false}""")
        assertEquals("IDLE", call("GET", "pas/state").second!!.path("appState").asText())

        val stops = """[{"type":"PICKUP","position":{"lat":50.08,"lon":14.42,"placeName":"A"}},{"type":"DROP_OFF","position":{"lat":50.1,"lon":14.45,"placeName":"B"}}]"""
        val order = call("POST", "pas/orders/taxi", """{"typedSpecialRequests":[],"tierId":"standard","stops":$stops}""").second!!
        val state = call("GET", "pas/state").second!!
        assertEquals("BROADCAST", state.path("appState").asText())
        assertEquals(order.path("order").path("orderId").asText(), state.path("broadcastedTaxiOrderId").asText())
    }

    @Test
    fun brokerFromTheClientParamsDeliversPushes() {
        val mqtt = call("GET", "v2/appconfig/clientparams").second!!.path("mqttConfig")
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
