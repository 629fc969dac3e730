/*
 * Emits 200 events into an OrderOutputFlow whose scope runs on Dispatchers.Default. It then checks
 * that one collector receives them all, equal and in emission order.
 */
package com.norbetra.android.pas.feature.order.di

import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order feature's output events, on the component's Default scope, reach the host in the order they were emitted. */
class OrderOutputFlowTest {

    @Test
    fun eventsArriveInTheOrderTheyWereEmitted() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val output = OrderOutputFlow(scope)
        val sent = (1..200).map { OrderOutputEvent.DeliveryRideCreated("o-$it", showConfirmationDialog = false) }
        // All events are emitted before any collector exists, so the test expects the flow to keep
        // them until the collection below.
        sent.forEach(output::emit)

        // take ends the collection after 200 items, and the 10 000 ms timeout fails the test
        // instead of hanging if any event is lost.
        val received = withTimeout(10_000) { output.events.take(sent.size).toList() }
        // Cancels the scope so its coroutines do not outlive the test.
        scope.cancel()
        assertEquals(sent, received)
    }
}
