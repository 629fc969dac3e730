/*
 * Holds an order as one immutable value, together with the instants, passenger id, taxi position,
 * arrival and ride route estimates, tariff rules, price offers and incentive that go with it.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.entity.Order
import com.norbetra.api.model.value.IncentiveInfo
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.PriceOfferInfo
import com.norbetra.api.model.value.RouteEstimate
import com.norbetra.api.model.value.TariffRule
import java.time.Instant

/**
 * The data class generates equals, hashCode and copy over all sixteen properties, and lists
 * compare element by element; notification is the only property with a default, null.
 */
data class OrderInquiryMsg(
    val order: Order,
    val broadcastedAt: Instant,
    val offerDecisionTill: Instant,
    val offerValidityTill: Instant,
    val passengerId: String,
    val taxiPos: Position,
    val arrivalEstimate: RouteEstimate,
    val rideEstimate: RouteEstimate,
    val tariffRules: List<TariffRule>,
    val bids: List<PriceOfferInfo>,
    val acceptRuleOn: Boolean,
    val minArrivalPeriod: Int,
    val maxArrivalPeriod: Int,
    val incentive: IncentiveInfo,
    val timestamp: Instant,
    val notification: Notification? = null,
)
