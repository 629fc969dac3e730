package com.nornera.app.norbetra.passenger.order.payment

import androidx.compose.runtime.Composable

/**
 * Held in an object, so every use shares one lambda instance instead of building a new one.
 */
object ComposableSingletonsNoBusinessScreenKt {

    // Renders the screen with a contract that ignores all clicks
    internal val noBusinessScreenPreview: @Composable () -> Unit = @Composable {
        NoBusinessScreen(
            object : NoBusinessScreenContract {
                override fun onCorporateClicked() {
                }

                override fun onIndividualClicked() {
                }
            }
        )
    }
}
