/*
 * Keeps the latest items up to a fixed limit and drops the oldest on overflow. getItems returns
 * them newest first.
 */
package com.norbetra.android.base.messaging

import java.util.concurrent.ArrayBlockingQueue

class SizeLimitedQueue<T>(limit: Int) {
    private val queue = ArrayBlockingQueue<T>(limit)

    @Synchronized
    fun push(item: T) {
        if (queue.remainingCapacity() == 0) {
            // Evicting the oldest item leaves room for the offer below.
            queue.poll()
        }
        queue.offer(item)
    }

    fun getItems() = queue.toList().reversed()

    fun contains(item: T) = queue.contains(item)
}
