/*
 * Fetches a price and service overview for the current order from the server and keeps it in
 * observable state for the ordering screens. loadData builds a request from the chosen payer
 * profile, payment method and ordering parameters, picks the endpoint by service type, stores the
 * response and clears the error flag. onVisibleRefresh repeats that load on a timer, and reset and
 * resetTiers clear the stored result fully or partly.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.models.DeliveryOverviewRequest
import com.norbetra.android.open_api.generated.models.OverviewOrderType
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.OverviewTierData
import com.norbetra.android.open_api.generated.models.PassengerOverviewRequest
import com.norbetra.android.open_api.generated.models.SharedOverviewData
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 *  Počítá požadavky na [OverviewControllerApi]
 */
@Inject
@SingleIn(OrderScope::class)
class OrderOverviewRepository(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
) {

    /** Data přehledu */
    private val mutableOverviewData = MutableStateFlow<SharedOverviewData?>(null)
    /**
     * Read-only view of the overview; the selected tier below is derived from it and recomputes
     * whenever either the tiers here or the selected tier id in the ordering parameters changes,
     * giving null when nothing is loaded or no tier id matches.
     */
    val overviewData: StateFlow<SharedOverviewData?> = mutableOverviewData

    /** Cenová nabídka - vybraný tarif */
    val selectedTier: Flow<OverviewTierData?> =
        combine(mutableOverviewData.map { it?.tiers }, orderingParamsRepository.paramsFlow.map { it.selectedTierId }) { tiers, selectedId ->
            tiers?.find { it.tierId == selectedId }
        }

    /** Priznak chyby načtení */
    private val mutableHasLoadingError = MutableStateFlow(false)
    /**
     * Set to true by the handler passed to the processor in loadData, and back to false after a
     * successful load or on reset.
     */
    val hasLoadingError: StateFlow<Boolean> = mutableHasLoadingError

    /** Vypočítá data přehledu */
    suspend fun loadData() {
        apiProcessor.launch(handleError = { mutableHasLoadingError.value = true }) {
            // Payer profiles must already be loaded before this runs, because a null value here
            // throws.
            val payerProfiles = payerProfilesRepository.payerProfiles.value!!
            val orderingParams = orderingParamsRepository.orderingParams
            val currentServiceType = orderingParamsRepository.serviceType
            // Taxi and elite share the passenger request and differ only in endpoint, while
            // delivery sends just the payer, the payment method and the stops.
            val response = when (currentServiceType) {
                OverviewServiceType.TAXI -> api.taxiOrderOverviewV2(
                    passengerOverviewRequest = orderingParams.toPassengerOverviewRequest(payerProfiles.currentProfileId, payerProfiles.selectedMethod.id),
                )

                OverviewServiceType.ELITE -> api.eliteOverviewV2(
                    passengerOverviewRequest = orderingParams.toPassengerOverviewRequest(payerProfiles.currentProfileId, payerProfiles.selectedMethod.id),
                )

                OverviewServiceType.DELIVERY -> api.deliveryOrderOverviewV2(
                    deliveryOverviewRequest = DeliveryOverviewRequest(
                        payerProfileId = payerProfiles.currentProfileId,
                        paymentMethodId = payerProfiles.selectedMethod.id,
                        stops = orderingParams.stops.toDefinitions(serviceType = OverviewServiceType.DELIVERY),
                    ),
                )
            }

            mutableOverviewData.value = response
            // Runs after the new value is stored, so the ordering parameters are handed the same
            // response the observers now see.
            orderingParamsRepository.applyPrefilledSpecialRequestsIfNeeded(response)
            // Keeps the stored service type in step with the type the server reports, so the next
            // load picks the matching endpoint.
            if (response.currentServiceType != currentServiceType) {
                orderingParamsRepository.serviceType = response.currentServiceType
            }

            mutableHasLoadingError.value = false
        }
    }

    /**
     * Reloads the overview while the overview screen is visible, each time the loaded data
     * expires; one minute when nothing is loaded. Runs until the calling coroutine is cancelled.
     */
    suspend fun onVisibleRefresh(scope: CoroutineScope) {
        while (scope.isActive) {
            loadData()
            // The wait is read after the load, so it follows the newest validFor; for example,
            // validFor of three minutes gives a reload about every three minutes plus request
            // time, and if no data is held the wait is one minute.
            delay(overviewData.value?.sharedData?.validFor ?: 1.minutes)
        }
    }

    /** Resetuje data přehledu */
    fun reset() {
        mutableOverviewData.value = null
        mutableHasLoadingError.value = false
    }

    /**
     * Vynuluje výpočet tarifů.
     * Nechá ostatní data do další kalkulace.
     */
    fun resetTiers() {
        // Other overview fields stay; if nothing is loaded the value stays null, and with an empty
        // list the selected tier becomes null.
        mutableOverviewData.value = mutableOverviewData.value?.copy(tiers = emptyList())
    }

    /**
     * Now, Minutes and Date map to immediate, short preorder and preorder. A pickup time is sent
     * only for Date. Prefilled special requests take precedence, otherwise the currently
     * applicable selections are sent as their values, else an empty list.
     */
    private fun OrderingParams.toPassengerOverviewRequest(payerProfileId: String, paymentMethodId: String) = PassengerOverviewRequest(
        orderType = when (orderTime) {
            is OrderTime.Now -> OverviewOrderType.IMMEDIATE
            is OrderTime.Minutes -> OverviewOrderType.SHORT_PREORDER
            is OrderTime.Date -> OverviewOrderType.PREORDER
        },
        payerProfileId = payerProfileId,
        paymentMethodId = paymentMethodId,
        stops = stops.toDefinitions(serviceType),
        preselectedTierId = preselectedTierId,
        requestedPickupAt = (orderTime as? OrderTime.Date)?.date?.toKotlinInstant(),
        selectedTypedSpecialRequests = prefilledSpecialRequests?.typedSpecialRequests
            ?: selectedSpecialRequestsCurrentlyApplicable?.map { request -> request.requestValue }?.toList() ?: emptyList(),
    )
}
