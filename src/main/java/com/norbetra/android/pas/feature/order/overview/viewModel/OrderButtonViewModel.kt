/*
 * Derives the order button's title and optional subtitle from the current ordering params and the
 * selected payer. In init, the two flows are combined in viewModelScope, and each emission from
 * either one recomputes the state, so the button follows whichever changed last. A corporate payer
 * whose project code is required but not yet assigned takes priority over everything else.
 * Otherwise the order type picks either the taxi text or the delivery text.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.feature.order.R
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.nornera.app.norbetra.passenger.order.overview.OrderTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class OrderButtonViewModel @Inject constructor(
    orderingParams: OrderingParams,
    private val orderTimeFormatter: OrderTimeFormatter,
    private val payersRepository: PayersRepository,
) : ViewModel() {

    /**
     * Holds an empty title until both source flows have emitted at least once, because combine
     * emits nothing before that.
     */
    private val _buttonState = MutableStateFlow(OrderButtonState(SimpleString("")))
    val buttonState: StateFlow<OrderButtonState> = _buttonState.asStateFlow()

    init {
        viewModelScope.launch {
            combine(
                orderingParams.paramsFlow,
                payersRepository.selectedPayer,
            ) { orderingParams, selectedPayer ->
                orderingParams to selectedPayer
            }.collect { (orderingParams, selectedPayer) ->
                updateOrderButton(orderingParams, selectedPayer)
            }
        }
    }

    data class OrderButtonState(
        val title: StringHolder,
        val subtitle: StringHolder? = null,
    )

    private fun updateOrderButton(
        orderingParams: OrderingParams.Params,
        activePayer: Payer?,
    ) {
        /**
         * A null payer or any non-corporate payer becomes null here, so the project-code check
         * below is false for them.
         */
        val corporatePayer = activePayer as? Payer.Corporate
        if (requireEnterProjectCode(orderingParams, corporatePayer)) {
            _buttonState.value = OrderButtonState(
                StringResource(R.string.enter_project_code),
            )
            // Returning early keeps the project-code prompt from being overwritten by the
            // order-type title.
            return
        }

        /**
         * The when is used as an expression without an else branch, so it must cover every
         * OrderType. SEND and RECEIVE share the same delivery state, which has no subtitle.
         */
        _buttonState.value = when (orderingParams.orderType) {
            OrderType.TAXI -> taxi(orderingParams)
            OrderType.SEND -> delivery()
            OrderType.RECEIVE -> delivery()
        }
    }

    private fun taxi(orderingParams: OrderingParams.Params): OrderButtonState {
        // Now and Minutes both lead to the driver-selection title; only a Date order time gives
        // the schedule-ride title.
        val title = when (orderingParams.orderTime) {
            is OrderTime.Now -> StringResource(R.string.continue_to_select_driver)
            is OrderTime.Minutes -> StringResource(R.string.continue_to_select_driver)
            is OrderTime.Date -> StringResource(R.string.preorder_schedule_ride_btn)
        }
        // The subtitle comes from the formatter for every order time, including Now (none then).
        val subtitle = orderTimeFormatter.format(orderingParams.orderTime.toCoreOrderTime())
        return OrderButtonState(title, subtitle)
    }

    private fun delivery(): OrderButtonState {
        return OrderButtonState(
            title = StringResource(R.string.enter_delivery_details),
        )
    }

    private fun requireEnterProjectCode(
        orderingParams: OrderingParams.Params,
        selectedPayer: Payer.Corporate?,
    ): Boolean {
        // Because of the ?. operator, a null payer yields null, which never equals REQUIRED. The
        // result is true only for a corporate payer in REQUIRED mode whose params report no
        // assigned project code.
        return selectedPayer?.projectCodeMode == Payer.ProjectCodeMode.REQUIRED &&
                !orderingParams.isProjectCodeAssigned()
    }

    /**
     * Converts the feature's OrderTime into the core OrderTime type that the formatter takes. A
     * Date is passed on with null as the second argument.
     */
    private fun OrderTime.toCoreOrderTime(): com.norbetra.android.core.order.OrderTime = when (this) {
        is OrderTime.Now -> com.norbetra.android.core.order.OrderTime.Now
        is OrderTime.Minutes -> com.norbetra.android.core.order.OrderTime.Minutes(minutes)
        is OrderTime.Date -> com.norbetra.android.core.order.OrderTime.Date(date, null)
    }
}
