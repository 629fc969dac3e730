/*
 * Parcelable pair of optional sender and receiver details for a delivery order.
 */
package com.norbetra.android.pas.feature.order.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryParams(
    val sender: PersonParams?,
    val receiver: PersonParams?,
) : Parcelable
