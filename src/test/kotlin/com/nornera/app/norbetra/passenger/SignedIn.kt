package com.nornera.app.norbetra.passenger

import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.OrderApi
import stubs.backend.RideApi
import stubs.backend.StandInBackend
import java.time.Duration

/** A registered, idle user at the stand-in whose token the app has stored, as after a login. */
fun StandInBackend.signedInUser(app: ClientApp, id: String, phone: String): StandInBackend.User {
    val user = StandInBackend.User(id, phone).apply {
        token = "t-$id"
        mqttPushId = "push-$id"
        firstName = "Ann"
        appState = "IDLE"
    }
    usersByPhone[phone] = user
    usersByToken[user.token!!] = user
    app.coreComponent.userRepository.updateStoredData(user.token!!, id)
    return user
}

/** A ride of [user] with the driver Karel, from the Old Town Square to the Main Station, the passenger in it ([appState]). */
fun StandInBackend.rideOf(user: StandInBackend.User, id: String, appState: String = "IN_RIDE"): RideApi.Ride {
    val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
        {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
    val order = OrderApi.Order("o-$id", user.id, json.readTree(stops), 100, 10)
    user.rideId = id
    user.appState = appState
    return RideApi.Ride(id, user, order, orderApi.offer(order, "Karel")).also { rideApi.rides[id] = it }
}

/** Runs [block] off the main thread while the main looper runs, and returns its result. */
fun <T> awaitOnIo(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    val start = System.nanoTime()
    while (!result.isCompleted && System.nanoTime() - start < 60_000_000_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    assertTrue("timed out", result.isCompleted)
    return runBlocking { result.await() }
}

/** Runs the main looper in step with the clock until [done] (at most 60 s). */
fun awaitMain(done: () -> Boolean) {
    val start = System.nanoTime()
    val looper = shadowOf(Looper.getMainLooper())
    while (!done() && System.nanoTime() - start < 60_000_000_000) {
        // Runs what is due in the next 50 ms, at most 500 tasks a step: a screen whose endless animation
        // keeps posting frames at the same instant would never let idleFor return.
        val until = SystemClock.uptimeMillis() + 50
        var tasks = 0
        while (tasks++ < 500 && (!looper.isIdle || looper.nextScheduledTaskTime.toMillis() in 1..until)) looper.runOneTask()
        if (SystemClock.uptimeMillis() < until) ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()))
        Thread.sleep(50)
    }
    assertTrue("timed out", done())
}
