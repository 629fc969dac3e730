/*
 * Models the order button as hidden, loading, or shown with a title, an optional subtitle and its
 * action.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.StringHolder

sealed interface OrderButtonState {
    data object Hidden: OrderButtonState
    data object Loading: OrderButtonState
    data class OrderButtonData(
        val title: StringHolder,
        val subtitle: StringHolder? = null,
        val action: OrderButtonAction,
    ): OrderButtonState
}
