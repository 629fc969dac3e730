/*
 * Drives MqttStateHolder with a recording PassengerMqttHandler and checks when it connects and
 * disconnects. Passenger states and named subscriptions decide the connection together. It comes
 * up once when any state or key needs it and goes down only when none does. The last test
 * subscribes two keys on separate threads at the same instant and expects a single connect.
 */
package com.nornera.app.norbetra.passenger.statemachine

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/** MQTT is connected while broadcasting, in a ride, or idle with another person's auction running. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MqttStateHolderTest {

    /**
     * JUnit makes a new instance for each test, so calls and holder start fresh every time.
     */
    private val calls = mutableListOf<String>()
    private val holder = MqttStateHolder(object : PassengerMqttHandler {
        override fun connect() { calls += "connect" }
        override fun disconnect() { calls += "disconnect" }
    })

    private fun state(appState: AppState, otherAuction: Boolean = false) = PassengerStateV2(appState, otherAuction)

    @Test
    fun connectsOnceForActiveStatesAndDisconnectsWhenIdle() {
        holder.onStateChanged(state(AppState.BROADCAST))
        holder.onStateChanged(state(AppState.IN_RIDE))
        holder.onStateChanged(state(AppState.IDLE, otherAuction = true))
        // Three active states in a row give one connect, with no reconnect while already
        // connected.
        assertEquals(listOf("connect"), calls)
        holder.onStateChanged(state(AppState.IDLE))
        // The null state after IDLE adds no second disconnect.
        holder.onStateChanged(null)
        assertEquals(listOf("connect", "disconnect"), calls)
    }

    @Test
    fun anotherSubscriberKeepsTheConnectionWhenTheStateReleasesIt() {
        holder.subscribe("chat")
        holder.onStateChanged(state(AppState.BROADCAST))
        // The chat key keeps the connection up after the state turns IDLE, so the disconnect comes
        // only with unSubscribe.
        holder.onStateChanged(state(AppState.IDLE))
        assertEquals(listOf("connect"), calls)
        holder.unSubscribe("chat")
        assertEquals(listOf("connect", "disconnect"), calls)
    }

    @Test
    fun twoKeysSubscribedAtOnceConnect() {
        // The test runs 50 rounds, each with a fresh holder, since a race between the two threads
        // shows only on some runs.
        repeat(50) {
            val connects = AtomicInteger()
            val holder = MqttStateHolder(object : PassengerMqttHandler {
                override fun connect() { connects.incrementAndGet() }
                override fun disconnect() {}
            })
            val together = CyclicBarrier(2)
            // The barrier releases both threads together so the two subscribe calls overlap.
            // Joining them makes the count final before the assertion.
            listOf("chat", "AppState").map { key -> thread { together.await(); holder.subscribe(key) } }.forEach { it.join() }
            assertEquals(1, connects.get())
        }
    }
}
