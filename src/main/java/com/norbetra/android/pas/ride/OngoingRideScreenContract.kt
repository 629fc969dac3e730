/*
 * Declares what the ongoing-ride screen reads and calls: a nullable stream of screen-level Data,
 * the ride id, a menu action, and factories for taxi and limousine cancel view models. The
 * limousine factory also needs the cancel fee info.
 */
package com.norbetra.android.pas.ride

import com.norbetra.android.core.ride.cancel.CancelLimousineRideViewModel
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeInfo
import kotlinx.coroutines.flow.StateFlow

interface OngoingRideScreenContract {

    val rideData: StateFlow<Data?>
    val rideId: String

    fun onMenuClick()
    fun createRideCancelViewModel(rideId: String): CancelTaxiRideViewModel
    fun createLimousineCancelViewModel(rideId: String, cancelFeeInfo: PreOrderCancelFeeInfo): CancelLimousineRideViewModel

    data class Data(
        val allowNewOrder: Boolean,
        val infoOverlayData: InfoOverlayData?,
        val cancelFeeInfo: PreOrderCancelFeeInfo?,
    )
}
