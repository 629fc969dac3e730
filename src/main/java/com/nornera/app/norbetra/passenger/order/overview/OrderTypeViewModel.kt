/*
 * Holds the chosen order type and the note row's data as LiveData for the screen, backed by the
 * shared OrderingParams. The type is read once at creation and then changed only through
 * updateRideType. The note data is rebuilt from each distinct pair of order type and note that
 * paramsFlow emits.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.v3.Note
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrderTypeViewModel @Inject constructor(
    private val orderingParams: OrderingParams
): ViewModel() {
    private val _noteItemData = MutableLiveData<NoteItemData>()
    private val _orderType = MutableLiveData<OrderType>()

    val noteItemData: LiveData<NoteItemData>
        get() = _noteItemData
    val orderType: LiveData<OrderType>
        get() = _orderType

    init {
        initOrderType()
        viewModelScope.launch {
            // Pairs are compared with equals, so an emission that changes neither the type nor the
            // note leaves noteItemData untouched.
            orderingParams.paramsFlow
                .map { it.orderType to it.selectedPassengerNote }
                .distinctUntilChanged()
                .collect { updateNoteItemData(it.first, it.second) }
        }
    }

    private fun initOrderType() {
        _orderType.value = orderingParams.orderType
    }

    /**
     * Writes the shared params before the LiveData; setting value needs the main thread.
     */
    fun updateRideType(orderType: OrderType) {
        orderingParams.orderType = orderType
        _orderType.value = orderType
    }

    /**
     * TAXI carries the selected note, and SEND and RECEIVE get NoteItemData(false) without one.
     * Any other type leaves the last value in place.
     */
    internal fun updateNoteItemData(orderType: OrderType, note: Note?) {
        when (orderType) {
            OrderType.TAXI -> {
                _noteItemData.value = NoteItemData(true, note)
            }
            OrderType.SEND -> {
                _noteItemData.value = NoteItemData(false)
            }
            OrderType.RECEIVE -> {
                _noteItemData.value = NoteItemData(false)
            }
            else -> {}
        }
    }
}
