/*
 * Handles a tap on a service box: it either opens a tier promo dialog or sets up the order and
 * opens the route planner. invoke checks three things in turn: whether the box offers a promo
 * dialog, whether its promo key is in the stored set of dismissed keys, and whether dialog content
 * can be got. If any check fails, it navigates at once. After a shown dialog,
 * onPromoDialogContinue may store the key as dismissed and then does the same setup. Both paths
 * write the shared order state through prepareNavigation.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.order.getTierOrServiceActionPromoKey
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceBoxAction
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@Inject
class HandleServiceSelectionUseCase(
    private val tierPromoInfoDataHolder: TierPromoInfoDataHolder,
    private val datastore: PassengerDatastore,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderPlacesRepository: OrderPlacesRepository,
    private val orderAnalytics: OrderAnalytics,
) {

    /**
     * The caller acts on the returned case: a dialog to show, or a stop to focus once the route
     * planner opens.
     */
    sealed interface Result {
        data class ShowPromoDialog(val state: TierPromoDialogState) : Result
        data class ShowPromoDialogLoading(val selectedService: ServiceBox) : Result
        data class NavigateToRoutePlanner(val focusedStopId: StopId) : Result
    }

    /**
     * The tap is logged in analytics before any check, so every selection is counted, even those
     * that never show a dialog.
     */
    suspend operator fun invoke(serviceBox: ServiceBox, currentPickup: Place?): Result {
        FirstScreenAnalytics.onServiceBoxSelected(serviceBox)

        if (!serviceBox.promoDialogAvailable) {
            prepareNavigation(serviceBox, currentPickup)
            return Result.NavigateToRoutePlanner(getFocusedStopId(currentPickup))
        }

        val promoKey = getTierOrServiceActionPromoKey(serviceBox.tierId, serviceBox)
        val dismissed = datastore.getDismissedPromoTiers.first()
        if (promoKey in dismissed) {
            prepareNavigation(serviceBox, currentPickup)
            return Result.NavigateToRoutePlanner(getFocusedStopId(currentPickup))
        }

        // A null result from the holder counts as having no promo, so the flow navigates instead
        // of showing an empty dialog.
        val dialog = tierPromoInfoDataHolder.getOrFetch(serviceBox.tierId, serviceBox) ?: run {
            prepareNavigation(serviceBox, currentPickup)
            return Result.NavigateToRoutePlanner(getFocusedStopId(currentPickup))
        }

        orderAnalytics.logServicePromoBoxShown(serviceBox)
        return Result.ShowPromoDialog(TierPromoDialogState(serviceBox, dialog))
    }

    // Returns stopId to focus on
    suspend fun onPromoDialogContinue(serviceBox: ServiceBox, dontShowAgain: Boolean, currentPickup: Place?): StopId {
        // The same key function as in invoke is used here, so a key stored here is the one invoke
        // later finds in the dismissed set.
        if (dontShowAgain) {
            orderAnalytics.logServiceBoxPromoNeverShowAgain(serviceBox)

            val promoKey = getTierOrServiceActionPromoKey(serviceBox.tierId, serviceBox)
            // A null key stores nothing; the code goes on to navigation all the same.
            if (promoKey != null) {
                // The read, add and write run under NonCancellable, so leaving the screen while
                // they run cannot drop the dismissal after the analytics event is logged.
                withContext(NonCancellable) {
                    val current = datastore.getDismissedPromoTiers.first()
                    val updated = current.toMutableSet()
                    updated.add(promoKey)
                    datastore.setDismissedPromoTiers(updated)
                }
            }
        }

        prepareNavigation(serviceBox, currentPickup)
        return getFocusedStopId(currentPickup)
    }

    /**
     * This is called after reset, so the values set in the code below are not changed by reset.
     */
    private fun prepareNavigation(serviceBox: ServiceBox, currentPickup: Place?) {
        val serviceType = when (serviceBox.action) {
            ServiceBoxAction.TAXI_PREORDER, ServiceBoxAction.TAXI_FOR_OTHER_PERSON, ServiceBoxAction.TAXI_MULTIPLE_STOPS, ServiceBoxAction.TAXI_TIER -> OverviewServiceType.TAXI
            ServiceBoxAction.DELIVERY -> OverviewServiceType.DELIVERY
            ServiceBoxAction.SERVICE -> serviceBox.serviceType ?: OverviewServiceType.TAXI
            // This throws an IllegalStateException, so the UNKNOWN case in the second when is
            // never reached.
            ServiceBoxAction.UNKNOWN -> error("Unknown service box action")
        }
        
        orderingParamsRepository.reset(serviceType)
        orderingParamsRepository.serviceBoxAction = serviceBox.action
        orderingParamsRepository.stops = Stops(currentPickup, emptyList())

        when (serviceBox.action) {
            ServiceBoxAction.TAXI_PREORDER -> orderingParamsRepository.preOrderAction = PreOrderAction.ShowDialog(false)
            ServiceBoxAction.TAXI_FOR_OTHER_PERSON, ServiceBoxAction.DELIVERY, ServiceBoxAction.UNKNOWN -> Unit
            ServiceBoxAction.TAXI_MULTIPLE_STOPS -> orderPlacesRepository.requestAwaitingPlaceholder()
            ServiceBoxAction.TAXI_TIER -> orderingParamsRepository.selectedTierId = serviceBox.tierId
            ServiceBoxAction.SERVICE -> {
                serviceBox.serviceType?.let { orderingParamsRepository.serviceType = it }
                serviceBox.tierId?.let { orderingParamsRepository.selectedTierId = it }
            }
        }
    }

    /**
     * With no pickup, stop A is focused so the user enters the pickup first; with a pickup, stop B
     * is focused instead.
     */
    private fun getFocusedStopId(currentPickup: Place?): StopId {
        return if (currentPickup == null) {
            StopId.A
        } else {
            StopId.B
        }
    }
}
