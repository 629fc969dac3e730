/*
 * Holds driver details: the name and car are required, while the image and phone number default to
 * null.
 */
package com.norbetra.api.model.ride

import com.norbetra.api.model.value.ImageRef

data class PasRideDriverInfo(
    val profileImage: ImageRef? = null,
    val name: String,
    val phoneNumber: String? = null,
    val car: PasRideCarInfo,
)
