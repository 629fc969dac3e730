/*
 * Turns the latest rides overview from RidesOverviewRepository into a PackageInfo state for a
 * package card on the pickup dashboard. The repository is refreshed from two sources:
 * delivery-related push messages from the passenger message bus, collected for the life of
 * viewModelScope, and a once-a-minute poll that runs only after startOverviewUpdates is called and
 * only while the view is visible. Refreshed data reaches subscribers through the repository's
 * ridesOverview flow, which packageInfo maps. Remaining times are measured against server time,
 * not the device clock.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.push.PreOrderOfferAcceptedMsg
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository
import com.nornera.app.norbetra.passenger.server.PassengerCallbacks
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas_open_api.models.DeliveryType
import com.norbetra.android.pas_open_api.models.PasRidesOverview
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.api.model.notification.PasDeliveryRecipientTrackingMsg
import com.norbetra.api.model.push.CourierAuctionTimedOutMsg
import com.norbetra.api.model.push.CourierRideCancelledMsg
import com.norbetra.api.model.push.CourierRideCreatedMsg
import com.norbetra.api.model.push.PasPreOrderRideCreatedMsg
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class PackageInfoViewModel @Inject constructor(
    private val ridesOverviewRepository: RidesOverviewRepository,
    private val serverTime: ServerTime,
    private val passengerCallbacks: PassengerCallbacks,
) :
    ViewModel() {

    init {
        // Refresh the overview whenever a delivery-related push message arrives
        viewModelScope.launch {
            passengerCallbacks.messagesBus
                .filter {
                    // Messages of any other type are dropped here and cause no refresh.
                    it is PasDeliveryRecipientTrackingMsg
                            || it is CourierRideCreatedMsg
                            || it is CourierRideCancelledMsg
                            || it is CourierAuctionTimedOutMsg
                            || it is PreOrderOfferAcceptedMsg
                            || it is PasPreOrderRideCreatedMsg
                }
                .collect {
                    // New data reaches the UI through ridesOverview and packageInfo, not through
                    // this call.
                    ridesOverviewRepository.refreshData()
                }

        }
    }

    /**
     * Each emission, including a null overview, is mapped again, so every refresh produces a fresh
     * PackageInfo.
     */
    val packageInfo: Flow<PackageInfo> = ridesOverviewRepository.ridesOverview
        .map { overview -> overview.toPackageInfo() }

    /**
     * The loop refreshes at once, then every 60000 ms, and stops when the visible-scope coroutine
     * is cancelled, either through isActive or inside delay.
     */
    fun startOverviewUpdates(livingViewOwner: LivingViewOwner) {
        // Poll the overview once a minute while the view is visible
        livingViewOwner.launchWhenVisible {
            while (isActive) {
                ridesOverviewRepository.refreshData()
                delay(1.minutes.inWholeMilliseconds)
            }
        }
    }

    private fun remainingMinutes(instant: Instant): Int {
        // Rounds up to whole minutes: an eta 121 seconds ahead gives 121/60f ≈ 2.02, so the result
        // is 3; an eta 30 seconds in the past gives ceil(-0.5) = 0.
        return Duration.between(Instant.ofEpochMilli(serverTime.timeMillis()), instant).seconds.let { seconds ->
            ceil(seconds / 60f).toInt()
        }
    }

    private fun PasRidesOverview?.toPackageInfo(): PackageInfo {
        // The order of checks matters: more than one upcoming ride shows MoreRides even when the
        // next ride is a delivery, and a next ride that is not a delivery gives None.
        when {
            this == null -> {
                return PackageInfo.None
            }

            this.upcomingRides > 1 -> {
                return PackageInfo.MoreRides(
                    StringResource(
                        R.string.more_active_rides
                    )
                )
            }

            this.next?.type == RideType.DELIVERY -> {
                val delivery = this.next!!
                // The previous branch check guarantees next is non-null, but a delivery without a
                // deliveryType throws a NullPointerException here.
                val deliveryType = delivery.deliveryType!!
                val title = when (deliveryType) {
                    DeliveryType.SENDER -> StringResource(R.string.delivery)
                    DeliveryType.RECIPIENT -> StringTemplate(
                        R.string.package_from_x,
                        listOf(delivery.senderName ?: "")
                    )
                }
                // This is null when there is no eta, which makes the arrival and drop-off
                // subtitles null too.
                val remainingMinutes = delivery.eta?.let { remainingMinutes(it) }
                // Statuses not listed here leave the card with a title but no subtitle.
                val subtitle = when (delivery.status) {
                    RideStatus.IN_SEARCHING -> StringResource(R.string.requesting_drivers)
                    RideStatus.STORING -> StringResource(R.string.storing_to_parcel_locker)
                    RideStatus.STORED -> StringResource(R.string.parcel_locker)
                    RideStatus.ARRIVAL, RideStatus.WAITING ->
                        remainingMinutes?.let {
                            // For example, 3 minutes shows the few-minutes text, while 7 shows the
                            // plural form with 7.
                            if (fewMinutesRemaining(it))
                                StringResource(R.string.pickup_in_few_minutes)
                            else
                                Plurals(R.plurals.pickup_in_minutes, it)
                        }
                    RideStatus.POB ->
                        remainingMinutes?.let {
                            if (fewMinutesRemaining(it))
                                StringResource(R.string.drop_off_in_few_minutes)
                            else
                                Plurals(R.plurals.drop_off_in_minutes, it)
                        }

                    else -> null
                }

                return PackageInfo.OneDeliveryRide(
                    rideId = delivery.rideId,
                    title = title,
                    subtitle = subtitle,
                    verificationCode = delivery.verificationCode,
                    sharedUrl = delivery.shareUrl,
                    deliveryType = deliveryType
                )
            }

            else -> {
                return PackageInfo.None
            }
        }
    }

    /**
     * Below 5 counts as a few minutes, so 4 and past-due values of 0 use the short text, while
     * exactly 5 uses the plural form.
     */
    private fun fewMinutesRemaining(remainingMinutes: Int) = remainingMinutes < 5

    /**
     * None means no card, MoreRides means several rides are upcoming, and OneDeliveryRide carries
     * a single delivery's details.
     */
    sealed class PackageInfo {
        object None : PackageInfo()
        data class MoreRides(val subtitle: StringHolder) : PackageInfo()
        data class OneDeliveryRide(
            val rideId: String,
            val title: StringHolder,
            val subtitle: StringHolder?,
            val verificationCode: String?,
            val sharedUrl: String?,
            val deliveryType: DeliveryType
        ) : PackageInfo()

    }
}
