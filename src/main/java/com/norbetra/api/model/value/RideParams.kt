/*
 * Optional ride preferences for card acceptance and a premium car; null leaves them unset.
 */
package com.norbetra.api.model.value

data class RideParams @Suppress("EmptyDefaultConstructor") constructor(
    val acceptsCreditCards: Boolean? = null,
    val premiumCar: Boolean? = null
)
