/*
 * A callback object that, each time it is invoked, stores its fixed contact in the given
 * MutableState, where readers of that state can see it.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import androidx.compose.runtime.MutableState

import com.norbetra.android.open_api.generated.models.PassengerContact

internal class RidersBottomSheetEditContactAction(
    private val contact: PassengerContact,
    private val showEditOptionsSheet: MutableState<PassengerContact?>
) : () -> Unit {
    override fun invoke() {
        showEditOptionsSheet.value = contact
    }
}
