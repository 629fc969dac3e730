package com.nornera.app.norbetra.passenger

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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

/** Runs [block] off the main thread while the main looper runs, and returns its result. */
fun <T> awaitOnIo(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    val start = System.nanoTime()
    while (!result.isCompleted && System.nanoTime() - start < 20_000_000_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    assertTrue("timed out", result.isCompleted)
    return runBlocking { result.await() }
}

/** Runs the main looper in step with the clock until [done] (at most 20 s). */
fun awaitMain(done: () -> Boolean) {
    val start = System.nanoTime()
    while (!done() && System.nanoTime() - start < 20_000_000_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    assertTrue("timed out", done())
}
