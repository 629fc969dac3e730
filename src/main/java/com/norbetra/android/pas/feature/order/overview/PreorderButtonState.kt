/*
 * Names the three forms the preorder button can take: small, expanded or hidden.
 */
package com.norbetra.android.pas.feature.order.overview

sealed interface PreorderButtonState {
    data class Small(
        val enabled: Boolean = true
    ) : PreorderButtonState

    data object Expanded : PreorderButtonState
    data object Hidden : PreorderButtonState
}
