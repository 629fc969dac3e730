/*
 * A stand-in for the passenger backend behind https://api.prod-host.example (EnvConfig.PROD), a
 * server that commands other machines (drivers) and that no registry serves. It answers the
 * endpoints the app's jobs call from what the app sends, keeping only the state a flow needs (users
 * by token and phone, the passenger state, orders and rides), and pushes messages over its MQTT
 * broker; what drivers do comes from the test (OrderApi, RideApi).
 * HTTPS on port 443 of this machine with the key the build makes (target/stand-in/server.p12);
 * the test JVM maps the host name here and trusts that key (surefire argLine in app/pom.xml).
 */
package stubs.backend

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.NullNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class StandInBackend(private val port: Int = 443) {

    class User(val id: String, val phone: String) {
        @Volatile var token: String? = null
        @Volatile var mqttPushId: String? = null
        /** The FCM token the app last registered. */
        @Volatile var fcmToken: String? = null
        @Volatile var firstName: String? = null
        @Volatile var lastName: String? = null
        @Volatile var email: String? = null
        @Volatile var appState = "IN_REGISTRATION"
        @Volatile var orderId: String? = null
        @Volatile var rideId: String? = null
        val favoriteDrivers: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /** Named places (PlaceSuggestion) by id: "home", "work" and favourites. */
        val places = ConcurrentHashMap<String, Map<String, Any?>>()
        @Volatile var profileImageUrl: String? = null
        /** The selected payer profile ("personal" or "working"), whether a working one exists, and the personal default tip. */
        @Volatile var payerProfileId = "personal"
        @Volatile var workingProfile = false
        @Volatile var defaultTip: Any? = null
        /** Other people the passenger orders for (PassengerContact without kind), by localId. */
        val contacts = ConcurrentHashMap<String, Map<String, Any?>>()
        /** Claimed promo codes (PromoCodeClaim), in claiming order. */
        val claims = mutableListOf<Map<String, Any?>>()
        /** Inbox messages (InboxMessage) not yet acknowledged. */
        val inbox = CopyOnWriteArrayList<Map<String, Any?>>()
        /** Pending company invites (CompanyInvite) and the pushIds the app acknowledged. */
        val invites = CopyOnWriteArrayList<Map<String, Any?>>()
        val acks = CopyOnWriteArrayList<String>()
        /** Company payer profiles (BusinessPayerProfile) activated from an accepted invite. */
        val companies = CopyOnWriteArrayList<Map<String, Any?>>()
    }

    class Call(val method: String, val path: String, val query: Map<String, String>, val body: JsonNode, val user: User?, val params: List<String>)

    /**
     * A reply with another status than 200 (a plain return value is a 200 with that body: JSON, or
     * a PNG image for a ByteArray).
     */
    class Reply(val status: Int, val body: Any? = null)

    private class Route(val method: String, val path: Regex, val auth: Boolean, val handler: (Call) -> Any?)

    val broker = MqttBroker()
    val json: ObjectMapper = ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
    val usersByPhone = ConcurrentHashMap<String, User>()
    val usersByToken = ConcurrentHashMap<String, User>()
    /** Pictures the passengers uploaded, served under images/, by file name. */
    val images = ConcurrentHashMap<String, ByteArray>()
    /** The verification codes the backend would send by SMS, by phone number. */
    val smsCodes = ConcurrentHashMap<String, String>()
    private val routes = mutableListOf<Route>()
    /** The requests the app made, in order: "<method> <path>" with the query. */
    val requests = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    private var https: HttpsServer? = null
    private val inFlight = AtomicInteger()
    @Volatile private var lastCallAt = System.nanoTime()

    /** Milliseconds since the last call was answered; 0 while one is being answered. */
    fun quietMillis(): Long = if (inFlight.get() > 0) 0 else (System.nanoTime() - lastCallAt) / 1_000_000

    val api = BackendApi(this)
    val orderApi = OrderApi(this)
    val rideApi = RideApi(this, orderApi)

    init {
        api.register()
        orderApi.register()
        rideApi.register()
    }

    /** Adds an endpoint; {name} in [path] matches one path segment, handed on in Call.params. */
    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Any?) {
        routes += Route(method, Regex(path.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)")), auth, handler)
    }

    fun start() {
        val password = System.getProperty("stand-in.password", "stand-in").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("stand-in.keystore", "target/stand-in/server.p12")).inputStream().use { load(it, password) }
        }
        // Conscrypt's TLS, as the app's: once Robolectric installs Conscrypt as the first provider,
        // the JDK's own TLS fails its handshakes (its EC groups ask Conscrypt for curves it lacks),
        // also when the server was started before (a class rule).
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        val tls = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider()).apply { init(keys.keyManagers, null, null) }
        https = bind().apply {
            httpsConfigurator = HttpsConfigurator(tls)
            executor = Executors.newCachedThreadPool { Thread(it, "stand-in-backend").apply { isDaemon = true } }
            createContext("/") { exchange ->
                inFlight.incrementAndGet()
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                    lastCallAt = System.nanoTime()
                    inFlight.decrementAndGet()
                }
            }
            start()
        }
        broker.start()
        println("stand-in backend: https://${System.getProperty("stand-in.host", "api.prod-host.example")}:$port, MQTT tcp://${broker.host}:${broker.port}")
    }

    /** Binds the port, waiting while another test run on this machine holds it. */
    private fun bind(): HttpsServer {
        val deadline = System.nanoTime() + 300_000_000_000
        while (true) {
            try {
                return HttpsServer.create(InetSocketAddress(InetAddress.getByName(System.getProperty("stand-in.host", "api.prod-host.example")), port), 0)
            } catch (e: BindException) {
                if (System.nanoTime() > deadline) throw e
                println("stand-in backend: port $port is taken, waiting")
                Thread.sleep(1000)
            }
        }
    }

    fun stop() {
        https?.stop(0)
        https = null
        broker.stop()
    }

    /**
     * Sends a push message as the backend does: "<type>;<json>" on the topic of the user's
     * mqttPushId; nothing for a user who has not registered for pushes.
     */
    fun push(user: User, type: String, content: Any) {
        val topic = user.mqttPushId ?: return
        broker.publish(topic, type + ";" + json.writeValueAsString(content))
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val bytes = exchange.requestBody.readBytes()
        val body = if (bytes.isEmpty()) NullNode.instance else json.readTree(bytes)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?: exchange.requestHeaders.getFirst("X-Authorization")
        val user = token?.let { usersByToken[it] }
        requests += "${exchange.requestMethod} $path" to query
        val reply = try {
            val candidates = routes.filter { it.path.matches(path) }
            // a literal path segment wins over a {parameter} (pas/rides/v2/history over pas/rides/v2/{rideId})
            val route = candidates.filter { it.method == exchange.requestMethod }.minByOrNull { it.path.pattern.count { c -> c == '(' } }
            when {
                route == null && candidates.isEmpty() -> Reply(404, error(404, "no such endpoint: $path"))
                route == null -> Reply(405, error(405, "${exchange.requestMethod} not allowed on $path"))
                route.auth && user == null -> Reply(401, error(401, "not authorized"))
                else -> route.handler(Call(exchange.requestMethod, path, query, body, user, route.path.matchEntire(path)!!.groupValues.drop(1)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, error(500, e.toString()))
        }
        val status = if (reply is Reply) reply.status else 200
        val content = if (reply is Reply) reply.body else reply
        val out = when (content) {
            null, Unit -> ByteArray(0)
            is ByteArray -> content
            else -> json.writeValueAsBytes(content)
        }
        println("stand-in backend: ${exchange.requestMethod} /$path -> $status")
        exchange.responseHeaders.add("Content-Type", if (content !is ByteArray) "application/json" else if (path.endsWith(".jpeg")) "image/jpeg" else "image/png")
        exchange.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
        if (out.isNotEmpty()) exchange.responseBody.write(out)
    }

    companion object {
        /** Times to the millisecond: the app's Gson reads Dates with SimpleDateFormat's ".SSS". */
        fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)
    }

    /** The backend's error body (com.nornera.api.taxi.Error). */
    fun error(status: Int, msg: String, code: String = status.toString()) =
        mapOf("status" to status.toString(), "code" to code, "msg" to msg)
}
