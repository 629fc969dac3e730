/*
 * Builds one row of the order time list: it takes an index from the lazy list, looks up that
 * option and passes it to Option with the picker state's date, cancellation banner and promo
 * warning.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norbetra.android.core.formatter.DateTimeFormatter

/**
 * Wrapper for [Option] that provides data from state to it.
 */
class OrderTimeItemContent(
    private val items: List<OrderTimePickerState.OrderTimeOption>,
    private val state: OrderTimePickerState,
    private val dateTimeFormatter: DateTimeFormatter,
    private val onEvent: (OrderTimePicker) -> Unit,
    private val isPickerScrolling: MutableState<Boolean>,
) {
    /**
     * remember keeps one listener per item across recompositions, and every item's listener writes
     * into the same isPickerScrolling state; an index outside items throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = Option(
        items[index],
        state.date,
        state.cancellationBanner,
        state.promoCodeValidityWarningData,
        dateTimeFormatter,
        onEvent,
        remember { PickerScrollingChangedListener(isPickerScrolling) }
    )
}
