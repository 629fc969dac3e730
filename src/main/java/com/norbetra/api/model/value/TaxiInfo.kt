/*
 * Describes a taxi and its driver; profile image, tariff, company and address may be null.
 */
package com.norbetra.api.model.value

data class TaxiInfo(
    val car: Car,
    val profileImage: ImageRef? = null,
    val firstName: String,
    val surName: String,
    val rating: Rating,
    val tariff: Tariff? = null,
    val phoneNumber: String,
    val ccy: String,
    val company: Company? = null,
    val address: Address? = null
)
