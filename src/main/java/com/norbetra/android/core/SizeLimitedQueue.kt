/*
 * Keeps the latest limit items and drops the oldest on overflow; with limit 2, pushing a, b, c
 * leaves b, c, and getItems returns c, b.
 */
package com.norbetra.android.core

import java.util.concurrent.ArrayBlockingQueue

class SizeLimitedQueue<T>(limit: Int) {

    private val queue = ArrayBlockingQueue<T>(limit)

    @Synchronized
    fun push(item: T) {
        if (queue.remainingCapacity() == 0) {
            queue.poll()
        }
        queue.offer(item)
    }

    operator fun contains(item: T) = queue.contains(item)

    fun getItems() = queue.toList().reversed()
}
