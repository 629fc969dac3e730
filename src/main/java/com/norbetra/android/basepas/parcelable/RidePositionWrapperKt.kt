@file:JvmName("RidePositionWrapperKt")

package com.norbetra.android.basepas.parcelable

import com.norbetra.android.pas_open_api.models.RidePosition

/**
 * Inverse of toSource. A round trip keeps all three fields unchanged.
 */
fun RidePosition.toWrapper(): RidePositionWrapper =
    RidePositionWrapper(
        address = address,
        listTitle = listTitle,
        title = title,
    )
