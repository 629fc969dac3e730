/*
 * Delivery recipient and driver details, optionally linked to a nextLeg; every field defaults to
 * null.
 */
package com.norbetra.api.model.value

data class DeliveryInfo(
    val recipientName: String? = null,
    val recipientPhone: String? = null,
    val recipientPbxForDriver: String? = null,
    val noteForDriver: String? = null,
    val nextLeg: Leg? = null,
)
