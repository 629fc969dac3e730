/*
 * Value type for one leg of a delivery, holding its end position, contact, driver note, timing,
 * outcome, proof, links and collect-on-delivery data.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.CollectOnDelivery
import com.norbetra.api.model.delivery.LegLink
import java.time.Instant

data class Leg(
    val id: String,
    val label: String? = null,
    val kind: String,
    val endLocation: Position,
    val contactName: String,
    val contactPbx: String,
    val noteForDriver: String? = null,
    val startAt: Instant? = null,
    val finishedAt: Instant? = null,
    val failed: Boolean? = null,
    val deliveryProof: DeliveryProof,
    val linksForDriver: List<LegLink>? = null,
    val collectOnDelivery: CollectOnDelivery? = null
) {
    /**
     * Known values for kind; kind is a plain String, so nothing forces it to be one of these.
     */
    object LegKind {
        const val LEG_KIND_DROP_OFF = "DROP_OFF"
        const val LEG_KIND_PICKUP = "PICKUP"
        const val LEG_KIND_RETURN = "RETURN"
    }
}
