/*
 * Produces session ids "order:N", with N starting at 0 and bumped atomically by increase.
 */
package com.nornera.app.norbetra.passenger.order

import java.util.concurrent.atomic.AtomicInteger

internal class OrderLocalIdHolder {
    private val _id = AtomicInteger(0)

    val id get() = "order:${_id}"

    fun increase() = _id.incrementAndGet()
}
