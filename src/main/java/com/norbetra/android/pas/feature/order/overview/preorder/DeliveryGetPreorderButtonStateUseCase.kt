/*
 * Supplies the delivery pre-order button state as a mutable flow that starts out as null.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryGetPreorderButtonStateUseCase @Inject constructor() : GetPreorderButtonStateUseCase() {

    override val buttonData: MutableStateFlow<PreorderButtonState?> = MutableStateFlow(null)
}
