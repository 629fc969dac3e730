/*
 * Holds one region's settings as an immutable data class: pre-order interval and rules, points of
 * interest, payment methods, pickup places and timezone. Fields with null defaults may be omitted
 * when constructing it.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.PickUpPlace
import com.norbetra.api.model.value.Poi
import com.norbetra.api.model.value.PreOrder

data class RegionInfo(
        val shortPreOrderInterval: Int,
        val payerProfiles: List<String>? = null,
        val requireOrderCanceledSurvey: Boolean,
        val preOrder: PreOrder,
        val pois: List<Poi>,
        val availability: Availability?,
        val availablePaymentMethods: List<String>,
        val pickUpPlaces: List<PickUpPlace>? = null,
        val couponRegion: String? = null,
        val timeZone: String,
        val ccy: String? = null,
        val mileusEnabled: Boolean? = null
) {
    /**
     * The availability field is nullable but has no default, so every caller must pass a value or
     * null.
     */
    enum class Availability {
        FULL,
        PLANNED,
        IN_COUNTRY,
        NA
    }
}
