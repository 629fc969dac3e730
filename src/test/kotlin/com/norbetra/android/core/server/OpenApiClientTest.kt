/*
 * Checks the app's Retrofit and Jackson set-up against a JDK HttpServer that answers one path. The
 * handler records the request's Accept header and replies with JSON holding an extra field. The
 * test then reads the passenger state through the generated StateControllerApi.
 */
package com.norbetra.android.core.server

import com.norbetra.android.core.di.JacksonFactory
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.models.AppState
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress

/** The start reads the passenger state (GET pas/state) through the graph's Retrofit and Jackson set-up. */
class OpenApiClientTest {

    /**
     * Port 0 lets the system pick a free port; the base URL below reads it back from
     * server.address after start.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var accept: String? = null

    @After
    fun stop() = server.stop(0)

    @Test
    fun passengerStateIsReadWithUnknownFieldsIgnored() = runBlocking {
        server.createContext("/pas/state") { exchange ->
            accept = exchange.requestHeaders.getFirst("Accept")
            // newField has no counterpart in the model, so the call succeeding shows the mapper
            // from JacksonFactory ignores unknown fields.
            val body = """{"appState":"IN_RIDE","otherPersonOrderAuctionActive":false,"mainRideId":"r1","newField":1}"""
                .toByteArray()
            // The length given to sendResponseHeaders must equal the bytes written afterwards,
            // here body.size.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val retrofit = RetrofitFactory(OkHttpClient(), "http://127.0.0.1:${server.address.port}/", JacksonFactory.create()).retrofit

        val state = OpenApiFactory(retrofit).createApi<StateControllerApi>().getPassengerState()

        assertEquals(AppState.IN_RIDE, state.appState)
        assertEquals("r1", state.mainRideId)
        // The generated API must ask for JSON through the Accept header.
        assertEquals("application/json", accept)
    }
}
