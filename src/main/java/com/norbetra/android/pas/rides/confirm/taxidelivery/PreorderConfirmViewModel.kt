/*
 * Drives a ride confirmation screen for a single ride id. On creation it starts a repository
 * refresh and combines the repository's data state with a locally held calendar event id, turning
 * each pair into loading, error or content state. Rides with a native detail type become header
 * and detail content. Other detail types send the user to the ride detail screen instead. User
 * events close the screen, open the ride detail, or retry the refresh.
 */
package com.norbetra.android.pas.rides.confirm.taxidelivery

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.formatter.formatTitle
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.pas.rides.detail.domain.NativeRideDetailFactory
import com.norbetra.android.pas.rides.detail.domain.RideDetailRepository
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

internal class PreorderConfirmViewModel
    @AssistedInject
    constructor(
        @Assisted private val rideId: String,
        private val rideDetailRepository: RideDetailRepository,
        private val nativeRideDetailFactory: NativeRideDetailFactory,
        private val navigator: HomeNavigator,
    ) : BaseStatefulViewModel<PreorderConfirmContent, PreorderConfirmEvent, PreorderConfirmCommand>() {

        // Starts as null and is written only by the callback handed to the detail factory. Each
        // new value re-runs the combine below with the latest data state, so the content is
        // rebuilt with the created event id.
        private val calendarEventIdFlow = MutableStateFlow<Long?>(null)

        init {
            launch { rideDetailRepository.update(rideId) }

            // The calendar flow already holds a value, so each repository emission can be mapped
            // as soon as it arrives.
            rideDetailRepository.dataState
                .combine(calendarEventIdFlow) { dataState, newlyCreatedCalendarEventId ->
                    when (dataState) {
                        is DataState.Success -> handleRideData(dataState.data, newlyCreatedCalendarEventId)

                        is DataState.Error -> setState(MVIState.Error(null))

                        is DataState.Loading -> setState(MVIState.Loading)
                    }
                }.launchIn(viewModelScopeExHandled)
        }

        override fun onEvent(event: PreorderConfirmEvent) {
            when (event) {
                PreorderConfirmEvent.OnClose -> sendCommand(PreorderConfirmCommand.NavigateBack)

                PreorderConfirmEvent.OnShowInRideList -> navigateToRideDetail()

                PreorderConfirmEvent.OnRetry -> {
                    // Loading is set before the refresh is launched so that the progress state
                    // shows until the repository emits a new result.
                    setState(MVIState.Loading)
                    launch { rideDetailRepository.update(rideId) }
                }
            }
        }

        // Replaces the whole back stack with Home followed by the ride detail, so going back from
        // the detail leads to Home rather than this screen.
        private fun navigateToRideDetail() {
            navigator.replaceAll(
                listOf(
                    HomeNavigator.Screen.Home,
                    HomeNavigator.Screen.Rides(RidesMode.Detail(rideId = rideId, addListToStack = false)),
                ),
            )
        }

        private fun handleRideData(
            ride: PasRide,
            newlyCreatedCalendarEventId: Long?,
        ) {
            when (ride.detailType) {
                RideDetailType.NATIVE_DETAIL -> {
                    val content = ride.toPreorderConfirmContent(newlyCreatedCalendarEventId)
                    setState(MVIState.Content(content))
                }

                // These types have no native confirmation content, so the screen navigates away
                // and stays in Loading instead of showing content.
                RideDetailType.MAIN_RIDE, RideDetailType.TRACKING -> {
                    navigateToRideDetail()
                    setState(MVIState.Loading)
                }
            }
        }

        // The lambda passed to the factory stores a newly created calendar event id in
        // calendarEventIdFlow, which feeds the combine in init.
        private fun PasRide.toPreorderConfirmContent(newlyCreatedCalendarEventId: Long?) =
            PreorderConfirmContent(
                headerData = toHeaderData(),
                contentData =
                    nativeRideDetailFactory.create(
                        this,
                        newlyCreatedCalendarEventId,
                        false,
                        { createdEventId ->
                            calendarEventIdFlow.value = createdEventId
                        },
                        null,
                        null,
                        null,
                        null,
                    ),
            )

        // The description is null when the ride has no pre-order disclaimer banner, subtitle or
        // complete text.
        private fun PasRide.toHeaderData() =
            PreorderConfirmContent.HeaderData(
                icon = tierIcon,
                title = formatTitle(isForScheduledConfirmation = true),
                description = preOrderDisclaimerBanner?.subtitle?.completeText?.asStringHolder(),
            )

        // Only rideId is passed at creation, and the other constructor dependencies are injected.
        @AssistedFactory
        fun interface Factory {
            fun create(rideId: String): PreorderConfirmViewModel
        }
    }
