/*
 * Renders the promo code validity warning inside an animated visibility block, reading its data
 * from a Ref each time it composes.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Ref
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData

/**
 * Wrapper for [PromoCodeValidityWarningData]
 */
class FlightWarningContent(
    private val ref: Ref<PromoCodeValidityWarningData?>,
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() = ref.value?.run {
        // When the Ref holds null, nothing is composed and invoke returns null.
        PromoCodeValidityWarning(this)
    }
}
