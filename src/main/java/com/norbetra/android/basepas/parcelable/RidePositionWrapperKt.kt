/*
 * Copies a RidePosition's three strings into a RidePositionWrapper; RidePositionWrapper.toSource
 * performs the reverse conversion.
 */
@file:JvmName("RidePositionWrapperKt")

package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.RidePosition

fun RidePosition.toWrapper(): RidePositionWrapper =
    RidePositionWrapper(
        address = address,
        listTitle = listTitle,
        title = title,
    )
