/*
 * Builds the order button's title, optional subtitle and enabled flag from the current ordering
 * params, and publishes it as LiveData. It recomputes the state whenever the params flow emits or
 * the selected payer changes. A missing required project code is checked first and overrides every
 * order type. Otherwise the order type decides the text: taxi orders use the order time, and the
 * two delivery types show fixed prompts.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.norbetra.android.core.order.OrderTime as CoreOrderTime
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType
import com.nornera.app.norbetra.passenger.util.BroadcastButtonTextHelper
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class OrderButtonViewModel @Inject constructor(
    orderingParams: OrderingParams,
    private val passengerState: AndPassengerState,
    private val orderTimeFormatter: OrderTimeFormatter,
    private val broadcastButtonTextHelper: BroadcastButtonTextHelper,
    selectedPayerType: SelectedPayerType
) : ViewModel() {

    /**
     * enabled defaults to true, and every state built in this class leaves it at that default.
     */
    data class OrderButtonState(
        val title: StringHolder,
        val subtitle: StringHolder? = null,
        val enabled: Boolean = true
    )

    private var orderingParamsDisposable: Disposable? = null
    private var orderTimeDisposable: Disposable? = null

    private val _state = NonNullLiveData<OrderButtonState>()
    val state: LiveData<OrderButtonState> by _state

    init {
        // Both collectors run in viewModelScope, so they stop when the view model is cleared. The
        // payer collector ignores the emitted value and rereads orderingParams.params, because the
        // payer itself is read from passengerState inside requireEnterProjectCode.
        viewModelScope.launch {
            orderingParams.paramsFlow.collect {
                updateOrderButton(it)
            }
        }
        viewModelScope.launch {
            selectedPayerType.selectedPayer.collect {
                updateOrderButton(orderingParams.params)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        orderingParamsDisposable?.dispose()
        orderTimeDisposable?.dispose()
    }

    private fun updateOrderButton(orderingParams: OrderingParams.Params) {
        // This check runs before the order type is looked at, so a missing required code replaces
        // the taxi and delivery texts. The resulting state has no subtitle.
        if (requireEnterProjectCode(orderingParams)) {
            _state.value = OrderButtonState(StringResource(R.string.enter_project_code))
            return
        }
        _state.value = when (orderingParams.orderType) {
            OrderType.TAXI -> taxi(orderingParams)
            OrderType.SEND -> delivery()
            OrderType.RECEIVE -> deliveryPickup()
        }
    }

    private fun taxi(orderingParams: OrderingParams.Params): OrderButtonState {
        // Now and Minutes both show the get-offers text; only a scheduled Date shows the
        // schedule-ride text.
        val title: StringHolder = when (orderingParams.orderTime) {
            is OrderTime.Now,
            is OrderTime.Minutes -> broadcastButtonTextHelper.formatGetOffersButtonText()
            is OrderTime.Date -> StringResource(R.string.preorder_schedule_ride_btn)
        }
        // Maps the feature OrderTime to the core OrderTime that the formatter expects; the Date's
        // second argument is passed as null. Minutes(15) becomes a pickup-in-minutes plural with
        // 15. Now falls into the formatter's else branch, so the subtitle is null.
        val subtitle = orderTimeFormatter.format(
            when (val time = orderingParams.orderTime) {
                is OrderTime.Date -> CoreOrderTime.Date(time.date, null)
                is OrderTime.Minutes -> CoreOrderTime.Minutes(time.minutes)
                is OrderTime.Now -> CoreOrderTime.Now
            }
        )
        return OrderButtonState(title, subtitle)
    }

    private fun delivery(): OrderButtonState {
        return OrderButtonState(StringResource(R.string.enter_recipient_contact))
    }

    private fun deliveryPickup(): OrderButtonState {
        return OrderButtonState(StringResource(R.string.enter_delivery_details))
    }

    private fun requireEnterProjectCode(orderingParams: OrderingParams.Params): Boolean {
        // Returns true only when a payer is selected, its projectCodeMode equals "REQUIRED", and
        // no project code is assigned. A null payer makes the comparison false.
        return passengerState.selectedPayer?.projectCodeMode == "REQUIRED" && orderingParams.isProjectCodeAssigned().not()
    }
}
