package com.nornera.app.norbetra.passenger.deeplink

import androidx.annotation.StringRes
import com.nornera.app.norbetra.common.util.StringProvider
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.models.AddressPlace
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.basepas.utils.toLatLng
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.location.LocationAndAddress
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class DeeplinkHandler @Inject constructor(
        private val stringProvider: StringProvider,
        private val addressResolver: AddressResolver,
        private val orderingParams: OrderingParams,
        private val regionInfoClient: RegionInfoClient,
        private val analytics: Analytics,
        private val locationProvider: LocationProvider
) {
    var deeplink: DeeplinkData? = null

    data class DeeplinkData(
            val scheme: String?,
            val host: String,
            val path: String,
            val query: Map<String, String>
    )

    fun isOrderDeeplink(deeplink: DeeplinkData): Boolean {
        return deeplink.path.oneOf(
                getString(R.string.intent_filter_order_path_default),
                getString(R.string.intent_filter_order_path_cz)
        )
    }

    /**
     * Destination coordinates are required. A missing or non-numeric value fails before any
     * ordering params change.
     */
    fun handleOrderDeeplink(orderDeeplink: DeeplinkData): Completable {
        val destinationLat = orderDeeplink.query["destinationLat"]?.toDoubleOrNull()
                ?: return Completable.error(Throwable("No destination latitude"))
        val destinationLon = orderDeeplink.query["destinationLon"]?.toDoubleOrNull()
                ?: return Completable.error(Throwable("No destination longitude"))

        // Pickup needs both coordinates. If either is absent or invalid, the last known location
        // is used instead.
        val pickupLat: Double? = orderDeeplink.query["pickupLat"]?.toDoubleOrNull()
        val pickupLon: Double? = orderDeeplink.query["pickupLon"]?.toDoubleOrNull()
        val pickupName: String? = orderDeeplink.query["pickupName"]
        val destinationName: String? = orderDeeplink.query["destinationName"]

        val completables = mutableListOf<Completable>()

        completables += when {
            pickupLat != null && pickupLon != null -> {
                // A supplied name skips reverse geocoding and is used as given.
                pickupName
                        ?.let { Maybe.just(LocationAndAddress(pickupLat, pickupLon, pickupName)) }
                        ?: addressResolver.resolveAddressRx(pickupLat, pickupLon)
            }

            else -> rxMaybe { locationProvider.getLastLocation() }
                    .flatMap { addressResolver.resolveAddressRx(it.latitude, it.longitude, it.accuracy) }
        }
                .flatMapCompletable {
                    // The region info is refreshed for the new pickup point. If the Maybe is
                    // empty, no pickup is set and this step completes.
                    orderingParams.pickupPlace = AddressPlace(it)
                    regionInfoClient.refreshRegionInfo(it.toLatLng()).ignoreElement()
                }

        completables += (destinationName
                ?.let { Maybe.just(LocationAndAddress(destinationLat, destinationLon, destinationName)) }
                ?: addressResolver.resolveAddressRx(destinationLat, destinationLon)
                ).flatMapCompletable {
                    orderingParams.destinationPlace = AddressPlace(it)
                    Completable.complete()
                }

        // Both parts run merged. If either fails, all ordering params are reset, including a part
        // already applied. Analytics fire only after both succeed.
        return Completable.merge(completables)
                .doOnError { orderingParams.reset() }
                .doOnComplete { logOrderDeeplink(orderDeeplink) }
    }

    private fun logOrderDeeplink(orderDeelink: DeeplinkData) {
        val params = mutableMapOf<String, String>()

        // Only these UTM keys are forwarded, and absent ones are left out, so the map may be
        // empty.
        listOf("utm_source", "utm_content", "utm_medium", "utm_campaign").forEach {
            orderDeelink.query[it]?.also { value ->
                params[it] = value
            }
        }

        analytics.event("orderDeeplinkLaunched", params)
    }

    private fun getString(@StringRes res: Int) = stringProvider.getString(res)
}
