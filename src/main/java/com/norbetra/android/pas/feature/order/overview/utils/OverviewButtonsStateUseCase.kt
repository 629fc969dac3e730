/*
 * Builds the overview screen's button states as one reactive stream. invoke derives separate flows
 * for the order, special-requests, preorder and rider buttons from the ordering params, selected
 * tier, guided-area confirmation flag and ban state. It then merges them, together with the ban
 * state, into a ButtonsDataState. The preorder flow takes the order button flow as an input, so
 * the order button's state decides whether preorder is expanded. Nothing is emitted until every
 * source flow has produced a value, because combine waits for all of its inputs.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.ban.isOrderButtonEnabled
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.overview.ButtonsDataState
import com.norbetra.android.pas.feature.order.overview.OrderButtonState
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.overview.PreorderButtonState
import com.norbetra.android.pas.feature.order.overview.SpecialRequestsButtonState
import com.norbetra.android.pas.feature.order.overview.getOrderButton
import com.norbetra.android.pas.feature.order.overview.toRiderButtonState
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.utils.isDelivery
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Inject
class OverviewButtonsStateUseCase(
    private val inputParams: OrderFeature.InputParams,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderOverviewRepository: OrderOverviewRepository,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * The two arguments come from the caller rather than by injection. The returned flow is cold,
     * so each collector subscribes separately to paramsFlow and banState through every inner flow.
     */
    operator fun invoke(
        checkingGuidedAreasConfirmFlow: StateFlow<Boolean>,
        orderBanUseCase: OrderBanStateUseCase,
    ): Flow<ButtonsDataState> {

        // Recomputed whenever any of the four inputs emits, with no deduplication, so equal order
        // button states can be emitted more than once. It is also collected twice, once inside the
        // preorder flow and once in the final combine.
        val orderButtonFlow = combine(
            flow = orderingParamsRepository.paramsFlow,
            flow2 = orderOverviewRepository.selectedTier,
            flow3 = checkingGuidedAreasConfirmFlow,
            flow4 = orderBanUseCase.banState,
            transform = { data, overviewData, checkingGuidedAreasConfirm, banState ->
                getOrderButton(
                    orderingParams = data,
                    selectedTier = overviewData,
                    checkingGuidedAreasConfirm = checkingGuidedAreasConfirm,
                    dateTimeFormatter = dateTimeFormatter,
                    orderBanState = banState,
                )
            },
        )

        // Null means the button is not shown. hasNote is true only for a non-null, non-empty note,
        // so null and "" both give false. distinctUntilChanged drops values that are equal to the
        // previous one.
        val specialRequestsButtonFlow = orderingParamsRepository.paramsFlow
            .map { params ->
                when {
                    params.serviceType.isDelivery -> null // We don't have this button in delivery
                    else -> SpecialRequestsButtonState(
                        selectedRequests = params.selectedSpecialRequestsCurrentlyApplicable,
                        hasNote = params.noteForDriver.isNullOrEmpty().not(),
                    )
                }
            }
            .distinctUntilChanged()

        val preorderButtonFlow = combine(
            flow = orderingParamsRepository.paramsFlow,
            flow2 = orderBanUseCase.banState,
            flow3 = orderButtonFlow
        ) { orderingParams, banState, orderButtonState ->
            when {
                // This check runs first, so a hidden order button yields Expanded even for
                // delivery or a ban. For example, delivery with a Hidden order button gives
                // Expanded, while delivery with a visible order button gives Hidden.
                orderButtonState == OrderButtonState.Hidden -> PreorderButtonState.Expanded
                orderingParams.serviceType.isDelivery -> PreorderButtonState.Hidden // We don't have this button in delivery
                // Reached only when the order button is visible and the service type is not
                // delivery.
                !banState.isOrderButtonEnabled() -> PreorderButtonState.Hidden
                else -> PreorderButtonState.Small(true)
            }
        }

        // For non-delivery, the state is built from the rider and the injected profileUrl, and
        // equal repeats are dropped.
        val riderButtonFlow = orderingParamsRepository.paramsFlow
            .map { params ->
                when {
                    params.serviceType.isDelivery -> null // We don't have this button in delivery
                    else -> params.rider.toRiderButtonState(
                        profileUrl = inputParams.profileUrl,
                    )
                }
            }
            .distinctUntilChanged()

        // The constructor takes preorder before ban, which is a different order from the combine
        // inputs. Positional arguments must follow the constructor's order, not this flow list.
        return combine(
            flow = orderButtonFlow,
            flow2 = orderBanUseCase.banState,
            flow3 = preorderButtonFlow,
            flow4 = riderButtonFlow,
            flow5 = specialRequestsButtonFlow,
        ) { orderButtonState, banState, preorderButtonState, riderButtonState, specialRequestsButtonState ->
            ButtonsDataState(
                orderButtonState,
                preorderButtonState,
                banState,
                riderButtonState,
                specialRequestsButtonState,
            )
        }
    }
}
