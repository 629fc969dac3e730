/*
 * Single-field payload holding an order identifier string, used by equality and hashing.
 */
package com.norbetra.api.model.push

data class RideArrivalStartMsg(val orderId: String)
