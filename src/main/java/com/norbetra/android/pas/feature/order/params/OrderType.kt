/*
 * Distinguishes taxi orders from delivery orders as two singleton variants.
 */
package com.norbetra.android.pas.feature.order.params

import androidx.compose.runtime.Immutable

@Immutable
sealed interface OrderType {
    data object Taxi : OrderType
    data object Delivery : OrderType
}
