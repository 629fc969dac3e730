/*
 * Fixed-capacity FIFO queue that drops its oldest item when full, so it keeps only the latest
 * pushes. The extension checks for an item and pushes it under one lock.
 */
package com.norbetra.android.infra.base.messaging

import java.util.concurrent.ArrayBlockingQueue

internal class SizeLimitedQueue<T>(limit: Int) {

    private val queue = ArrayBlockingQueue<T>(limit)

    @Synchronized // For actors concurrent usage protection.
    fun push(item: T) {
        // With limit 3 holding a, b, c, pushing d polls a first, leaving b, c, d.
        if (queue.remainingCapacity() == 0) queue.poll()
        queue.offer(item)
    }

    // Newest item first.
    @Suppress("UNCHECKED_CAST")
    val items: List<T>
        get() = (queue.toArray().toList() as List<T>).reversed()

    operator fun contains(item: T): Boolean = queue.contains(item)
}

@Synchronized // For actors concurrent usage protection.
internal fun <T : Any> SizeLimitedQueue<T>.pushWhenNotContains(item: T): Boolean =
    if (item !in this) {
        push(item)
        true
    } else false
