/*
 * Builds a RideRequestWrapper from a RideRequest, copying the two fields one for one.
 */
@file:JvmName("RideRequestWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.RideRequest

fun RideRequest.toWrapper() = RideRequestWrapper(
    iconUrl = iconUrl,
    text = text
)
