/*
 * Holds a driver's profile: license, working city, tariffs, rating, cars, duty bans, services and
 * receipt settings. The six nullable Boolean flags default to null, so null means unset and
 * differs from false.
 */
package com.norbetra.api.model.value

import java.time.Instant

/**
 * licenseExpire is an Instant, a point in time with no zone attached.
 */
data class Driver(
    val licenseNo: String,
    val licenseExpire: Instant,
    val workingCity: CityInfo,
    val tariffs: List<Tariff>,
    val tariffsLayout: List<String>,
    val rating: Rating,
    val cars: List<Car>,
    val onDutyBan: List<BanInfo>,
    val taxiId: String,
    val services: TaxiRideParams,
    val receiptForward: Boolean,
    val receiptForwardBlocked: Boolean? = null,
    val images: List<ImageItem>,
    val taxi: String,
    val driverAppConfig: DriverAppConfig? = null,
    val companyBlocked: Boolean? = null,
    val bankAccountBlocked: Boolean? = null,
    val taximeter: Boolean? = null,
    val deliveryOnly: Boolean? = null,
    val collectOnDelivery: Boolean? = null
)
