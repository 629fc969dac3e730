/*
 * Optional recipient, sender and driver-note fields for a delivery; every field defaults to null.
 */
package com.norbetra.api.model.value

data class Delivery(
    val recipientName: String? = null,
    val recipientPhone: String? = null,
    val noteForDriver: String? = null,
    val senderName: String? = null,
    val senderPhone: String? = null,
)
