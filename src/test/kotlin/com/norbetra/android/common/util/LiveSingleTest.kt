/*
 * Checks that LiveSingle does not drop a value when a second one is set before delivery.
 */
package com.norbetra.android.common.util

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** One-shot events: each value set reaches the observer once. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LiveSingleTest {

    @Test
    fun twoValuesSetInARowBothReachTheObserver() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        // The lifecycle is set to RESUMED so the observer is active before any value is set.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val events = LiveSingle<String>()
        val seen = mutableListOf<String>()
        events.observe(owner) { seen += it }

        events.value = "first"
        events.value = "second"
        // Runs anything posted to the main looper, so deferred deliveries land before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Both values arrive, in the order they were set.
        assertEquals(listOf("first", "second"), seen)
    }
}
