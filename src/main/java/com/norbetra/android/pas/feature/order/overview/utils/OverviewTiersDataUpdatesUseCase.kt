/*
 * Keeps the order overview's tier state in step with several repositories by launching collectors
 * in a caller-supplied scope. A payer switch, a change in promo code claims, or the expiry of the
 * earliest-expiring claim each trigger orderOverviewRepository.loadData(). New overview data
 * combined with ordering params rebuilds the tier list. Promo code and selected tier id updates
 * are copied into TiersData, and a ticker that fires once a minute recomputes the map ETA. Every
 * state change goes through the updateTierState lambda as a TiersData transform, while tier order
 * and the expiry timer are kept in fields across emissions.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.open_api.generated.models.DeliveryOverviewTierData
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.overview.OrderOverviewState
import com.norbetra.android.pas.feature.order.overview.toDestinationEta
import com.norbetra.android.pas.feature.order.overview.toUiData
import com.norbetra.android.pas.feature.order.overview.tiers.OverviewTierUiData
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import dev.zacsweers.metro.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.minutes

@Inject
@Suppress("UnstableCollections")
class OverviewTiersDataUpdatesUseCase(
    private val dateTimeFormatter: DateTimeFormatter,
    private val orderingParamsRepository: OrderingParamsRepository,
    internal val serverTime: ServerTime,
    internal val orderOverviewRepository: OrderOverviewRepository,
    private val floatingPlacesController: FloatingPlacesController,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
) {

    /**
     * Holds the single pending expiry reload; resetPromoCodeExpiryJob cancels it before scheduling
     * another, so at most one such timer runs per instance.
     */
    private var promoCodeExpiredJob: Job? = null

    /**
     * Each call launches a fresh set of collectors in the given scope and shares the instance
     * fields, so calling it twice on one instance duplicates reloads and state updates.
     */
    operator fun invoke(
        scope: CoroutineScope,
        orderOverviewStateFlow: StateFlow<OrderOverviewState>,
        updateTierState: (TiersData.() -> TiersData) -> Unit,
    ) {
        // When payer changes (but not on first value), reload the overview for the new payer
        val payerFlow = payerProfilesRepository.payerProfiles.mapNotNull { it?.currentProfileId }.distinctUntilChanged().drop(1)
        // mapNotNull skips null profiles and ids, and drop(1) skips the id present at
        // subscription, so only a later switch such as A to B reloads; A to B to A reloads twice
        // because distinctUntilChanged compares only neighbouring values.
        scope.launch {
            payerFlow.collect { orderOverviewRepository.loadData() }
        }

        // PROMO CODE CLAIMS
        val allPromoCodesFlow = promoCodeClaimsRepository.allPromoCodesFlow.map { it?.promoCodeClaims.orEmpty() }.distinctUntilChanged()
        // reload the overview when the available promo codes change (but not on first value)
        val changedPromoCodesFlow = allPromoCodesFlow.drop(1)
        // drop(1) applies after deduplication, so the first claim list, including the empty list
        // produced from a null value, never causes a reload.
        scope.launch {
            changedPromoCodesFlow.collect { orderOverviewRepository.loadData() }
        }
        // watch for the expiry of the earliest expiring claim
        scope.launch {
            // This collector also handles the first value, so a claim present at startup gets its
            // expiry timer; an empty list gives null, which just cancels any pending timer.
            allPromoCodesFlow.collect { claims ->
                resetPromoCodeExpiryJob(scope, claims.minByOrNull { it.validTo })
            }
        }

        // promo code claim shown with the tiers
        val shownPromoCodeFlow = promoCodeClaimsRepository.getShownPromoCodeFlow(
            EligibleTierFlow(orderOverviewStateFlow),
            orderingParamsRepository.paramsFlow.toOrderDateFlow(),
        )
        scope.launch {
            // Each emitted claim replaces shownPromoCode in the tier state.
            shownPromoCodeFlow.collect { claim ->
                updateTierState { copy(shownPromoCode = claim) }
            }
        }

        // update tiers accordingly to order overview and current selection
        val overviewWithParamsFlow = combine(
            orderOverviewRepository.overviewData.filterNotNull().distinctUntilChanged(),
            orderingParamsRepository.paramsFlow, // this is to ensure tiers are also updated on order params changed (not only overview data changed)
            ::Pair,
        )
        scope.launch {
            // combine waits until both flows have emitted, then fires on either change. Overview
            // data is deduplicated but params are not, so any params emission rebuilds tiers from
            // the latest overview, with each tier mapped using the overview's promisedTip and the
            // params' orderTime.
            overviewWithParamsFlow.collect { (overviewData, params) ->
                updateTiers(
                    originTiers = overviewData.tiers.map { it.toUiData(promisedTip = overviewData.promisedTip, orderTime = params.orderTime) },
                    availableServiceTypes = overviewData.sharedData.enabledServices.toImmutableList(),
                    selectedServiceType = params.serviceType,
                    orderOverviewStateFlow = orderOverviewStateFlow,
                    updateTierState = updateTierState,
                )
            }
        }

        // The tiers show the tier selected in the ordering params
        orderingParamsRepository.paramsFlow.map { it.selectedTierId }.distinctUntilChanged()
            .onEach { updateTierState { copy(selectedTierId = it) } }
            .launchIn(scope)

        // ETA of the selected tier shown on the map, refreshed periodically
        combine(
            orderOverviewRepository.selectedTier,
            orderingParamsRepository.paramsFlow.map { it.orderTime },
            flow {
                // Emits immediately and then every minute until the scope is inactive, so the ETA
                // is recomputed even when neither the tier nor the order time changes.
                while (scope.isActive) {
                    emit(Unit)
                    delay(1.minutes)
                }
            },
        ) { tier, orderTime, _ ->
            when (tier) {
                // No selected tier sets the map ETA to null.
                null -> null

                is DeliveryOverviewTierData -> tier.toDestinationEta(dateTimeFormatter)

                is PassengerOverviewTierData -> when (orderTime) {
                    is OrderTime.Date -> tier.preOrderAvailability.type == PreOrderAvailabilityType.AVAILABLE
                    is OrderTime.Minutes, OrderTime.Now -> tier.orderNowAvailability.isAvailable()
                }.let { available ->
                    if (available) {
                        // A passenger tier gets an ETA only if it is available for the chosen
                        // order time: pre-order availability for a fixed Date, order-now
                        // availability for Minutes or Now; otherwise the ETA is null.
                        tier.toDestinationEta(orderTime, dateTimeFormatter)
                    } else {
                        null
                    }
                }
            }
        }
            .onEach { eta -> floatingPlacesController.setEta(eta) }
            .launchIn(scope)
    }

    /**
     * Only the claim passed in the latest call is watched, and passing null leaves no timer
     * running; the delay is the server-time duration until the claim's validTo.
     */
    internal fun resetPromoCodeExpiryJob(scope: CoroutineScope, promoCodeClaim: PromoCodeClaim?) {
        promoCodeExpiredJob?.cancel()

        if (promoCodeClaim != null) {
            promoCodeExpiredJob = scope.launch {
                // wait until the claim expires, then reload the overview without it
                delay(serverTime.durationUntil(promoCodeClaim.validTo))
                orderOverviewRepository.loadData()
            }
        }
    }

    /**
     * Tier ids of the first tier list sorted here, which is never empty because updateTiers
     * returns early on empty lists; it is set once and never refreshed.
     */
    private lateinit var initialTiersOrder: List<String>
    private fun sortByInitialOrder(tiers: List<OverviewTierUiData>): List<OverviewTierUiData> {
        if (!::initialTiersOrder.isInitialized) {
            initialTiersOrder = tiers.map { it.tier.tierId }
        }

        // Example: initial order [a,b,c] and new list [d,c,a] splits into known [c,a] and unknown
        // [d]. The known ones follow the initial order, and b is missing so it is skipped, giving
        // [a,c] + [d] = [a,c,d]. associateBy keeps only the last tier for a repeated id.
        val (sorted, remained) = tiers.partition { it.tier.tierId in initialTiersOrder }

        return sorted.associateBy { it.tier.tierId }.let { tiersById ->
            initialTiersOrder.mapNotNull { tiersById[it] }
        } + remained
    }

    private fun updateTiers(
        originTiers: List<OverviewTierUiData>,
        availableServiceTypes: ImmutableList<OverviewServiceType>,
        selectedServiceType: OverviewServiceType?,
        orderOverviewStateFlow: StateFlow<OrderOverviewState>,
        updateTierState: (TiersData.() -> TiersData) -> Unit,
    ) {
        // An empty list clears the tiers but leaves selectedTierId and the ordering params
        // untouched.
        if (originTiers.isEmpty()) {
            updateTierState {
                copy(selectedServiceType = selectedServiceType, availableServiceTypes = availableServiceTypes, tiers = emptyList())
            }
            return
        }

        val sortedTiers = sortByInitialOrder(originTiers)
        // The comparison uses the tiers and selection as last published on the state flow.
        val currentTiersData = orderOverviewStateFlow.value.tiersData
        val currentTiers = currentTiersData.tiers
        val currentSelectedTierId = currentTiersData.selectedTierId

        // tiers changed and the selected one is no longer among them: select the first one
        if (currentTiers.map { it.tier.tierId } != sortedTiers.map { it.tier.tierId } &&
            sortedTiers.none { it.tier.tierId == currentSelectedTierId }
        ) {
            // Reselection needs both conditions. With [a,b] -> [c,d] and a selected, c is picked.
            // With [a,b] -> [b,a], or when a is still present, the selection is kept.
            val newSelectedTierId = sortedTiers.first().tier.tierId

            updateTierState {
                copy(selectedServiceType = selectedServiceType, availableServiceTypes = availableServiceTypes, selectedTierId = newSelectedTierId, tiers = sortedTiers)
            }

            // Writes the new id back to the ordering params so they hold the same selection as the
            // tier state.
            orderingParamsRepository.selectedTierId = newSelectedTierId
            return
        }

        // In this path selectedTierId is not set here and stays as the params collector in invoke
        // last wrote it; only tiers and service types are replaced.
        updateTierState {
            copy(selectedServiceType = selectedServiceType, availableServiceTypes = availableServiceTypes, tiers = sortedTiers)
        }
    }
}
