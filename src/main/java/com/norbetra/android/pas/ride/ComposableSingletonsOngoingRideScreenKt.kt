/*
 * Preview content for the ongoing ride screen: one composable lambda gathers mock contracts for
 * the ride, detail, menu bar, map and promo areas and passes them all to OngoingRideScreen.
 */
package com.norbetra.android.pas.ride

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract
import com.norbetra.android.pas.ride.detail.getPreviewDetailContract
import com.norbetra.android.pas.ride.detail.getPreviewPromoContract
import com.norbetra.android.pas.ride.map.OngoingRideMapContract

/**
 * Preview content of the ongoing ride screen built from mock contracts.
 */
internal object ComposableSingletonsOngoingRideScreenKt {
    /**
     * All contracts are created inside the lambda body because the menu bar mock reads
     * LocalContext.current, which is only available during composition. Each time the lambda
     * recomposes, every contract getter runs again.
     */
    val lambda: @Composable () -> Unit = {
        val rideContract = getPreviewRideContract()
        val detailContract = getPreviewDetailContract()
        val menuBarContract = RidesMenuBarContract.mock(LocalContext.current)
        val mapContract: OngoingRideMapContract = previewMapContract
        val promoContract = getPreviewPromoContract()

        OngoingRideScreen(
            rideContract = rideContract,
            detailContract = detailContract,
            menuBarContract = menuBarContract,
            mapContract = mapContract,
            promoContract = promoContract,
        )
    }
}
