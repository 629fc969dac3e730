/*
 * Immutable value carrying one non-null flag for collect-on-delivery availability.
 */
package com.norbetra.api.model.value

data class CollectOnDeliveryAvailabilityInfo(
    val available: Boolean,
)
