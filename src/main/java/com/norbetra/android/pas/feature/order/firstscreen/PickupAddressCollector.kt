/*
 * Flow collector that writes each emitted address state, whether still loading or loaded, into the
 * view model's pickup pin content through updateState.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.route_planner.availability.AddressInfo

import kotlinx.coroutines.flow.FlowCollector

internal class PickupAddressCollector(
    private val model: FirstScreenViewModel,
) : FlowCollector<LoadingOrData<AddressInfo>> {

    override suspend fun emit(value: LoadingOrData<AddressInfo>) {
        model.updateState {
            // Only the address info is replaced: an existing map picker state is kept, and when no
            // pin content exists yet, an idle picker labelled with the text "A" is created.
            it.copy(
                pickupPinContent = PickupPinContent(
                    addressInfo = value,
                    mapPickerState = it.pickupPinContent?.mapPickerState ?: MapPickerContract.MapPickerState(
                        type = MapPickerContract.Type.Text("A"),
                        animation = MapPickerContract.AnimationState.Idle,
                    )
                )
            )
        }
    }
}
