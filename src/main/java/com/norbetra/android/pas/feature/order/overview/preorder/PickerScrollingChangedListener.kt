package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.runtime.MutableState

/**
 * Listener that receives boolean value when picker is scrolling and stores it
 * in the isPickerScrolling state.
 */
internal class PickerScrollingChangedListener(
    private val isPickerScrolling: MutableState<Boolean>,
) : (Boolean) -> Unit {

    /**
     * Last call wins; the state keeps only the most recent scrolling flag.
     */
    override fun invoke(scrolling: Boolean) {
        isPickerScrolling.value = scrolling
    }
}
