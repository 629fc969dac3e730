/*
 * A Throwable that carries the reason order creation failed.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

class CreateOrderFailedException(
    val reason: CreateOrderFailedReason,
) : Throwable()
